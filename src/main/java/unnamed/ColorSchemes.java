/*
 * Resolves theme shapes by key and builds light and dark colour schemes. selectColor reads the
 * ShapeSet from the LocalTextSettings the composer holds under ContainerHost.localContainerState.
 * It then returns one of that set's shapes as is, a copy with some corners replaced by
 * PercentConstants.PERCENT_FORMAT, or a fixed shape. lightScheme and darkScheme only pack their 48
 * colour arguments into an array and forward it, with both masks, to ColorSchemeDefaults.scheme.
 */
package unnamed;

public abstract class ColorSchemes {

    /**
     * Maps the key's ordinal to a shape, so reordering the ShapeKey constants changes every result
     * below. Ordinals 0 to 14 are handled; any other reaches ErrorReporter.unreachable and yields
     * null. Example: ordinal 3 returns extraLarge passed through inset.
     */
    public static final Shape selectColor(ShapeKey color, UiComposer composer) {
        // The shape set is the composer's current value, so the result follows whatever value is
        // provided at this point of the composition.
        ShapeSet shapeState = ((LocalTextSettings) composer.current(ContainerHost.localContainerState)).shapeSet;

        switch (color.ordinal()) {
            case 0:
                return shapeState.extraExtraLarge;
            case 1:
                return shapeState.extraLarge;
            case 2:
                return shapeState.extraLargeIncreased;
            case 3:
                return inset(shapeState.extraLarge);
            case 4:
                return shapeState.extraSmall;
            case 5:
                return inset(shapeState.extraSmall);
            case 6:
                return PillShape.INSTANCE;
            case 7:
                return shapeState.large;
            case 8:
                // Ordinal 8 replaces the first and fourth corner arguments of large with
                // PERCENT_FORMAT; ordinal 10 below replaces the second and third instead.
                SizeResolver right = PercentConstants.PERCENT_FORMAT;
                return RoundedShape.copyCorners(shapeState.large, right, null, null, right, 6);
            case 9:
                return shapeState.largeIncreased;
            case 10:
                SizeResolver top = PercentConstants.PERCENT_FORMAT;
                return RoundedShape.copyCorners(shapeState.large, null, top, top, null, 9);
            case 11:
                return inset(shapeState.large);
            case 12:
                return shapeState.medium;
            case 13:
                // Ordinals 6 and 13 return fixed shapes that ignore the shape set.
                return ComposeUtils2.LocalDensityScale;
            case 14:
                return shapeState.small;
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    static {
        DefaultValueFactory colorsProvider = new DefaultValueFactory(27);
        new TextStyleKey(1, colorsProvider);
    }

    /** Material's lightColorScheme: 48 colours in Modifiers' order; a set bit of mask0 or mask1 takes the baseline colour. */
    public static Modifiers lightScheme(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42, long c43, long c44, long c45, long c46, long c47, int mask0, int mask1) {
        // The final argument is the only difference from darkScheme: false here, true there.
        return ColorSchemeDefaults.scheme(new long[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44, c45, c46, c47}, mask0, mask1, false);
    }

    /** Material's darkColorScheme, as lightScheme. */
    public static Modifiers darkScheme(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42, long c43, long c44, long c45, long c46, long c47, int mask0, int mask1) {
        return ColorSchemeDefaults.scheme(new long[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44, c45, c46, c47}, mask0, mask1, true);
    }

    /**
     * Copies a rounded shape with its third and fourth corner arguments set to PERCENT_FORMAT and
     * the first two passed as null; selectColor uses it for ordinals 3, 5 and 11.
     */
    public static RoundedShape inset(RoundedShape shape) {
        return RoundedShape.copyCorners(shape, null, null, PercentConstants.PERCENT_FORMAT, PercentConstants.PERCENT_FORMAT, 3);
    }
}
