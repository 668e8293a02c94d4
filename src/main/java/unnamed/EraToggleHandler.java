package unnamed;

/**
 * The fuzzy-date picker's before-Christ checkbox. The year wheel reaches 5000 before Christ but only
 * 2100 after, so an absolute year past 2100 is brought back to 2100 when the era turns to AD.
 */
public final class EraToggleHandler implements SingleArgLambda {
    public final MutableValueState beforeChrist;
    public final MutableValueState absoluteYear;
    public final int variant;

    public EraToggleHandler(MutableValueState beforeChrist, MutableValueState absoluteYear, int variant) {
        this.beforeChrist = beforeChrist;
        this.absoluteYear = absoluteYear;
        this.variant = variant;
    }

    @Override
    public Object i(Object value) {
        boolean checked = (Boolean) value;
        beforeChrist.setValue(checked);
        if (!checked && ((Number) absoluteYear.getValue()).intValue() > 2100) {
            absoluteYear.setValue(2100);
        }
        return kotlin.Unit.INSTANCE;
    }
}
