/*
 * Modifier node that registers itself with an input session while attached and holds the latest
 * text layout result in observable state. Attaching requires the session to have no modifier node
 * yet. Detaching goes through the session's unregisterModifier.
 */
package unnamed;

public final class TextInputModifier extends ModifierNode2 implements TextInputNode, LayoutAwareNode {
    public InputSession inputNode;
    public TextFieldValueState fieldState;
    public final MutableState layoutResult;
    public Session2 filter;

      public TextInputModifier(InputSession textInputService, TextFieldValueState textFieldState, Session2 tvSession) {
            this.inputNode = textInputService;
            this.fieldState = textFieldState;
            this.filter = tvSession;
            // Starts as null until a layout result is reported, and readers of this state observe
            // each update.
            this.layoutResult = StateFactory.mutableStateOf(null);
      }

      @Override
      public final void onAttach() {
            InputSession textInputService = this.inputNode;
            // A second attach, or a second node on the same session, reaches the illegal-state
            // check before the session's node is replaced.
            if (textInputService.modifierNode != null) {
                  Check.illegalState("Expected textInputModifierNode to be null");
            }
            textInputService.modifierNode = this;
      }

      @Override
      public final void onDetach() {
            this.inputNode.unregisterModifier(this);
      }

      @Override
      public final void setTextLayoutResult(ItemWrapper item) {
            this.layoutResult.setValue(item);
      }
}
