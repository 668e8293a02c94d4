/*
 * Two-argument callback that replays one UI call with captured arguments. Variants 0 and 1 treat
 * first, second and third as a list, an item callback and list options and call
 * ListComponents.itemList; any other variant treats them as two strings and field options and
 * calls FieldComponents.labeledField. The first invoke argument is the composer, the second must
 * be an Integer. The stored changed value, with its lowest bit set, goes through
 * ChangedFlags.update, while defaults is passed as stored. Every branch returns the unit instance.
 */
package unnamed;

import java.util.List;

public final class DispatchingFunction implements Callback2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final UiModifier modifier;
    public final Object third;
    public final Callback2 content;
    public final int changed;
    public final int defaults;

    public DispatchingFunction(Object first, Object second, UiModifier modifier, Object third, Callback2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The casts in each branch are unchecked until here: a variant whose captured values have
        // other types throws ClassCastException on entering its branch.
        switch (variant) {
            case 0:
                {
                    List list = (List) first;
                    Callback1 callback = (Callback1) second;
                    ListOptions options = (ListOptions) third;
                    // The second invoke argument is only checked to be an Integer, so null or
                    // another type throws; its number is not used, the stored changed value is
                    // sent instead.
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    // ORing in 1 sets the lowest bit before the update; with changed 6 the value
                    // passed to ChangedFlags.update is 7.
                    int flags = ChangedFlags.update(changed | 1);
                    ListComponents.itemList(list, callback, this.modifier, options, content, composer, flags, defaults);
                    return unit;
                }
            case 1:
                {
                    List list = (List) first;
                    Callback1 callback = (Callback1) second;
                    ListOptions options = (ListOptions) third;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    int flags = ChangedFlags.update(changed | 1);
                    ListComponents.itemList(list, callback, this.modifier, options, content, composer, flags, defaults);
                    return unit;
                }
            default:
                {
                    String s = (String) first;
                    String s1 = (String) second;
                    FieldOptions options = (FieldOptions) third;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    int flags = ChangedFlags.update(changed | 1);
                    FieldComponents.labeledField(s, s1, this.modifier, options, content, composer, flags, defaults);
                    return unit;
                }
        }
    }
}
