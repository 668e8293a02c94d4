package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;

public final class CivilYearProperty extends PropertyBase {
    public static final CivilYearProperty YEAR = new CivilYearProperty("year", "getYear()I");

    /**
     * Reads year from a CivilDate. Any other argument type throws ClassCastException.
     */
    @Override
    public final Object get(Object p0) {
        return ((CivilDate) p0).year;
    }

    public CivilYearProperty(String s, String s1) {
        super(s, s1);
    }
}
