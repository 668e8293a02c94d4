package unnamed;

/**
 * The fuzzy-date picker's precision choice. At minute precision a date is exact and of this era, so
 * the approximate and before-Christ checkboxes (disabled there) are cleared.
 */
public final class ed0 implements y51 {
    public final zd2 precision;
    public final zd2 approximate;
    public final zd2 beforeChrist;
    public final int variant;

    public ed0(zd2 precision, zd2 approximate, zd2 beforeChrist, int variant) {
        this.precision = precision;
        this.approximate = approximate;
        this.beforeChrist = beforeChrist;
        this.variant = variant;
    }

    @Override
    public Object i(Object value) {
        DateUnit unit = (DateUnit) value;
        precision.setValue(unit);
        if (unit == DateUnit.MINUTE) {
            approximate.setValue(false);
            beforeChrist.setValue(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
