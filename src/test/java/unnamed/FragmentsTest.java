/*
 * Plain JUnit tests for small unrelated classes: GainField's bit-packed decode and value equality,
 * CountIncrement under contention, and LinkedNode.unlink through the marking subclass N. They also
 * cover NodeIterator after removals, ProviderFactory's choice of product by kind, SetTask,
 * ThreadHolder, and the helper that AtomicStateBase's static block falls back to. Every test
 * builds its own objects; only the last touches JVM-wide state, a logger filter, and it clears
 * that filter in a finally block.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

public class FragmentsTest {
    @Test
    public void gainFieldPackingEqualsAndHashCode() {
        // 0x1FFF, the low thirteen bits all set, is expected to decode to null.
        assertNull(GainField.decode(0x1FFF));
        // Bits from 13 up hold 3 and bits 10 to 12 hold 5, the last two constructor arguments.
        // 0x200 is the sign and 123 in the low nine bits is read as tenths, giving -12.3f.
        GainField g = GainField.decode(3 << 13 | 5 << 10 | 0x200 | 123);
        assertEquals(new GainField(-12.3f, 3, 5), g);
        assertEquals(new GainField(-12.3f, 3, 5).hashCode(), g.hashCode());
        // With no sign bit, magnitude 7 gives 0.7f, with 1 from bit 13 and 0 in bits 10 to 12.
        assertEquals(new GainField(0.7f, 1, 0), GainField.decode(1 << 13 | 7));
        assertNotEquals(new GainField(-12.3f, 3, 4), g);
        assertNotEquals(new GainField(12.3f, 3, 5), g);
        assertNotEquals(new GainField(-12.3f, 2, 5), g);
        assertNotEquals(g, "GainField");
    }

    @Test
    public void countIncrementCountsFromOneUnderTheLock() throws Exception {
        CacheStore store = new CacheStore();
        CacheRequest request = new CacheRequest();
        request.key = "k";
        new CountIncrement(store, request).run();
        assertEquals(Integer.valueOf(1), store.counts.get("k"));
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 2000; i++) new CountIncrement(store, request).run();
            });
            threads[t].start();
        }
        for (Thread thread : threads) thread.join();
        // 1 + 4 × 2000 = 8001; an increment lost to a race between threads would leave fewer.
        assertEquals(Integer.valueOf(8001), store.counts.get("k"));
    }

    /**
     * isMarked is just the marked flag; the constructor links the node after prev and ends the
     * chain with LinkSentinels.END_MARKER, so each new node becomes the tail.
     */
    static final class N extends NodePayload {
        boolean marked;

        N(N prev) {
            super(prev);
            if (prev != null) LinkedNode.nextUpdater.set(prev, this);
            LinkedNode.nextUpdater.set(this, LinkSentinels.END_MARKER);
        }

        @Override
        public boolean isMarked() {
            return marked;
        }
    }

    @Test
    public void unlinkJoinsNearestUnmarkedPreviousToNextLiveNode() {
        N a = new N(null), b = new N(a), c = new N(b), d = new N(c), e = new N(d);
        b.marked = c.marked = d.marked = true;
        // With b, c and d marked, unlinking c is expected to join a, the nearest unmarked node
        // before it, to e, the first unmarked one after it, in both directions.
        c.unlink();
        assertSame(e, a.getNext());
        assertSame(a, LinkedNode.prevUpdater.get(e));
        // e is the tail, so getNext gives null and its previous link stays a.
        e.unlink();
        assertNull(e.getNext());
        assertSame(a, LinkedNode.prevUpdater.get(e));
        // A next node with no previous link stays without one.
        N f = new N(e);
        f.clearPrev();
        e.marked = true;
        // The marked e between a and f is skipped forward to f, while f's cleared previous link
        // stays null.
        e.unlink();
        assertSame(f, a.getNext());
        assertNull(LinkedNode.prevUpdater.get(f));
    }

    @Test
    public void nodeIteratorWalksFromHeadAndStepsBackOnRemoval() {
        // The list is linked by hand in both directions, with a as the owner's head.
        NodeListOwner owner = new NodeListOwner();
        Node a = new Node(), b = new Node(), c = new Node();
        owner.head = a;
        a.next = b;
        b.previous = a;
        b.next = c;
        c.previous = b;
        NodeIterator it = new NodeIterator(owner);
        assertTrue(it.hasNext());
        assertSame(a, it.next());
        assertSame(b, it.next());
        a.next = c;
        c.previous = a;
        // b was spliced out after the iterator returned it; the test expects next to resume from
        // a's successor c once both removal notices are in.
        it.onNodeRemoved(b);
        it.onNodeRemoved(c);
        assertSame(c, it.next());
        assertFalse(it.hasNext());
        assertNull(it.next());
        assertFalse(it.hasNext());
        NodeIterator atHead = new NodeIterator(owner);
        atHead.next();
        owner.head = c;
        c.previous = null;
        // The removed a is the head the iterator stands on, so there is no previous node; the
        // iterator is expected to restart at the owner's new head c.
        atHead.onNodeRemoved(a);
        assertTrue(atHead.hasNext());
        assertSame(c, atHead.next());
    }

    @Test
    public void providerFactoryBuildsByKind() {
        File file = new File("f");
        HandlerSettings settings = new HandlerSettings();
        CrashConfig config = new CrashConfig();
        // The casts to ProviderRef give the lambdas their target type and so pick the constructor
        // overload; kind 0 builds a FileHandler from the three providers in order.
        FileHandler h = (FileHandler) new ProviderFactory(() -> file, () -> settings, (ProviderRef) () -> config, 0).get();
        assertEquals(List.of(file, settings, config), List.of(h.file, h.settings, h.config));
        ServiceContext context = new ServiceContext();
        ServiceFactory factory = new ServiceFactory();
        NamedService n = (NamedService) new ProviderFactory(() -> context, (ProviderRef) () -> factory, () -> "n").get();
        assertEquals(List.of(context, factory, "n"), List.of(n.context, n.factory, n.name));
        // Kind 1 asks only the provider that ModelSupport selects, and refuses a null service.
        SelectedService first = new SelectedService(), third = new SelectedService();
        LazyProvider never = () -> {
            throw new AssertionError("the other provider was asked");
        };
        assertSame(third, new ProviderFactory(never, () -> third, (ProviderRef) () -> (ModelSupport) () -> true, 1).get());
        assertSame(first, new ProviderFactory(() -> first, never, (ProviderRef) () -> (ModelSupport) () -> false, 1).get());
        assertThrows(NullPointerException.class,
                new ProviderFactory(() -> null, never, (ProviderRef) () -> (ModelSupport) () -> false, 1)::get);
    }

    @Test
    public void setTaskThreadHolderAndAtomicStateBaseFallback() throws Exception {
        SetTask task = new SetTask(new HashSet<>());
        task.onStart();
        assertEquals(TaskConstants.STARTED, task.state);
        Thread thread = new Thread();
        assertSame(thread, new ThreadHolder(thread).getThread());
        // A fresh loader runs AtomicStateBase's static block whatever ran before in this JVM.
        List<LogRecord> logged = new ArrayList<>();
        Logger logger = Logger.getLogger(AtomicStateBase.class.getName());
        // add on an ArrayList returns true, so the filter keeps every record and returns false;
        // records are captured without being published.
        logger.setFilter(r -> !logged.add(r));
        URL classes = AtomicStateBase.class.getProtectionDomain().getCodeSource().getLocation();
        // With the platform loader as parent, this loader defines AtomicStateBase again from the
        // same location instead of reusing the test's copy.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            Object helper = Class.forName(AtomicStateBase.class.getName(), true, loader).getField("helper").get(null);
            // Compared by name because the freshly loaded class is a different Class object from
            // the test's SynchronizedAtomicHelper.
            assertEquals(SynchronizedAtomicHelper.class.getName(), helper.getClass().getName());
        } finally {
            logger.setFilter(null);
        }
        // Loggers are shared by name across class loaders, so the SEVERE record that the fresh
        // class logs, with its throwable, lands in logged.
        assertEquals(Level.SEVERE, logged.get(0).getLevel());
        assertNotNull(logged.get(0).getThrown());
    }
}
