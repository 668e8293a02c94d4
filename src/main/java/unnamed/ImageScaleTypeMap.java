package unnamed;

import android.widget.ImageView;

public abstract class ImageScaleTypeMap {
    public static final int[] $SwitchMap$unnamed$e12;

    // Ordinal-to-case tables used by enum switches.
    static {
        // The enum this first table was made for is not in the program; the table is sized to the
        // entries it sets (as EnumOrdinalMap's), and it is not published.
        int[] ordinals = new int[5];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Maps ImageView.ScaleType ordinals to case numbers: FIT_START 1, FIT_CENTER 2, FIT_END 3,
        // CENTER_INSIDE 4. Any other scale type keeps 0. A constant missing at runtime is skipped
        // by the catch and also stays 0.
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Only the scale-type table is published.
        $SwitchMap$unnamed$e12 = scaleTypes;
    }
}
