package unnamed;

/**
 * A category chip of TimelineLambda's default block: a click makes its category the selected one.
 * The two other states are kept as the chip was built with them.
 */
public final class CategoryAction2 implements Callback, ValueProvider {
    public final TimelineCategory category;
    public final LicenseState selected;
    public final LicenseState second;
    public final LicenseState third;
    public final int kind;

    public CategoryAction2(TimelineCategory category, LicenseState selected, LicenseState second, LicenseState third, int kind) {
        this.category = category;
        this.selected = selected;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        selected.setValue(category);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return provideValue();
    }
}
