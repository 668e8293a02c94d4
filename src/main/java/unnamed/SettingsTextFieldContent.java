/*
 * Captures the arguments of one ComposeUtils2.showLabeledButton call and replays them with the
 * composer handed to invoke3, then returns Unit.a.
 */
package unnamed;

public final class SettingsTextFieldContent implements TwoArgFunction {

    public final String text;
    public final boolean enabled;
    public final SingleArgLambda onValueChange;
    public final String label;
    public final TextStyle2 style;
    public final boolean singleLine;
    public final boolean readOnly;
    public final int maxLines;
    public final int minLines;

    public SettingsTextFieldContent(String text, boolean enabled, SingleArgLambda onValueChange,
            String label, TextStyle2 style, boolean singleLine, boolean readOnly, int maxLines, int minLines) {
        this.text = text;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.label = label;
        this.style = style;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke3(Object composerObject, Object flagsObject) {
        ComposerBase composer = (ComposerBase) composerObject;
        ((Integer) flagsObject).getClass();
        // The changed value is maxLines with bit 0 forced on, passed through updateChangedFlags.
        // minLines goes over unchanged as the last argument. flagsObject is only cast to Integer,
        // so a non-Integer value throws ClassCastException.
        int changed = StateFactory.updateChangedFlags(maxLines | 1);
        ComposeUtils2.showLabeledButton(text, enabled, onValueChange, label, style, singleLine,
                readOnly, composer, changed, minLines);
        return Unit.a;
    }
}
