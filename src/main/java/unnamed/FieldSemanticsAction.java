/*
 * Each instance runs one accessibility action of a text field, fixed by caseId when it is built,
 * through the node's selection manager, its field state or its focus requester, and reports it as
 * handled with Boolean.TRUE.
 */
package unnamed;

/**
 * The accessibility actions of a text field's semantics; caseId picks the action. Each reports
 * that it was handled.
 */
public final class FieldSemanticsAction implements Function0 {
    public final AutofillNode node;
    public final int caseId;

    public FieldSemanticsAction(AutofillNode node, int caseId) {
        this.node = node;
        this.caseId = caseId;
    }

    /**
     * Focus is requested only when the node has no state or its state reports no focus, so an
     * already focused field is left as it is.
     */
    private void focusIfNeeded() {
        TextFieldValueState state = node.state;
        if (state == null || !((Boolean) state.hasFocus.getValue())) {
            FocusRequester.requestFocusFor(node.focusRequester);
        }
    }

    @Override
    public final Object invoke() {
        // Case 4 has no branch, so like any other unknown caseId it reaches the default and throws
        // IllegalStateException.
        switch (caseId) {
            case 1:
                // A long click focuses the field and starts selecting.
                focusIfNeeded();
                node.manager.enterSelection(true);
                return Boolean.TRUE;
            case 2:
                node.manager.copy(true);
                return Boolean.TRUE;
            case 3:
                node.manager.cut();
                return Boolean.TRUE;
            case 5:
                node.manager.paste();
                return Boolean.TRUE;
            case 6:
                node.state.onImeActionPerformed.invoke(new ImeAction(node.imeOptions.imeAction));
                return Boolean.TRUE;
            case 7:
                focusIfNeeded();
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("FieldSemanticsAction case " + caseId);
        }
    }
}
