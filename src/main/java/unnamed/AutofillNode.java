/*
 * Describes an editable text field to the semantics tree. populateSemantics writes the current
 * text, transformed text, selection, editability, autofill value and content type into the
 * receiver. It also registers handler objects for autofill, text layout, set text, insert at
 * cursor, selection, IME action, click, long click, copy, cut and paste. Which of these appear
 * depends on enabled and on whether the selection is collapsed. showIfNeeded is a static helper
 * that commits a string into a TextFieldValueState, through the live input session's edit
 * processor when there is one and otherwise by replacing the value outright.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillNode extends SearchStateBase implements SemanticsModifierNode {
    public OffsetMapping offsetMapping;
    public FocusRequester focusRequester;
    public ImeOptions imeOptions;
    public TextFieldValueState state;
    public TextFieldValue value;
    public TransformedText transformedText;
    public boolean enabled;
    public SelectionManager manager;

    @Override
    public final boolean isAutofillSupported() {
        // Reports support unconditionally, whatever the field's state.
        return true;
    }

    @Override
    public final void populateSemantics(PropertyReceiver x) {
        x.set(TranslationKeyConstants.EDITABLE_TEXT, this.value.text);
        x.set(TranslationKeyConstants.INPUT_TEXT, this.transformedText.text);
        long b = this.value.selection;
        x.set(TranslationKeyConstants.TEXT_SELECTION_RANGE, new Millis(b));
        x.set(TranslationKeyConstants.CONTENT_DATA_TYPE, NodeKeys.TEXT);
        x.set(TranslationKeyConstants.CONTENT_VALUE, new AutofillValueWrapper(AutofillValue.forText(this.value.text.text)));
        x.set(TranslationKeys.ON_AUTOFILL_TEXT, new ResultHolder(null, new AutofillHandler(this, 0)));
        int d = this.imeOptions.keyboardType;
        // Autofill content type follows the keyboard type
        if (d == 6) {
            // Keyboard type 6 maps to the email content type, 7 and 8 to password, and 4 to phone
            // number; any other type sets no content type.
            SemanticsHelpers.setContentType(x, AutofillContentType.EMAIL_ADDRESS);
        } else if (d == 7 || d == 8) {
            SemanticsHelpers.setContentType(x, AutofillContentType.PASSWORD);
        } else if (d == 4) {
            SemanticsHelpers.setContentType(x, AutofillContentType.PHONE_NUMBER);
        }
        // DISABLED is added only for a disabled field, while IS_EDITABLE below is always written,
        // carrying enabled as its value.
        if (!this.enabled) {
            x.set(TranslationKeyConstants.DISABLED, Unit.INSTANCE);
        }
        boolean b2 = this.enabled;
        x.set(TranslationKeyConstants.IS_EDITABLE, b2);
        SemanticsHelpers.setTextLayoutResultAction(x, new AutofillHandler(this, 1));
        // The text-changing actions, set text and insert at cursor, are offered only while the
        // field is enabled.
        if (b2) {
            x.set(TranslationKeys.SET_TEXT, new ResultHolder(null, new AutofillHandler(this, 2)));
            x.set(TranslationKeys.INSERT_TEXT_AT_CURSOR, new ResultHolder(null, new AutofillHandler(this, x)));
        }
        x.set(TranslationKeys.SET_SELECTION, new ResultHolder(null, new ComposeRenderer(5, this)));
        x.set(TranslationKeyConstants.IME_ACTION, new ImeAction(this.imeOptions.imeAction));
        x.set(TranslationKeys.ON_IME_ACTION, new ResultHolder(null, new FieldSemanticsAction(this, 6)));
        x.set(TranslationKeys.ON_CLICK, new ResultHolder(null, new FieldSemanticsAction(this, 7)));
        x.set(TranslationKeys.ON_LONG_CLICK, new ResultHolder(null, new FieldSemanticsAction(this, 1)));
        // Copy needs a non-collapsed selection, cut also needs enabled, and paste needs only
        // enabled.
        if (!Millis.isCollapsed(this.value.selection)) {
            x.set(TranslationKeys.COPY_TEXT, new ResultHolder(null, new FieldSemanticsAction(this, 2)));
            if (this.enabled) {
                x.set(TranslationKeys.CUT_TEXT, new ResultHolder(null, new FieldSemanticsAction(this, 3)));
            }
        }
        if (this.enabled) {
            x.set(TranslationKeys.PASTE_TEXT, new ResultHolder(null, new FieldSemanticsAction(this, 5)));
        }
    }

    /**
     * Does nothing unless b is true. With an input session, the session receives the edit
     * processor's result first and onValueChange second. Without one, onValueChange gets a new
     * value holding s with a collapsed cursor at its end, e.g. "abc" gives a selection packed from
     * 3 and 3.
     */
    public static void showIfNeeded(final TextFieldValueState a, final String s, final boolean b) {
        if (!b) {
            return;
        }
        final ConditionalDispatcher e = a.inputSession;
        final ValueCallback v = a.onValueChange;
        if (e != null) {
            // Finishing the composition before the commit settles any pending composing text
            // before s goes in.
            final TextFieldValue i = a.editProcessor.apply(CollectionUtils2.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitTextCommand(s, 1)}));
            e.dispatch(null, i);
            v.invoke(i);
            return;
        }
        v.invoke(new TextFieldValue(4, StateFactory.pack(s.length(), s.length()), s));
    }
}
