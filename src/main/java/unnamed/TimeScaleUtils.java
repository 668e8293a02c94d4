/*
 * Helpers for laying out a time scale. They format year, month and age labels, snap integers to
 * multiples, and add labels or tick marks to output lists only when the pixel position is in
 * range. The three static lists hold ascending step sizes, which findFirstAtLeast scans for the
 * first step whose scaled size reaches a target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TimeScaleUtils {
    public static final List LIST_A;
    public static final List LIST_B;
    public static final List LIST_C;

    public static String formatAge(int n) {
        return Utils.concat(n, "岁");
    }

    /**
     * Rounds toward negative infinity to a multiple of m, where plain division rounds toward zero.
     * Example: n -7, m 5 gives q -1 and remainder -2, so the result is (-1 - 1) * 5 = -10, while n
     * 7 gives 5. An m of 0 throws ArithmeticException.
     */
    public static int floorToMultiple(int n, int m) {
        int q = n / m;
        return ((n % m != 0) && (n < 0) ? q - 1 : q) * m;
    }

    public static final void addLabel(DateFieldIterator months, float width, ArrayList result, String part, PeriodKind duration, float pixel, boolean major) {
        // A label is kept only when pixel is at most width and pixel plus the span from
        // getFieldValue is not negative.
        if (months.getFieldValue(part, duration) + pixel >= 0.0F && pixel <= width) {
            result.add(new ScaleLabel(part, duration, pixel, major));
        }
    }

    public static final void addMarker(float width, ArrayList markers, float pixel, boolean major) {
        // Ticks get one pixel of slack on each side, so any pixel from -1 to width + 1 inclusive
        // is kept.
        if (pixel >= -1.0F && pixel <= width + 1.0F) {
            markers.add(new ScaleTick(pixel, major));
        }
    }

    public static final void addLabelIfVisible(float width, float leftMargin, DateFieldIterator months, ArrayList result, String part, PeriodKind duration, float pixel, float labelWidth, boolean major) {
        // A negative labelWidth or a pixel beyond width adds nothing.
        if (labelWidth < 0.0F) {
            return;
        }
        if (pixel > width) {
            return;
        }
        float startPixel;
        if (pixel >= 0.0F) {
            // Labels that start on screen are shifted right by leftMargin.
            startPixel = pixel + leftMargin;
        } else {
            float monthWidth = months.getFieldValue(part, duration);
            // A label that starts off-screen is pinned at leftMargin, or pushed further left when
            // the span cannot hold it. pixel -50, leftMargin 8, labelWidth 100, monthWidth 120
            // gives min(8, -38) = -38.
            startPixel = Math.min(leftMargin, pixel + monthWidth - labelWidth - leftMargin);
        }
        addLabel(months, width, result, part, duration, startPixel, major);
    }

    public static final float scaleDelta(double basePx, float pxPerY, double currentY) {
        // Example: basePx 100, currentY 110 and pxPerY 2 give 20.
        return (float)((currentY - basePx) * (pxPerY));
    }

    public static String formatYearMonth(int year, int month) {
        String yearText;
        // Years at or below 0 are written from 1 - year with "前" and "年", so year 0 shows 1 and
        // year -4 shows 5.
        if (year <= 0) {
            int beforeYear = 1 - year;
            yearText = Utils.concat(beforeYear, "前", "年");
        } else {
            String suffix = "年";
            yearText = Utils.concat(year, suffix);
        }
        return Utils.concat(month, yearText, "月");
    }

    public static Integer findFirstAtLeast(List options, float scale, float target) {
        options.getClass();
        Iterator iterator = options.iterator();
        while (true) {
            Object entry;
            if (iterator.hasNext()) {
                entry = iterator.next();
                // Entries must be Integers. The scan returns the first entry whose value times
                // scale reaches target, or null when none does. Example: LIST_B with scale 20 and
                // target 50 gives 3, since 3 * 20 = 60 >= 50.
                if (!(((Number)entry).intValue() * scale >= target)) {
                    continue;
                }
            } else {
                entry = null;
            }
            return (Integer)entry;
        }
    }

    static {
        Integer one = 1;
        Integer two = 2;
        Integer five = 5;
        Integer ten = 10;
        Integer[] array1 = new Integer[]{one, two, five, ten, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000};
        LIST_A = KotlinIntrinsicsHelpers.J(array1);
        Integer[] array2 = new Integer[]{one, two, 3, 6};
        LIST_B = KotlinIntrinsicsHelpers.J(array2);
        Integer[] array3 = new Integer[]{one, two, five, ten, 15};
        LIST_C = KotlinIntrinsicsHelpers.J(array3);
    }
}
