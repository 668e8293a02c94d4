/*
 * Property accessor whose get casts its argument to CivilDate and returns its day field; DAY is
 * the shared instance.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;

public final class CivilDayProperty extends PropertyBase {
    public static final CivilDayProperty DAY = new CivilDayProperty("day", "getDay()I");

    @Override
    public final Object get(Object p0) {
        return ((CivilDate) p0).day;
    }

    public CivilDayProperty(String s, String s1) {
        super(s, s1);
    }
}
