// Stands in for Material's indeterminate circular progress indicator (modifier, color, stroke width, track color, stroke
// cap, gap) as ShadowLambda restarts it: it only paints, so it is an empty node.
package unnamed;

public final class Indicator {
    private Indicator() {
    }

    public static void draw(ChainableModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            ComposerBase composer, int changed) {
        NodeUpdaters.spacer(composer, modifier);
    }
}
