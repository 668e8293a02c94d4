// Stands in for androidx.lifecycle's viewModelScope accessor under the app's name.
package unnamed;

public final class ListUtils {
    private ListUtils() {
    }

    public static ViewModelScope viewModelScope(MapBase model) {
        return ViewModelScope.of(model);
    }

    public static ViewModelScope scopeOf(MapBase model) {
        return ViewModelScope.of(model);
    }

    /** Compose graphics' TileMode as Android's: 0 clamp, 1 repeat, 2 mirror, 3 decal (API 31 on, clamp before). */
    public static android.graphics.Shader.TileMode toTileMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return android.graphics.Shader.TileMode.REPEAT;
            case 2:
                return android.graphics.Shader.TileMode.MIRROR;
            case 3:
                return android.os.Build.VERSION.SDK_INT >= 31 ? android.graphics.Shader.TileMode.DECAL : android.graphics.Shader.TileMode.CLAMP;
            default:
                return android.graphics.Shader.TileMode.CLAMP;
        }
    }

    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    /** Appends value with at least two digits, zero-padded: 7 gives "07". */
    public static void appendTwoDigits(StringBuilder sb, StringBuilder unused, int value) {
        if (value < 10) sb.append('0');
        sb.append(value);
    }

    // The smaller of the width and height ratios of dst to src, so src fits inside dst on both axes.
    public static float minScale(long srcSize, long dstSize) {
        return Math.min(PointerOrigin.x(dstSize) / PointerOrigin.x(srcSize), PointerOrigin.y(dstSize) / PointerOrigin.y(srcSize));
    }

    /** Kotlin's mutableListOf(): a new empty mutable list. */
    public static java.util.List create() {
        return new java.util.ArrayList();
    }

    /** Kotlin's List.first(): the first element; an empty list throws. */
    public static Object first(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
