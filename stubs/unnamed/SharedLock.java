// Stand-in for the library's shared lock object.
package unnamed;

public final class SharedLock {
}
