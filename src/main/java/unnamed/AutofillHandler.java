/*
 * Serves text-field requests for one AutofillNode, with the variant choosing the request. Variant
 * 0 applies an autofill value, marking the state autofilled and highlighted before showing its
 * text. Variant 1 appends the current layout's scale to a caller's list. Variant 2 shows pasted
 * text, and any other variant inserts text at the selection. Variants 0 and 2 always return TRUE;
 * variant 1 returns FALSE when there is no layout, and the insert path returns FALSE when the node
 * is not enabled.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillHandler implements SingleArgLambda {

    public AutofillHandler(AutofillNode owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Fixes variant 3, so instances built here always take the insertion path.
     */
    public AutofillHandler(AutofillNode owner, PropertyReceiver scope) {
        this.variant = 3;
        this.owner = owner;
    }

    @Override
    public Object i(Object var1) {
        int variant = this.variant;
        AutofillNode node;
        Object result;
        switch (variant) {
            case 0:
                AutofillEvent event = (AutofillEvent) var1;
                node = this.owner;
                node.state.autofilled.setValue(true);
                TextFieldValueState highlightState = node.state;
                Boolean accepted = Boolean.TRUE;
                highlightState.highlighted.setValue(accepted);
                TextFieldValueState autofillState = node.state;
                AutofillValue value = event.value;
                // The text is read only when isText reports true.
                CharSequence autofillText = value.isText() ? value.getTextValue() : null;
                autofillText.getClass();
                AutofillNode.showIfNeeded(autofillState, (String) autofillText, node.enabled);
                result = accepted;
                break;
            case 1:
                List bounds = (List) var1;
                node = this.owner;
                // layoutResult is read twice, once for the null test and once for the value.
                if (node.state.layoutResult() != null) {
                    ClampedMapper layout = node.state.layoutResult();
                    layout.getClass();
                    bounds.add(layout.scale);
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                break;
            case 2:
                AnnotatedText pasted = (AnnotatedText) var1;
                node = this.owner;
                AutofillNode.showIfNeeded(node.state, pasted.text, node.enabled);
                result = Boolean.TRUE;
                break;
            default:
                AnnotatedText inserted = (AnnotatedText) var1;
                node = this.owner;
                boolean isEditing = node.enabled;
                // A disabled node leaves the value untouched and reports FALSE.
                if (isEditing) {
                    ConditionalDispatcher dispatcher = node.state.inputSession;
                    // With an input session, a two-command edit is built: finish any composition,
                    // then commit the inserted text with argument 1. The edit processor applies
                    // it, and the resulting value goes to the dispatcher and then to
                    // onValueChange.
                    if (dispatcher != null) {
                        EditCommand[] edits = new EditCommand[2];
                        FinishComposingTextCommand finishComposing = new FinishComposingTextCommand();
                        edits[0] = finishComposing;
                        CommitTextCommand commit = new CommitTextCommand(inserted.text, 1);
                        edits[1] = commit;
                        List editList = CollectionUtils2.listOf(edits);
                        TextFieldValueState editState = node.state;
                        EditProcessor processor = editState.editProcessor;
                        ValueCallback handler = editState.onValueChange;
                        TextFieldValue newState = processor.apply(editList);
                        dispatcher.dispatch(null, newState);
                        handler.invoke(newState);
                    } else {
                        TextFieldValue current = node.value;
                        CharSequence currentText = current.text.text;
                        long selection = current.selection;
                        int base = Millis.ZERO;
                        // selection packs the start in its high 32 bits and the end in its low 32
                        // bits.
                        int selectionStart = (int) (selection >> 32);
                        int selectionEnd = (int) (selection & 4294967295L);
                        currentText.getClass();
                        inserted.getClass();
                        CharSequence replaced = null;
                        // The text before the start, the inserted text and the text after the end
                        // are joined. For example, "abcd" with start 1, end 3 and inserted "X"
                        // gives "aXd".
                        if (selectionEnd >= selectionStart) {
                            StringBuilder sb = new StringBuilder();
                            replaced = sb;
                            sb.append(currentText, 0, selectionStart);
                            sb.append(inserted);
                            sb.append(currentText, selectionEnd, currentText.length());
                        } else {
                            ErrorReporter.indexOutOfBounds(Utils.concat(selectionEnd, selectionStart, "End index (", ") is less than start index (", ")."));
                        }

                        String newText = replaced.toString();
                        int start = (int) (node.value.selection >> 32);
                        // The cursor lands just after the inserted text. Continuing the example,
                        // start 1 plus length 1 gives 2, packed as the collapsed range (2, 2).
                        int cursor = inserted.text.length() + start;
                        long cursorRange = StateFactory.pack(cursor, cursor);
                        node.state.onValueChange.invoke(new TextFieldValue(4, cursorRange, newText));
                    }

                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                break;
        }

        return result;
    }

    public final int variant;
    public final AutofillNode owner;
}
