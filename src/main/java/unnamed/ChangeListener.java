/*
 * A callback that receives a property name, an int value, a server id and an animate flag for each
 * change.
 */
package unnamed;

public interface ChangeListener {
    void notifyChange(String property, int value, String serverId, boolean animate);
}
