// Stand-in for the library's node list base.
package unnamed;

public abstract class NodeList {
    public abstract void onNodeRemoved(Node child);
}
