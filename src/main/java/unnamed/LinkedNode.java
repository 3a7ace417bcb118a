/*
 * Lock-free node of a doubly linked list whose next and prev links are read and swapped through
 * atomic field updaters; subclasses decide when a node counts as marked, and unlink splices a node
 * out by joining its nearest unmarked neighbours.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedNode
{
  /**
   * The updaters find the volatile fields by name, so renaming either field makes class
   * initialisation fail.
   */
  public static final AtomicReferenceFieldUpdater<LinkedNode, Object> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next$volatile");

  public static final AtomicReferenceFieldUpdater<LinkedNode, Object> prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev$volatile");
  private volatile Object _next$volatile;
  private volatile Object _prev$volatile;

  public LinkedNode(NodePayload prevPayload) { this._prev$volatile = prevPayload; }


  public abstract boolean isMarked();

  public final void clearPrev()
  {
    prevUpdater.set(this, null);
  }

  public final LinkedNode getNext() {
    Object value = nextUpdater.get(this);

    // END_MARKER in next means there is no successor, which is reported as null.
    return value != LinkSentinels.END_MARKER ? (LinkedNode)value : null;
  }

  // Links the nearest unmarked predecessor to the nearest live successor, retrying while either side is marked.
  public final void unlink()
  {
    // A node with no successor is left in place.
    if (getNext() == null) {
      return;
    }
    retry:
    while (true)
    {
      LinkedNode node = (LinkedNode)prevUpdater.get(this);

      while ((node != null) && (node.isMarked())) {
        node = (LinkedNode)prevUpdater.get(node);
      }
      LinkedNode nextNode = getNext();

      while (nextNode.isMarked()) {
        LinkedNode following = nextNode.getNext();
        if (following == null) {
          break;
        }
        nextNode = following;
      }

      while (true) {
        Object curPrev = prevUpdater.get(nextNode);
        // A null prev on the successor stays null rather than gaining a predecessor.
        LinkedNode newPrev = curPrev == null ? null : node;
        do {
          if (prevUpdater.compareAndSet(nextNode, curPrev, newPrev))
          {
            if (node != null) {
              // The predecessor's next is pointed forward only after the successor's prev has been
              // set.
              nextUpdater.set(node, nextNode);
            }
            // If either end became marked meanwhile, both neighbours are searched for again.
            if (((nextNode.isMarked()) && (nextNode.getNext() != null)) || ((node != null) && (node.isMarked()))) {
              continue retry;
            }
            return;
          }
        } while (prevUpdater.get(nextNode) == curPrev);
      }
    }
  }
}
