package unnamed;

/**
 * What a text field keeps between compositions: its input session, the callbacks it reports
 * through, the edit processor keyboard commands run on, its text layout and whether autofill has
 * just filled it.
 */
public final class TextFieldValueState {
    public ConditionalDispatcher inputSession;
    public ValueCallback onValueChange;
    public Function1 onImeActionPerformed;
    public final EditProcessor editProcessor = new EditProcessor();
    public final MutableState2 autofilled = new MutableState2(Boolean.FALSE);
    public final MutableState2 highlighted = new MutableState2(Boolean.FALSE);
    public final MutableState2 hasFocus = new MutableState2(Boolean.FALSE);
    /** The field's text layout inputs, with the density it lays out at. */
    public MultiParagraphLayoutCache textDelegate;
    public ClampedMapper layoutResultProxy;
    public EditorState layoutCoordinates;
    /** Set once the field has left the composition; its layout is then no longer read. */
    public boolean disposed;

    public final ClampedMapper layoutResult() {
        return layoutResultProxy;
    }

    public final ClampedMapper getLayoutResult() {
        return layoutResultProxy;
    }

    /** The field's layout coordinates while they are attached, else null. */
    public final EditorState coordinates() {
        EditorState coordinates = layoutCoordinates;
        return coordinates != null && coordinates.isAttached() ? coordinates : null;
    }
}
