// Stand-in for the library's owner of a node list.
package unnamed;

public class NodeListOwner {
    public Node head;
}
