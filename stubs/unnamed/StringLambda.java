// Stands in for Compose UI's semantics block that names a pane (a dialog's "paneTitle").
package unnamed;

public final class StringLambda implements OneArgFunction {
    public static final TranslationKey PANE_TITLE = new TranslationKey("PaneTitle");

    public final String text;
    public final int kind;

    public StringLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((PropertyReceiver) receiver).set(PANE_TITLE, text);
        return kotlin.Unit.INSTANCE;
    }
}
