// Stands in for Compose UI's semantics property setters (SemanticsPropertiesKt) the text fields use.
package unnamed;

public final class SemanticsHelpers {
    private SemanticsHelpers() {
    }

    public static void setContentType(PropertyReceiver receiver, AutofillContentType type) {
        receiver.set(TranslationKeyConstants.CONTENT_TYPE, type);
    }

    /** getTextLayoutResult(action): the action fills the list it is given with the text layout. */
    public static void setTextLayoutResultAction(PropertyReceiver receiver, Object action) {
        receiver.set(TranslationKeys.GET_TEXT_LAYOUT_RESULT, new ResultHolder(null, action));
    }
}
