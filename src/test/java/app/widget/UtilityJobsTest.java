/*
 * Robolectric tests for small helpers: frame timing and its log reports, a list view over flat map
 * storage, stack slot writes, token scanning, dimension sums, singleton sinks that reject null and
 * wrong types, sign-in option equality, and key factory lookup through ClassLoopWidgetUpdater.
 * Each test builds its own objects, and the FrameTimer report count is read from Robolectric's
 * captured log.
 */
package app.widget;

import static org.junit.Assert.*;

import android.os.SystemClock;
import app.auth.NoOpSignInOptions;
import app.collect.ArrayMapStorage;
import app.collect.EntryListView;
import app.widget2.ClassLoopWidgetUpdater;
import com.google.crypto.tink.internal.p_2;
import encoding.BiConsumerAction;
import encoding.ReflectSink;
import java.io.StringReader;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.List;
import java.util.Map;
import keys.KeyFactoryWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import slots.TokenStream;
import stacks.ValueStack;

@RunWith(RobolectricTestRunner.class)
public class UtilityJobsTest {
    /**
     * Each report logs one line under the FrameTimer tag, so the log count equals the number of
     * reports so far.
     */
    private static int reports() {
        return ShadowLog.getLogsForTag("FrameTimer").size();
    }

    @Test
    public void frameTimer() {
        FrameTimer timer = new FrameTimer("t");
        timer.start();
        SystemClock.sleep(5);
        timer.close();
        // The 5 ms gap between start and close records one frame of 5000 µs, which is both the
        // minimum and the maximum.
        assertEquals(1, timer.frameCount);
        assertEquals(5000, timer.minDurationUs);
        assertEquals(5000, timer.maxDurationUs);
        // Frames 2 to 49: 48 more records, one short of the 50th frame that reports.
        for (int i = 1; i < 49; i++) {
            timer.record(i);
        }
        assertEquals(0, reports());
        // The 50th frame triggers the first report.
        timer.record(1);
        assertEquals(1, reports());
        // 450 more records bring the total to 500 frames, one report per 50, so 10 reports; the
        // test expects the frame count back at 0 after the 500th.
        for (int i = 50; i < 500; i++) {
            timer.record(1);
        }
        assertEquals(10, reports());
        assertEquals(0, timer.frameCount);
        timer.record(7);
        // After a one-second pause the test expects the counters restarted, so only the 3 µs frame
        // counts and it sets the maximum.
        SystemClock.sleep(1000);
        timer.record(3);
        assertEquals(1, timer.frameCount);
        assertEquals(3, timer.maxDurationUs);
        // Closing a timer that was never started throws with this exact message.
        IllegalStateException e = assertThrows(IllegalStateException.class, new FrameTimer("u")::close);
        assertEquals("Did you forget to call start()?", e.getMessage());

        // The no-op timer ignores close without start and counts nothing; its 50 records add no
        // report, so the total stays at 10.
        NoopTagTimer noop = new NoopTagTimer("n");
        noop.close();
        for (int i = 0; i < 50; i++) {
            noop.record(1);
        }
        assertEquals(0, noop.frameCount);
        assertEquals(10, reports());
    }

    @Test
    public void entryList() {
        // Two flat key-value pairs read as two entries in order.
        assertEquals(List.of(Map.entry("a", 1), Map.entry("b", 2)), new EntryListView(new ArrayMapStorage("a", 1, "b", 2)));
        ArrayMapStorage storage = new ArrayMapStorage("a", 1, "b", 2);
        // The view follows the size field, not the array length: with size 1 the second pair is
        // out of range.
        storage.size = 1;
        assertThrows(IndexOutOfBoundsException.class, () -> new EntryListView(storage).get(1));
        // A null value makes get fail with NullPointerException.
        assertThrows(NullPointerException.class, () -> new EntryListView(new ArrayMapStorage("a", null)).get(0));
    }

