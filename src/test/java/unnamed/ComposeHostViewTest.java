package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeHostViewTest {

    /**
     * A list row (ListItemContent) with the app's own click handler (StateSetter): the printed tree shows the row, a
     * click runs the handler, and the state it writes is recomposed into the row.
     */
    @Test
    public void clickRunsTheRowsHandlerAndRecomposesTheStateItWrites() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        MutableState2 selected = StateFactory.mutableStateOf(0);
        TwoArgFunction screen = (composer, changed) -> {
            ComposeUtils2.ListItemContent("提醒", null, "已选 " + selected.getValue(), null, 0L, 0L, null, false, false,
                    new StateSetter(3, selected, 0), null, (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        };
        host.setContent(screen);
        activity.setContentView(host);
        assertEquals("[提醒 | 已选 0]\n", host.printTree());

        assertTrue(host.click("提醒"));
        assertEquals("[提醒 | 已选 3]\n", host.printTree());
        assertFalse(host.click("没有这一项"));
    }
}
