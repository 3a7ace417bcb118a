// Stand-in for the library's doubly linked node.
package unnamed;

public class Node {
    public Node previous;
    public Node next;
}
