/*
 * Holds one element's interaction state as separate observable cells, so each can change on its
 * own. The pressed, hovered, dragged and focused flags start false, and alpha and scale start at
 * 1. contentColor starts from a Position holding 0, and backgroundColor starts from
 * Color2.Unspecified.
 */
package unnamed;

public final class InteractionState {

   public final ObservableState pressed;
   public final FloatSlot alpha;
   public final ObservableState hovered;
   public final FloatSlot scale;
   public final ObservableState dragged;
   public final ObservableState contentColor;
   public final ObservableState focused;
   public final ObservableState backgroundColor;

   public InteractionState() {
      Boolean initial = Boolean.valueOf(false);
      this.pressed = StateFactory.create(initial);
      this.alpha = new FloatSlot(1.0F);
      this.hovered = StateFactory.create(initial);
      this.scale = new FloatSlot(1.0F);
      this.dragged = StateFactory.create(initial);
      this.contentColor = StateFactory.create(new Position(0L));
      this.focused = StateFactory.create(initial);
      this.backgroundColor = StateFactory.create(new Color2(Color2.Unspecified));
   }
}
