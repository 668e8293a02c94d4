package unnamed;

/**
 * The text input service a text field's input modifier registers with (Compose's legacy platform
 * text input adapter): the one modifier attached now, and the trigger that asks for stylus
 * handwriting, which exists only while an input session that supports it runs.
 */
public final class InputSession {
    public ModifierNode2 modifierNode;
    public EventFlow handwritingTrigger;

    public final EventFlow getEventFlow() {
        return handwritingTrigger;
    }

    /** Clears the registration only if it is still this modifier's. */
    public final void unregisterModifier(ModifierNode2 node) {
        if (modifierNode != node) {
            Check.illegalState("Expected textInputModifierNode to be " + node + " but was " + modifierNode);
        }
        modifierNode = null;
    }
}
