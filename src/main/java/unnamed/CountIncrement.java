/*
 * Action that adds one to the count kept under the request's key in the cache's counts map,
 * starting a missing key at one.
 */
package unnamed;

public final class CountIncrement implements Action {
  public final CacheRequest request;
  public final CacheStore cache;

  public CountIncrement(CacheStore cache, CacheRequest request) {
    this.cache = cache;
    this.request = request;
  }

  @Override
  public void run() {
    String key = request.key;
    // Holding cache.lock makes the read and the put one step, so two concurrent runs cannot both
    // read the same old count.
    synchronized (cache.lock) {
      Integer count = cache.counts.get(key);
      cache.counts.put(key, count == null ? 1 : count + 1);
    }
  }
}
