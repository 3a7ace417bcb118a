// Stand-in for the library's thread source.
package unnamed;

public abstract class ThreadSource {
    public abstract Thread getThread();
}
