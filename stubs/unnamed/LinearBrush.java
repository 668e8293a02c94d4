// Stand-in for Compose graphics' LinearGradient brush under another name; GradientBrush is the full class.
package unnamed;

import java.util.List;

public final class LinearBrush extends GradientBrush {
    public LinearBrush(List colors, List stops, long start, long end, int tileMode) {
        super(colors, stops, start, end, tileMode);
    }
}
