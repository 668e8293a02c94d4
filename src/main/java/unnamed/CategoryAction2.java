package unnamed;

/**
 * A category chip of TimelineLambda's default block (the timeline form's 分类): a click makes its category
 * the selected one, and unless the count mode was chosen by hand (second) sets the category's count mode
 * (third), as CallableTask's category block (kind 15) does.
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
        return new CallableTask(category, selected, second, third, kind).provideValue();
    }

    @Override
    public Object invoke(Object ignored) {
        return provideValue();
    }
}
