/*
 * Tests the operation codes of dynamicHandler on SettingsMessage and ProtoMessage. It also tests
 * ResultApplier, which reads an Object[] from a reflective call and writes it into a
 * SignalBuilder. ResultApplier is given remote, which returns whatever apply last put in the
 * static returned; that field is shared, so these tests rely on running one at a time.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import org.junit.Test;

public class MessagesTest {
    private static Object[] returned;

    public static Object[] remote(Object context) {
        return returned;
    }

    /**
     * The codes as the test expects them: 1 gives byte 1, 6 a default instance, and 3 info holding
     * that same default. 4 gives a new instance on every call, 5 a builder around the default, and
     * 7 one parser kept across calls.
     */
    private static void checkHandlers(MessageBase message) {
        assertEquals((byte) 1, message.dynamicHandler(1, null));
        MessageBase defaultInstance = (MessageBase) message.dynamicHandler(6, null);
        assertSame(message.getClass(), defaultInstance.getClass());
        assertSame(defaultInstance, ((RawMessageInfo) message.dynamicHandler(3, null)).defaultInstance);
        Object created = message.dynamicHandler(4, null);
        assertSame(message.getClass(), created.getClass());
        assertNotSame(defaultInstance, created);
        assertNotSame(created, message.dynamicHandler(4, null));
        assertSame(defaultInstance, ((GeneratedBuilder) message.dynamicHandler(5, null)).instance);
        Object parser = message.dynamicHandler(7, null);
        assertSame(parser, message.dynamicHandler(7, null));
        assertSame(defaultInstance, ((DefaultInstanceParser<?>) parser).defaultInstance);
    }

    @Test
    public void settingsAndProtoMessageHandlers() {
        checkHandlers(new SettingsMessage());
        checkHandlers(ProtoMessage.getDefaultInstance());
        assertSame(ProtoMessage.getDefaultInstance(), new ProtoMessage().dynamicHandler(6, null));
    }

    @Test
    public void unknownOperationCodeThrows() {
        assertThrows(NullPointerException.class, () -> new SettingsMessage().dynamicHandler(2, null));
        assertThrows(NullPointerException.class, () -> new ProtoMessage().dynamicHandler(2, null));
    }

    /**
     * Returns the built message's eight fields in the order fields lists them. The zero check on
     * DEFAULT_INSTANCE shows the builder copied before writing instead of changing the shared
     * default.
     */
    private static long[] apply(int type, Object... values) throws Exception {
        returned = values;
        SignalBuilder builder = new SignalBuilder();
        Method method = MessagesTest.class.getMethod("remote", Object.class);
        new ResultApplier(builder, new ServiceProvider(), null, new CrashConfig(), type).applyResult(method, builder);
        assertArrayEquals(new long[8], fields(SignalMessage.DEFAULT_INSTANCE));
        return fields((SignalMessage) builder.instance);
    }

    private static long[] fields(SignalMessage m) {
        return new long[] {m.firstCounter, m.secondCounter, m.firstStat, m.secondStat, m.thirdStat, m.fourthStat,
                m.firstFlagState, m.secondFlagState};
    }

    @Test
    public void typeZeroFillsStatsAndTriStateFlagsThroughCopyOnWrite() throws Exception {
        // Type 0 puts values one to four in the four stats and maps each trailing Boolean to a
        // flag state: null to 3, true to 2, false to 1, as the three rows show.
        assertArrayEquals(new long[] {0, 0, 1, 2, 3, 4, 3, 2}, apply(0, 1, 2, 3, 4, null, true));
        assertArrayEquals(new long[] {0, 0, 0, 0, 0, 0, 2, 1}, apply(0, 0, 0, 0, 0, true, false));
        assertArrayEquals(new long[] {0, 0, 0, 0, 0, 0, 1, 3}, apply(0, 0, 0, 0, 0, false, null));
        assertThrows(NullPointerException.class, () -> apply(0, 1, null, 3, 4, true, true));
    }

    @Test
    public void otherTypesFillTheTwoCounters() throws Exception {
        // Other types read two Longs into the two counters and leave the rest zero.
        assertArrayEquals(new long[] {7, 9, 0, 0, 0, 0, 0, 0}, apply(1, 7L, 9L));
    }
}
