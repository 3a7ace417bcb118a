/*
 * ThreadSource that returns a Thread fixed at construction.
 */
package unnamed;

public final class ThreadHolder extends ThreadSource {
  public final Thread thread;

  public ThreadHolder(Thread thread) {
    this.thread = thread;
  }

  @Override
  public Thread getThread() {
    return this.thread;
  }
}
