// Stands in for Compose foundation's text constraint helpers: the constraints a text's paragraphs are laid out in.
package unnamed;

public final class TextWidthUtil {
    /**
     * Width only limits the text when it wraps or ellipsizes (overflow 2, 4, 5); otherwise it lays
     * out at its full intrinsic width, held within the constraints.
     */
    public static long finalConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int minWidth = Constraints.minWidth(constraints);
        boolean widthMatters = softWrap || overflow == 2 || overflow == 4 || overflow == 5;
        int maxWidth = widthMatters && Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : Constraints.Infinity;
        if (minWidth != maxWidth) {
            maxWidth = Math.max(minWidth, Math.min((int) Math.ceil(maxIntrinsicWidth), maxWidth));
        }
        return ConstraintsFactory.create(0, maxWidth, 0, Constraints.maxHeight(constraints));
    }
}
