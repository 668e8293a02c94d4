/*
 * Element that creates, and later updates, an AutofillNode from eight text-field values. getState
 * builds a node holding every field and points the selection manager's onChange at it. setState
 * copies new values onto an existing node, requests a semantics refresh when the enabled flag, the
 * IME options or a non-collapsed selection call for one, and rewires the manager callback only if
 * the manager changed. equals and hashCode cover all eight fields.
 */
package unnamed;

public final class TextFieldSemanticsElement extends AbstractStateHolder {
    public final TransformedText transformedText;
    public final TextFieldValue value;
    public final TextFieldValueState state;
    public final boolean enabled;
    public final OffsetMapping offsetMapping;
    public final SelectionManager manager;
    public final ImeOptions imeOptions;
    public final FocusRequester focusRequester;

    public TextFieldSemanticsElement(TransformedText transformedText, TextFieldValue value, TextFieldValueState state,
            boolean enabled, OffsetMapping offsetMapping, SelectionManager manager, ImeOptions imeOptions,
            FocusRequester focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.enabled = enabled;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextFieldSemanticsElement)) return false;
        TextFieldSemanticsElement other2 = (TextFieldSemanticsElement) other;
        if (!this.transformedText.equals(other2.transformedText)) return false;
        if (!this.value.equals(other2.value)) return false;
        // state and manager are compared by identity; the other fields are compared through equals
        // or areEqual.
        if (this.state != other2.state) return false;
        return this.enabled == other2.enabled && this.offsetMapping.equals(other2.offsetMapping) && this.manager == other2.manager && Objects2.areEqual(this.imeOptions, other2.imeOptions) && Objects2.areEqual(this.focusRequester, other2.focusRequester);
    }

    @Override
    public final ModifierNode2 getState() {
        AutofillNode node = new AutofillNode();
        node.transformedText = this.transformedText;
        node.value = this.value;
        node.state = this.state;
        node.enabled = this.enabled;
        node.offsetMapping = this.offsetMapping;
        node.manager = this.manager;
        node.imeOptions = this.imeOptions;
        node.focusRequester = this.focusRequester;
        // The new node becomes the target of the manager's change callback.
        this.manager.onChange = new SemanticsNodeLambda(node, 4);
        return node;
    }

    @Override
    public final void setState(ModifierNode2 modifierNode) {
        AutofillNode node = (AutofillNode) modifierNode;
        // The old values are read before being overwritten, so the checks below can compare
        // against them.
        boolean previousEnabled = node.enabled;
        ImeOptions previousImeOptions = node.imeOptions;
        SelectionManager previousManager = node.manager;
        node.transformedText = this.transformedText;
        TextFieldValue value = node.value = this.value;
        node.state = this.state;
        boolean enabled = this.enabled;
        node.enabled = enabled;
        node.offsetMapping = this.offsetMapping;
        SelectionManager manager = this.manager;
        node.manager = manager;
        ImeOptions imeOptions = node.imeOptions = this.imeOptions;
        node.focusRequester = this.focusRequester;
        // Semantics are refreshed when enabled flips, when imeOptions differ, or when the new
        // selection is not collapsed. For example, switching enabled from false to true triggers a
        // refresh even with a collapsed selection.
        if (enabled != previousEnabled || enabled != previousEnabled || !Objects2.areEqual(imeOptions, previousImeOptions) || !Millis.isCollapsed(value.selection)) {
            NodeInvalidation.invalidateSemantics(node);
        }
        // A new manager has to report back to this node.
        if (manager != previousManager) {
            manager.onChange = new SemanticsNodeLambda(node, 0);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.transformedText.hashCode() * 31;
        int withValue = (this.value.hashCode() + hashCode) * 31;
        // Two fixed false values are folded into the hash around enabled, in the positions where
        // toString prints readOnly and isPassword.
        int withFlags = Utils.combineHash(Utils.combineHash(Utils.combineHash((this.state.hashCode() + withValue) * 31, 31, false), 31, this.enabled), 31, false);
        int withOffsetMapping = (this.offsetMapping.hashCode() + withFlags) * 31;
        int withManager = (this.manager.hashCode() + withOffsetMapping) * 31;
        int withImeOptions = (this.imeOptions.hashCode() + withManager) * 31;
        return this.focusRequester.hashCode() + withImeOptions;
    }

    @Override
    public final String toString() {
        // readOnly and isPassword are printed as literal false; neither is a field of this class.
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state
                + ", readOnly=false, enabled=" + this.enabled + ", isPassword=false, offsetMapping=" + this.offsetMapping + ", manager=" + this.manager
                + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")";
    }
}
