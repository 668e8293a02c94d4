/*
 * Modifier element for an overscroll fling node. It creates an OverscrollFlingNode from its five
 * values and, on update, copies them into the existing node. A new ScrollEffect coroutine is
 * launched only when the enabled value differs from the node's current one.
 */
package unnamed;

public final class ElementSpec extends AbstractStateHolder {
    public final boolean enabled;
      public final ValueProvider orientation;
      public final boolean reverseLayout;
      public final FloatProperty shape;
      public final float strength;

      public ElementSpec(boolean z, ValueProvider edgeEffectFactory, boolean z2, FloatProperty flingBehavior, float f) {
            this.enabled = z;
            this.orientation = edgeEffectFactory;
            this.reverseLayout = z2;
            this.shape = flingBehavior;
            this.strength = f;
      }

      @Override
      public final boolean equals(Object obj) {
            if (this == obj) {
                  return true;
            }
            if (!(obj instanceof ElementSpec)) {
                  return false;
            }
            ElementSpec other = (ElementSpec) obj;
            // orientation is compared by identity, shape with areEqual and strength with
            // Dp.areEqual; hashCode mixes the same five fields, so equal elements hash alike.
            return this.enabled == other.enabled && this.reverseLayout == other.reverseLayout && this.orientation == other.orientation && Objects2.areEqual(this.shape, other.shape) && Dp.areEqual(this.strength, other.strength);
      }

      @Override
      public final ModifierNode2 getState() {
            // A fresh node is built for each call, with constructor arguments in the same order as
            // this element's fields.
            return new OverscrollFlingNode(this.enabled, this.orientation, this.reverseLayout, this.shape, this.strength);
      }

      @Override
      public final int hashCode() {
            // Combines the five fields with the usual multiply-by-31 chaining; changing equals
            // means changing this too.
            return Float.hashCode(this.strength) + ((this.shape.hashCode() + ((this.orientation.hashCode() + Utils.combineHash(Boolean.hashCode(this.enabled) * 31, 31, this.reverseLayout)) * 31)) * 31);
      }

      /**
       * Fields map by position: orientation to dispatcher, reverseLayout to flingEnabled, shape to
       * flingBehavior, strength to density.
       */
      @Override
      public final void setState(ModifierNode2 modifierNode2) {
            OverscrollFlingNode node = (OverscrollFlingNode) modifierNode2;
            node.dispatcher = this.orientation;
            node.flingEnabled = this.reverseLayout;
            node.flingBehavior = this.shape;
            node.density = this.strength;
            boolean z = node.skipFling;
            boolean z2 = this.enabled;
            // skipFling receives the enabled value; only a change launches a coroutine in the
            // node's scope, and an unchanged value leaves the node's coroutines alone.
            if (z != z2) {
                  node.skipFling = z2;
                  CoroutineLauncher.launch(node.getCoroutineScope(), null, null, new ScrollEffect(node, null, 2), 3);
            }
      }
}
