// Stands in for Compose UI's SemanticsActions: the keys of the actions a node's semantics offer.
package unnamed;

public final class TranslationKeys {
    /**
     * Unlike Compose, whose action keys carry a value type and a merge policy, each key in this
     * stub is only a name.
     */
    public static final TranslationKey ON_CLICK = new TranslationKey("OnClick");
    public static final TranslationKey onClickKey = ON_CLICK;
    public static final TranslationKey ON_LONG_CLICK = new TranslationKey("OnLongClick");
    public static final TranslationKey ON_AUTOFILL_TEXT = new TranslationKey("OnAutofillText");
    public static final TranslationKey GET_TEXT_LAYOUT_RESULT = new TranslationKey("GetTextLayoutResult");
    public static final TranslationKey SET_TEXT = new TranslationKey("SetText");
    public static final TranslationKey INSERT_TEXT_AT_CURSOR = new TranslationKey("InsertTextAtCursor");
    public static final TranslationKey SET_SELECTION = new TranslationKey("SetSelection");
    public static final TranslationKey ON_IME_ACTION = new TranslationKey("PerformImeAction");
    public static final TranslationKey COPY_TEXT = new TranslationKey("CopyText");
    public static final TranslationKey CUT_TEXT = new TranslationKey("CutText");
    public static final TranslationKey PASTE_TEXT = new TranslationKey("PasteText");
    /** ScrollByOffset: its value scrolls by an offset (a ScrollByOffsetAction). */
    public static final TypedTranslationKey<ScrollByOffsetAction> REVERSE_SCROLLING = new TypedTranslationKey<>("ScrollByOffset");

    private TranslationKeys() {
    }
}
