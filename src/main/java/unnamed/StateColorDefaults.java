package unnamed;

import java.util.Map;

public abstract class StateColorDefaults {
    public static final TextRect defaultColors;
    public static final Map defaultTokenMap;

    static {
        // Nine entries, by converter: Float is 0.01, Dp and DpOffset are 0.4, and the other six are 1.0. The array
        // size must equal the number of entries filled.
        FieldPair[] entries = new FieldPair[9];
        Float full = 1.0F;
        // All four components are 1.0.
        defaultColors = new TextRect(1.0F, 1.0F, 1.0F, 1.0F);
        entries[0] = new FieldPair(Converters.INT, full);
        entries[1] = new FieldPair(Converters.INT_PAIR, full);
        entries[2] = new FieldPair(Converters.INT_PAIR, full);
        Float faint = 0.01F;
        entries[3] = new FieldPair(Converters.FLOAT, faint);
        entries[4] = new FieldPair(Converters.RECT, full);
        entries[5] = new FieldPair(Converters.FLOAT_PAIR, full);
        entries[6] = new FieldPair(Converters.FLOAT_PAIR, full);
        Float partial = 0.4F;
        entries[7] = new FieldPair(Converters.DP, partial);
        entries[8] = new FieldPair(Converters.FLOAT_PAIR, partial);
        defaultTokenMap = MapUtil.toMap(entries);
    }
}
