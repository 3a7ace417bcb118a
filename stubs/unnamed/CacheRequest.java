// Stand-in for the cache library's request.
package unnamed;

public class CacheRequest {
    public String key;
}
