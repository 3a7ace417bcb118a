// Stand-in for the coroutine library's node payload: a LinkedNode handed to the next node as its previous one.
package unnamed;

public abstract class NodePayload extends LinkedNode {
    public NodePayload(NodePayload prev) {
        super(prev);
    }
}
