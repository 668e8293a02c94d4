/*
 * Carries the settings for drawing a painter as a modifier element: painter, alignment, content
 * scale, alpha and color filter, with size-to-intrinsics fixed to true. getState builds a new
 * PainterModifier node from these values. setState copies them onto an existing node, first
 * comparing intrinsic sizes to decide whether to dispose it. equals and hashCode cover the same
 * five fields.
 */
package unnamed;

final class PainterElement extends AbstractStateHolder {
   public final Alignment alignment;
   public final float alpha;
   public final ColorFilterSpec colorFilter;
   public final ContentScale contentScale;
   public final Painter painter;

   public PainterElement(Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilterSpec colorFilter) {
      this.painter = painter;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if ( !(other instanceof PainterElement)) {
         return false;
      } else {
         PainterElement element = (PainterElement)other;
         if ( !Objects2.areEqual(this.painter, element.painter)) {
            return false;
         } else if ( !Objects2.areEqual(this.alignment, element.alignment)) {
            return false;
         } else if ( !Objects2.areEqual(this.contentScale, element.contentScale)) {
            return false;
         } else if (Float.compare(this.alpha, element.alpha) != 0) {
            return false;
         } else {
            return Objects2.areEqual(this.colorFilter, element.colorFilter);
         }
      }
   }

   @Override
   public final int hashCode() {
      // colorFilter is the only field that may be null here, contributing 0; the other hashCode
      // calls throw on null.
      return ResourceUtils.hashCombine(this.alpha,
              (
                 (
                    Utils.combineHash(this.painter.hashCode() * 31, 31, true) + this.alignment.hashCode()
                 )
                 * 31 + this.contentScale.hashCode()
              )
              * 31, 31) + (this.colorFilter == null ? 0 : this.colorFilter.hashCode());
   }

   @Override
   public final String toString() {
      return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
   }

   @Override
   public final ModifierNode2 getState() {
      PainterModifier node = new PainterModifier();
      node.painter = this.painter;
      node.sizeToIntrinsics = true;
      node.alignment = this.alignment;
      node.contentScale = this.contentScale;
      node.alpha = this.alpha;
      node.colorFilter = this.colorFilter;
      return node;
   }

   @Override
   public final void setState(ModifierNode2 state) {
      PainterModifier node = (PainterModifier)state;
      boolean sizeToIntrinsics = node.sizeToIntrinsics;
      // Starts true, so a node that was not sizing to intrinsics is always disposed.
      boolean sizeChanged = true;
      if (sizeToIntrinsics) {
         // The old painter's size must be read here, before node.painter is replaced below; equal
         // sizes skip the dispose call.
         if (PackedSize.equalPacked(node.painter.getIntrinsicSize(), this.painter.getIntrinsicSize())) {
            sizeChanged = false;
         }
      }

      node.painter = this.painter;
      node.sizeToIntrinsics = true;
      node.alignment = this.alignment;
      node.contentScale = this.contentScale;
      node.alpha = this.alpha;
      node.colorFilter = this.colorFilter;
      if (sizeChanged) {
         ComposeUtils3.dispose(node);
      }

      // Runs on every update, whether or not the size changed.
      TimelineHelpers.flushIfEnabled(node);
   }
}