    @Test
    public void stackSlots() {
        ValueStack stack = new ValueStack(12);
        stack.top = 10;
        stack.pushFrame(0);
        stack.pushFrame(4);
        // Expected slots put "y" at 6, "x" at 8 and "z" at 9, so with top 10 and frames of 0 and 4
        // pushed, both writers address slots from index 6 at offsets 0, 2 and 3.
        StackSlotWriter.setTopSlot(stack, 2, "x");
        StackSlotWriter.setTwoSlots(stack, 0, "y", 3, "z");
        assertArrayEquals(new Object[]{null, null, null, null, null, null, "y", null, "x", "z", null, null}, stack.slots);
    }

    @Test
    public void tokenScanner() {
        int[] tokens = {0};
        // Scanning to position 0 leaves the stream untouched; scanning to 7 stops at 6 after two
        // callbacks.
        TokenStream stream = new TokenStream(new StringReader("ab cd ef"), 2);
        TokenWindowScanner.scanUntilPosition(stream, () -> tokens[0]++, 0);
        assertEquals(0, stream.position);
        TokenWindowScanner.scanUntilPosition(stream, () -> tokens[0]++, 7);
        assertEquals(6, stream.position);
        assertEquals(2, tokens[0]);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dimensions() {
        List<Integer> ids = List.of(android.R.dimen.app_icon_size, android.R.dimen.notification_large_icon_width);
        // Under xhdpi the two dimensions sum to 112 dp; an empty list gives 0 without touching the
        // null Resources.
        assertEquals(112f, ResourceDimensions.sumDensityDp(ids, RuntimeEnvironment.getApplication().getResources()), 0.01f);
        assertEquals(0f, ResourceDimensions.sumDensityDp(List.of(), null), 0f);
    }

    @Test
    public void encoderDescriptors() throws Exception {
        // Each name is loaded as a FailingBiConsumer class (letters A to D) or a ReflectSink
        // class; every INSTANCE must throw NullPointerException for a null first argument and
        // ClassCastException for a String.
        for (String name : "H1 I0 I1 J0 J1 K0 K1 L L0 L1 M M0 M1 N0 A B C D".split(" ")) {
            Class<?> type = Class.forName(name.matches("[A-D]") ? "app.collect.FailingBiConsumer" + name : "app.widget.ReflectSink" + name);
            Object instance = type.getField("INSTANCE").get(null);
            if (instance instanceof ReflectSink) {
                assertThrows(NullPointerException.class, () -> ((ReflectSink) instance).sink(null, null));
                assertThrows(ClassCastException.class, () -> ((ReflectSink) instance).sink("x", null));
            } else {
                assertThrows(NullPointerException.class, () -> ((BiConsumerAction) instance).accept(null, null));
                assertThrows(ClassCastException.class, () -> ((BiConsumerAction) instance).accept("x", null));
            }
        }
    }

    @Test
    public void signInOptions() {
        // New instances equal the shared INSTANCE and share its hash code, but not an unrelated
        // object.
        assertEquals(NoOpSignInOptions.INSTANCE, new NoOpSignInOptions());
        assertEquals(NoOpSignInOptions.INSTANCE.hashCode(), new NoOpSignInOptions().hashCode());
        assertNotEquals(NoOpSignInOptions.INSTANCE, new Object());
    }

    @Test
    public void keyFactories() throws Exception {
        ClassLoopWidgetUpdater updater = new ClassLoopWidgetUpdater();
        Provider[] providers = Security.getProviders("KeyFactory.RSA");
        Provider last = providers[providers.length - 1];
        // With a null provider the updater returns the factory of the first provider listed for
        // RSA; with a named provider, that provider's.
        assertSame(providers[0], ((KeyFactory) updater.getInstance("RSA", null)).getProvider());
        assertSame(last, ((KeyFactory) updater.getInstance("RSA", last)).getProvider());
        assertThrows(NoSuchAlgorithmException.class, () -> updater.getInstance("NoSuchAlgorithm", last));

        // create takes the updater registered for ClassLoopWidgetUpdater from the registry, not
        // the instance it was called on, and wraps it.
        p_2 registry = new p_2();
        registry.register(ClassLoopWidgetUpdater.class, updater);
        assertSame(updater, ((KeyFactoryWrapper) new ClassLoopWidgetUpdater().create(registry)).factory);
    }
}
