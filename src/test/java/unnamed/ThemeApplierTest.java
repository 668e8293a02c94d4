/*
 * Composes content under ThemeApplier.apply that reads localTheme and emits a description of the
 * card colour as text. It then compares host.printTree() with the description of the colour parsed
 * from a hex string. The dark flag is a MutableState read by the screen lambda, so setting it and
 * calling recompose() runs apply again with dark mode on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThemeApplierTest {

    /** Content under ThemeApplier.apply reads the spec's colours, parsed, through the theme local; dark mode switches them. */
    @Test
    public void contentReadsTheSpecsColoursForTheMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        MutableState2 dark = StateFactory.mutableStateOf(false);
        TwoArgFunction screen = (composer, changed) -> {
            ComposableLambda2 content = ComposableLambdaHelpers.V(1, (TwoArgFunction) (c, f) -> {
                TextTheme theme = (TextTheme) ((Composer) c).consume(ThemeApplier.localTheme);
                TextPresenter.emitText(Color2.describe(theme.colors.card), null, (Composer) c);
                return Unit.INSTANCE;
            }, (Composer) composer);
            ThemeApplier.apply(VioletTheme.VIOLET, (Boolean) dark.getValue(), false, null, content, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        host.setContent(screen);
        activity.setContentView(host);
        // The emitted text appears in quotes in the tree, and trim() drops the whitespace around
        // it.
        assertEquals("\"" + Color2.describe(ThemeApplier.parseColor("#FFFFFF")) + "\"", host.printTree().trim());

        dark.setValue(true);
        // recompose() brings the new dark value into the tree before it is read.
        host.recompose();
        assertEquals("\"" + Color2.describe(ThemeApplier.parseColor("#1C1922")) + "\"", host.printTree().trim());
    }
}
