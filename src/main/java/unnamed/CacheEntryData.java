/*
 * Plain mutable holder for one entry's size, timestamps, name, bytes and children; extras start as
 * the shared, unmodifiable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntryData {

  public long size;
  public long lastAccess;
  public long endTime;
  public String name;
  public byte[] data;
  public long startTime;
  public List children;
  public Map extras = Collections.EMPTY_MAP;
}
