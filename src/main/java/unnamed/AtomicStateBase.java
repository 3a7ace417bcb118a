/*
 * Builds one shared helper when the class loads. It uses an updater-based helper if creating the
 * reference and int field updaters for this class succeeds. Otherwise it uses a lock-based helper
 * and logs the failure as SEVERE. The volatile waiters and state fields are inherited by
 * subclasses.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AtomicStateBase extends BaseState {
    public static final AtomicHelper helper;
    public static final Logger logger;

    static {
        logger = Logger.getLogger(AtomicStateBase.class.getName());
        AtomicHelper syncHelper;
        // The failure is kept and logged only after helper is assigned, so logging happens outside
        // the fallback path.
        Throwable th = null;
        try {
            syncHelper = new ReflectionAtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(AtomicStateBase.class, Set.class, ""),
                    AtomicIntegerFieldUpdater.newUpdater(AtomicStateBase.class, "")
            );
        }
        catch (Throwable t) {
            // Fall back to a lock-based helper when field updaters are unavailable
            th = t;
            syncHelper = new SynchronizedAtomicHelper();
        }
        // The final field is assigned in one place, once, on either path.
        helper = syncHelper;
        if (th != null)
            AtomicStateBase.logger.log(Level.SEVERE, "SafeAtomicHelper is broken!", th);
    }

    public volatile Set waiters;
    public volatile int state;
}
