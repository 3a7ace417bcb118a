// Stand-in for the ad SDK's signal message builder.
package unnamed;

public final class SignalBuilder extends GeneratedBuilder {
    public SignalBuilder() {
        super(SignalMessage.DEFAULT_INSTANCE);
    }

    public void setSecondFlagState(int state) {
        ensureMutable();
        ((SignalMessage) instance).setSecondFlagState(state);
    }
}
