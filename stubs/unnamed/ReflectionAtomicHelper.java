// Stand-in for the futures library's field-updater atomic helper.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectionAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicIntegerFieldUpdater stateUpdater;

    public ReflectionAtomicHelper(AtomicReferenceFieldUpdater waitersUpdater, AtomicIntegerFieldUpdater stateUpdater) {
        this.waitersUpdater = waitersUpdater;
        this.stateUpdater = stateUpdater;
    }
}
