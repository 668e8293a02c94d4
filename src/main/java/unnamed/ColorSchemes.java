package unnamed;

public abstract class ColorSchemes {

    /**
     * Chooses by ordinal, so reordering or inserting ShapeKey constants silently changes which
     * shape each key returns.
     */
    public static final ComponentShape selectColor(ShapeKey color, UiComposer composer) {
        ShapeSet shapeState = ((LocalTextSettings) composer.current(ContainerHost.localContainerState)).shapeSet;

        switch (color.ordinal()) {
            case 0:
                return shapeState.extraExtraLarge;
            case 1:
                return shapeState.extraLarge;
            case 2:
                return shapeState.extraLargeIncreased;
            case 3:
                // Keys 3, 5 and 11 return their base shape with two corner sizes replaced, through
                // inset.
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
                // In every copyCorners call here, the set bits of the last argument match the null
                // corner arguments: 6 marks the second and third, 9 the first and fourth, 3 the
                // first and second. Change the nulls and the number together.
                CornerSizeValue right = PercentConstants.PERCENT_FORMAT;
                return RoundedShape.copyCorners(shapeState.large, right, null, null, right, 6);
            case 9:
                return shapeState.largeIncreased;
            case 10:
                CornerSizeValue top = PercentConstants.PERCENT_FORMAT;
                return RoundedShape.copyCorners(shapeState.large, null, top, top, null, 9);
            case 11:
                return inset(shapeState.large);
            case 12:
                return shapeState.medium;
            case 13:
                return ComposeUtils2.LocalDensityScale;
            case 14:
                return shapeState.small;
            // Any ordinal past 14 reports unreachable, so every new ShapeKey constant needs its
            // own case.
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    static {
        DefaultValueFactory colorsProvider = new DefaultValueFactory(27);
        new Initializer(colorsProvider);
    }

    public static RoundedShape inset(RoundedShape shape) {
        return RoundedShape.copyCorners(shape, null, null, PercentConstants.PERCENT_FORMAT, PercentConstants.PERCENT_FORMAT, 3);
    }
}
