// Stand-in for the ad SDK's signal message (a protobuf-lite message).
package unnamed;

public final class SignalMessage extends MessageBase {
    static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();

    static {
        registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
    }

    long firstCounter;
    long secondCounter;
    long firstStat;
    long secondStat;
    long thirdStat;
    long fourthStat;
    int firstFlagState;
    int secondFlagState;

    public void setFirstCounter(long v) { firstCounter = v; }
    public void setSecondCounter(long v) { secondCounter = v; }
    public void setFirstStat(long v) { firstStat = v; }
    public void setSecondStat(long v) { secondStat = v; }
    public void setThirdStat(long v) { thirdStat = v; }
    public void setFourthStat(long v) { fourthStat = v; }
    public void setFirstFlagState(int v) { firstFlagState = v; }
    public void setSecondFlagState(int v) { secondFlagState = v; }

    @Override
    public Object dynamicHandler(int operation, MessageBase other) {
        // Only the new-instance case is handled; generated messages also answer builder,
        // default-instance, parser and message-info cases, which throw.
        if (EnumCompat.ordinal(operation) == 3) {
            return new SignalMessage();
        }
        throw new UnsupportedOperationException();
    }
}
