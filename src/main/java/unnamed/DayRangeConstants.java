/*
 * Holds DAYS_DEFAULT, which is set to 0 when the class initializes.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class DayRangeConstants {
    public static final int DAYS_DEFAULT;

    static {
        DAYS_DEFAULT = 0;
        mm.b0(new Integer[]{7, 30});
        Pattern.compile("^[0-9]{4,6}$").getClass();
    }
}
