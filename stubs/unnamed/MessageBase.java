// Stand-in for protobuf-lite's GeneratedMessageLite.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class MessageBase {
    private static final ConcurrentHashMap<Class<?>, MessageBase> defaults = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, MessageBase instance) {
        defaults.put(type, instance);
    }

    static boolean isDefaultInstance(MessageBase message) {
        return defaults.get(message.getClass()) == message;
    }

    public abstract Object dynamicHandler(int operation, MessageBase other);
}
