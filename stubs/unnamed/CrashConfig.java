// Stand-in for the ad SDK's configuration of int values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CrashConfig {
    public final Map<Integer, Integer> values = new HashMap<>();

    public int valueFor(int key) {
        Integer value = values.get(key);
        return value == null ? 0 : value;
    }
}
