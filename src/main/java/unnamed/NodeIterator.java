/*
 * Walks a linked chain of nodes from the owner's head through next links, and stays usable when
 * the current node is removed by stepping back to that node's previous one.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeList implements Iterator {
  public final NodeListOwner owner;
  public Node current;
  public boolean atFirst;

  @Override
  public void onNodeRemoved(Node child) {
    if (child == current) {
      current = current.previous;
      // With no previous node, atFirst is set again, so the next call to next() starts over from
      // the owner's head.
      atFirst = current == null;
    }
  }

  public NodeIterator(NodeListOwner owner) {
    this.owner = owner;
    atFirst = true;
  }

  @Override
  public boolean hasNext() {
    if (atFirst) {
      return owner.head != null;
    } else {
      if (current != null) {
        return current.next != null;
      } else {
        return false;
      }
    }
  }

  @Override
  public Object next() {
    if(atFirst) {
      atFirst = false;
      current = owner.head;
    } else {
      // Past the end, next() returns null rather than throwing.
      current = current != null ? current.next : null;
    }
    return current;
  }
}
