/*
 * Measures a PlaceholderSpan that covers the object-replacement character at index 1 of a
 * three-character string, using a 16 px text size and fresh font metrics. It checks that getSize
 * returns the width that requireLaidOut reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceholderSpanTest {
    @Test
    public void measuringTheSpanGivesItsWidth() {
        PlaceholderSpan span = new PlaceholderSpan();
        Paint paint = new Paint();
        paint.setTextSize(16f);
        int width = span.getSize(paint, "a\uFFFCb", 1, 2, new Paint.FontMetricsInt());
        assertEquals(span.requireLaidOut(), width);
    }
}
