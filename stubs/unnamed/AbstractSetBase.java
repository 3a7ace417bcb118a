// Stand-in for the library's set-backed task base.
package unnamed;

import java.util.Set;

public abstract class AbstractSetBase {
    public final Set set;
    public int state;

    public AbstractSetBase(Set set) {
        this.set = set;
    }

    public void applyState(int state) {
        this.state = state;
    }

    public abstract void onStart();
}
