/*
 * Drives EventHub.launch under Robolectric, where time passes only when the test idles the main
 * looper's shadow. Blocks are written as two-argument lambdas that forward their continuation to
 * kotlinx calls such as delay or collect. The tests check three things: a delayed block finishes
 * exactly at its delay and completes on the main looper; clear() cancels running work and a later
 * launch; and a collector started through launch receives each value sent through eventsView.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A view model's coroutines (EventHub.launch) on the app's runtime joined to kotlinx. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoroutineRuntimeTest {
    static final class Hub extends EventHub {
    }

    /** A block that waits with kotlinx's delay. */
    static TwoArgFunction waitFor(long millis) {
        // The continuation is passed on unchanged, so the block suspends until delay resumes it.
        return (scope, continuation) -> DelayKt.delay(millis, (kotlin.coroutines.Continuation) continuation);
    }

    @Test
    public void launchedBlockDelaysAndResumesOnTheMainLooper() {
        Hub hub = new Hub();
        List<Looper> completedOn = new ArrayList<>();
        Job job = hub.launch(waitFor(500));
        job.invokeOnCompletion(cause -> {
            completedOn.add(Looper.myLooper());
            return kotlin.Unit.INSTANCE;
        });

        // At 499 ms the 500 ms delay has not yet elapsed, and one more millisecond finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(job.isActive());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
        // One entry means the completion handler ran once, on the main looper.
        assertEquals(List.of(Looper.getMainLooper()), completedOn);
    }

    @Test
    public void clearingTheModelCancelsItsCoroutines() {
        Hub hub = new Hub();
        List<Throwable> causes = new ArrayList<>();
        Job job = hub.launch(waitFor(10_000));
        job.invokeOnCompletion(cause -> {
            causes.add(cause);
            return kotlin.Unit.INSTANCE;
        });
        // Idling first starts the block, so it is suspended in delay when clear() runs.
        shadowOf(Looper.getMainLooper()).idle();

        hub.clear();

        assertTrue(job.isCancelled());
        assertEquals(1, causes.size());
        assertTrue(causes.get(0) instanceof CancellationException);
        // A block launched after clearing never starts.
        assertTrue(hub.launch(waitFor(1)).isCancelled());
    }

    @Test
    public void eventCollectorSeesEachValue() {
        Hub hub = new Hub();
        List<Object> seen = new ArrayList<>();
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, continuation) -> {
            seen.add(value);
            return kotlin.Unit.INSTANCE;
        };
        hub.launch((scope, continuation) -> hub.events.collect(collector, (kotlin.coroutines.Continuation) continuation));
        shadowOf(Looper.getMainLooper()).idle();

        for (String value : new String[] {"a", "b", "c"}) {
            assertTrue(hub.eventsView.tryEmit(value));
            // Idling after each emit lets the collector take the value before the next one comes,
            // which keeps the order a, b, c.
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("a", "b", "c"), seen);
        assertSame(hub.events, hub.eventsView);
    }
}
