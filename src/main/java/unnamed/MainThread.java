/*
 * Static helpers: a Handler bound to the main looper, one shared lock, and a check that fails off
 * the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  public static final SharedLock sharedLock = new SharedLock();

  public static void assertMainThread() {
    // A thread with no looper gets null here, so it fails too.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      return;
    }
    Checks.fail("Method must be call on main thread.");
  }
}
