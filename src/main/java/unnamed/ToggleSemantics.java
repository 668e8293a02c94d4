/*
 * Clickable gesture node for a two-state toggle. The constructor hands the superclass a
 * ClickLambda built from onValueChange and the initial checked flag. applySemantics writes the
 * node's accessibility and autofill description from checked: toggle state On or Off, a toggle
 * data type, an Android autofill toggle value, and an onClick action stored in a ResultHolder with
 * a null label. The checked field is read each time semantics are applied, so changing it changes
 * what the next call publishes.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleSemantics extends SingleGestureRecognizer {
    public boolean checked;
    public SingleArgLambda checkedState;
    public final NodeLambda clickAction;

    public ToggleSemantics(boolean checked, MutableInteractionSource source, boolean enabled, SemanticsRole role, SingleArgLambda onValueChange) {
        super(source, null, false, enabled, null, role, new ClickLambda(1, onValueChange, checked));
        this.checked = checked;
        this.checkedState = onValueChange;
        this.clickAction = new NodeLambda(18, this);
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        SemanticsProps.setToggleState(config, this.checked ? ToggleStateValue.On : ToggleStateValue.Off);
        DataTypeValue dataType = DataTypes.toggle;
        TranslationKey key = TranslationKeyConstants.dataTypeKey;
        KPropertyLike[] properties = SemanticsProps.properties;
        KPropertyLike kProperty = properties[9];
        key.getClass();
        config.set(key, dataType);
        boolean checked = this.checked;
        AutofillValueHolder action = new AutofillValueHolder(AutofillValue.forToggle(checked));
        TranslationKey translationKey = TranslationKeyConstants.autofillValueKey;
        KPropertyLike kProperty2 = properties[10];
        translationKey.getClass();
        config.set(translationKey, action);
        ToggleableClickAction onClick = new ToggleableClickAction(14, config);
        config.set(TranslationKeys.onClickKey, new ResultHolder(null, onClick));
    }
}
