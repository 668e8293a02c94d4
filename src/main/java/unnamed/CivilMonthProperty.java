package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;

public final class CivilMonthProperty extends PropertyBase {
    public static final CivilMonthProperty MONTH = new CivilMonthProperty("month", "getMonth()I");

    /**
     * Reads month from a CivilDate. Any other argument type throws ClassCastException.
     */
    @Override
    public final Object get(Object p0) {
        return ((CivilDate) p0).month;
    }

    public CivilMonthProperty(String s, String s1) {
        super(s, s1);
    }
}
