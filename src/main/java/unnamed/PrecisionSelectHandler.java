package unnamed;

/**
 * The fuzzy-date picker's precision choice. At minute precision a date is exact and of this era, so
 * the approximate and before-Christ checkboxes (disabled there) are cleared.
 */
public final class PrecisionSelectHandler implements SingleArgLambda {
    public final MutableValueState precision;
    public final MutableValueState approximate;
    public final MutableValueState beforeChrist;
    public final int variant;

    public PrecisionSelectHandler(MutableValueState precision, MutableValueState approximate, MutableValueState beforeChrist, int variant) {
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
