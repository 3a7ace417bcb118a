// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (copy on write).
package unnamed;

public class GeneratedBuilder {
    public MessageBase instance;

    public GeneratedBuilder(MessageBase instance) {
        this.instance = instance;
    }

    public void ensureMutable() {
        // Protobuf-lite copies any immutable message here, not only the default.
        if (MessageBase.isDefaultInstance(instance)) {
            instance = (MessageBase) instance.dynamicHandler(4, null);
        }
    }
}
