/*
 * Composes FilterHeader inside ThemeApplier.apply with the violet theme, bound to a ResultChannel
 * kept in a field, and attaches the host to a Robolectric activity. The tests post messages on the
 * channel and idle the main looper so the bar can pick them up and recompose, then search
 * host.printTree() for the message text. One test clicks the action label and expects the action
 * to run and the message to go. The other queues two messages and expects the second to show once
 * the first one's DEFAULT_DURATION has passed.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message bar (CommonCodecUtils.FilterHeader over the controller's ResultChannel). Waits for the cycle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageBarTest {
    private ComposeHostView host;
    private final ResultChannel channel = new ResultChannel(null);

    @Before
    public void showBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new ComposeHostView(activity);
        // Inside the theme, as the app always composes the bar.
        host.setContent((TwoArgFunction) (composer, changed) -> {
            // Wrapping the bar as a composable lambda lets ThemeApplier.apply call it as its
            // content.
            ComposableLambda2 bar = ComposableLambdaHelpers.V(1, (TwoArgFunction) (c, f) -> {
                CommonCodecUtils.FilterHeader(channel, NoopModifier.INSTANCE, (UiComposer) c, 0);
                return Unit.INSTANCE;
            }, (Composer) composer);
            ThemeApplier.apply(VioletTheme.VIOLET, false, false, null, bar, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
    }

    @Test
    public void actionLinkRunsTheActionAndHidesTheMessage() {
        // A one-element array lets the lambda record that it ran.
        boolean[] undone = {false};
        channel.c("已删除时刻", "撤销", 5000L, () -> {
            undone[0] = true;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.printTree().contains("已删除时刻"));

        assertTrue(host.click("撤销"));
        assertTrue(undone[0]);
        assertFalse(host.printTree().contains("已删除时刻"));
    }

    @Test
    public void messageHidesAfterItsDurationAndTheNextShows() {
        channel.show("已复制链接和访问码");
        channel.show("已吊销");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.printTree().contains("已复制链接和访问码"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ResultChannel.DEFAULT_DURATION));
        // The extra idle lets the bar recompose after the clock advance, before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.printTree().contains("已复制链接和访问码"));
        assertTrue(host.printTree().contains("已吊销"));
    }
}
