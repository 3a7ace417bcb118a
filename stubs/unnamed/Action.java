// Stand-in for the cache library's action type.
package unnamed;

public interface Action {
    void run();
}
