/*
 * A generated-style message with a label and two boolean flags. Its single default instance is
 * created and registered when the class loads. dynamicHandler maps an operation code, through
 * EnumCompat.ordinal, to one of several results: the default instance, a new empty instance, a
 * builder seeded from the default, schema info, a constant byte 1, or a shared parser built on
 * first request.
 */
package unnamed;

public final class SettingsMessage extends MessageBase {
    private static final SettingsMessage defaultInstance;
    private static volatile Parser<SettingsMessage> parser;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        defaultInstance = settingsMessage;
        MessageBase.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    private int bitField;
    private String label = "";
    private boolean enabled;
    private boolean hidden;

    @Override
    public final Object dynamicHandler(final int operationType, final MessageBase other) {
        switch (EnumCompat.ordinal(operationType)) {
            // Any ordinal not listed lands here, and throw null raises a NullPointerException.
            default:
                throw null;
            case 5:
                return SettingsMessage.defaultInstance;
            case 3:
                return new SettingsMessage();
            case 0:
                return (byte) 1;
            case 4:
                return new GeneratedBuilder(SettingsMessage.defaultInstance);
            case 2:
                return new RawMessageInfo(SettingsMessage.defaultInstance,
                    "",
                    new Object[]{"", "", "", ""}
                );
            case 6:
                // Lazily created parser, guarded by double-checked locking
                Parser<SettingsMessage> parser = SettingsMessage.parser;
                // The fast path reads the volatile field once without locking.
                if (parser == null) {
                    Parser<SettingsMessage> parser2;
                    synchronized (SettingsMessage.class) {
                        // The field is read again under the lock, so threads that both saw null
                        // still create only one parser.
                        parser2 = SettingsMessage.parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser<>(SettingsMessage.defaultInstance);
                            SettingsMessage.parser = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
        }
    }
}
