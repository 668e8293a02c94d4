/*
 * Holds eleven text layout and callback settings as an immutable element that creates and updates
 * a TextLayoutNode. getState builds a new node from the fields, while setState pushes the fields
 * into an existing node and then hands it four change flags: one from comparing styles, one from
 * the text, one from the layout values and one from the callbacks. equals and hashCode both cover
 * all eleven fields, so elements with matching settings can stand in for each other.
 */
package unnamed;

import java.util.List;

public final class ConfigurableNode extends AbstractStateHolder {
   public final AnnotatedText2 text;
   public final TextAppearance size;
   public final FontResolver options;
   public final SuspendFunction1 onClick;
   public final int minWidth;
   public final boolean enabled;
   public final int minLines;
   public final int maxLines;
   public final List items;
   public final SuspendFunction1 onLongPress;
   public final SuspendFunction1 onDismiss;

   public ConfigurableNode(AnnotatedText2 text, TextAppearance size, FontResolver options, SuspendFunction1 onClick, int minWidth, boolean enabled, int minLines, int maxLines, List items, SuspendFunction1 onLongPress, SuspendFunction1 onDismiss) {
      this.text = text;
      this.size = size;
      this.options = options;
      this.onClick = onClick;
      this.minWidth = minWidth;
      this.enabled = enabled;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.items = items;
      this.onLongPress = onLongPress;
      this.onDismiss = onDismiss;
   }

   /**
    * Returns true at once for the same instance. Otherwise only a ConfigurableNode reaches break
    * matched; its data fields must match by Objects2.areEqual, its three callbacks must be the
    * very same references, and its ints and boolean must be equal. Anything else returns false.
    */
   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      if (this != other) {
         matched: {
            if (other instanceof ConfigurableNode) {
               ConfigurableNode node = (ConfigurableNode)other;
               if (Objects2.areEqual(this.text, node.text) && Objects2.areEqual(this.size, node.size) && Objects2.areEqual(this.items, node.items) && Objects2.areEqual(this.options, node.options) && this.onClick == node.onClick && this.onDismiss == node.onDismiss && this.minWidth == node.minWidth && this.enabled == node.enabled && this.minLines == node.minLines && this.maxLines == node.maxLines && this.onLongPress == node.onLongPress) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = same;
      return result;
   }

   /**
    * The second-to-last node argument is passed as null, so a node created here never gets a value
    * in that slot from this element; onDismiss goes in the last slot.
    */
   @Override
   public final ModifierNode2 getState() {
      SuspendFunction1 onDismiss = this.onDismiss;
      return new TextLayoutNode(this.text, this.size, this.options, this.onClick, this.minWidth, this.enabled, this.minLines, this.maxLines, this.items, this.onLongPress, null, onDismiss);
   }

   @Override
   public final void setState(ModifierNode2 state) {
      // The state must be a TextLayoutNode; any other node type fails this cast with
      // ClassCastException.
      TextLayoutNode node = (TextLayoutNode)state;
      TextAppearance current = node.style;
      TextAppearance size = this.size;
      boolean styleChanged;
      // styleChanged is computed before updateLayout runs, so it compares against the node's old
      // style. The same TextAppearance object gives false without calling sameLayoutAs; a
      // different object gives true only when the bases do not share a layout.
      if (size != current) {
         styleChanged = !size.base.sameLayoutAs(current.base);
      } else {
         styleChanged = false;
      }

      boolean textChanged = node.updateText(this.text);
      boolean layoutChanged = node.updateLayout(this.size, this.items, this.maxLines, this.minLines, this.enabled, this.options, this.minWidth);
      SuspendFunction1 onDismiss = this.onDismiss;
      // updateCallbacks runs last, after the text and layout updates, and again gets null in its
      // third slot.
      node.applyChanges(styleChanged, textChanged, layoutChanged, node.updateCallbacks(this.onClick, this.onLongPress, null, onDismiss));
   }

   /**
    * Chains fields with multiplier 31; the Utils helpers take the value, the running hash and 31.
    * Null callbacks and a null items list add 0, but text and options are dereferenced directly
    * and must be non-null here.
    */
   @Override
   public final int hashCode() {
      int textHash = this.text.hashCode() * 31;
      int sizeHash = Utils.combineHash(this.size, textHash, 31);
      int optionsHash = (this.options.hashCode() + sizeHash) * 31;
      SuspendFunction1 onClick = this.onClick;
      int clickHash = (optionsHash + (onClick != null ? onClick.hashCode() : 0)) * 31;
      int linesHash = ((Utils.combineBooleanHash(Utils.combineIntHash(this.minWidth, clickHash, 31), 31, this.enabled) + this.minLines) * 31 + this.maxLines) * 31;
      List items = this.items;
      int itemsHash = (linesHash + (items != null ? items.hashCode() : 0)) * 31;
      SuspendFunction1 onLongPress = this.onLongPress;
      // 29791 = 31^3
      int longPressHash = (itemsHash + (onLongPress != null ? onLongPress.hashCode() : 0)) * 29791;
      SuspendFunction1 onDismiss = this.onDismiss;
      return longPressHash + (onDismiss != null ? onDismiss.hashCode() : 0);
   }
}
