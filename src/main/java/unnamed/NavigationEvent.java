/*
 * Immutable record of a swipe edge, progress, touch position and frame time, with equality,
 * hashing and a text form over all five fields.
 */
package unnamed;

public final class NavigationEvent {

   public final int swipeEdge;
   public final float progress;
   public final float touchX;
   public final float touchY;
   public final long frameTimeMillis;

   public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
      this.swipeEdge = swipeEdge;
      this.progress = progress;
      this.touchX = touchX;
      this.touchY = touchY;
      this.frameTimeMillis = frameTimeMillis;
   }

   /**
    * Only the exact class matches, not subclasses. Floats are compared with !=, so a NaN in any
    * float field makes an event unequal to every other instance, though an instance still equals
    * itself through the reference check.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && NavigationEvent.class == other.getClass()) {
         NavigationEvent event = (NavigationEvent)other;
         if(this.touchX != event.touchX) {
            return false;
         } else if(this.touchY != event.touchY) {
            return false;
         } else if(this.progress != event.progress) {
            return false;
         } else if(this.swipeEdge != event.swipeEdge) {
            return false;
         } else {
            return this.frameTimeMillis == event.frameTimeMillis;
         }
      } else {
         return false;
      }
   }

   /**
    * Starts from touchX's float hash and folds in touchY, progress and swipeEdge through the
    * helpers with multiplier 31, then adds the frame time's hash last without multiplying. A field
    * added to equals must also be folded in here.
    */
   public int hashCode() {
      int hash = Float.hashCode(this.touchX);
      hash = HashUtils.hashCombine(this.touchY, hash * 31, 31);
      hash = HashUtils.hashCombine(this.progress, hash, 31);
      hash = Utils.combineHash(this.swipeEdge, hash, 31);
      return Long.hashCode(this.frameTimeMillis) + hash;
   }

   public String toString() {
      return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
   }
}
