package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CountIncrement implements Action {
  public final CacheRequest request;
  public final CacheStore cache;

  public CountIncrement(CacheStore cache, CacheRequest request) {
    this.cache = cache;
    this.request = request;
  }

  @Override
  public void run() {
    CacheRequest request = this.request;
    CacheStore cache = this.cache;
    String key = request.key;
    // The read and the put form one step under cache.lock. The concurrent map alone would not stop
    // two increments losing one.
    synchronized (cache.lock) {
      ConcurrentHashMap cacheTable = cache.counts;
      Integer count = (Integer)cacheTable.get(key);
      // The first count stored for a key is 1.
      cacheTable.put(key, count == null ? 1 : count + 1);
    }
  }
}
