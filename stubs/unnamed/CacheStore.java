// Stand-in for the cache library's store of counts.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class CacheStore {
    public final Object lock = new Object();
    public final ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();
}
