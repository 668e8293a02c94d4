/*
 * Builds a vector image tree using a stack of open groups with a root group at the bottom.
 * addGroup pushes a group, addPath appends a path node to the top group's children, and
 * collapseGroup pops the top group and adds it as a GroupNode to the group below. build collapses
 * every open group, wraps the root and the header values into a TextStyle2, and marks the builder
 * consumed. Every mutator refuses work after that through Failures.illegalState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
   public boolean consumed;
   public final String name;
   public final float defaultWidth;
   public final float defaultHeight;
   public final float viewportWidth;
   public final float viewportHeight;
   public final long tintColor;
   public final int tintBlendMode;
   public final boolean autoMirror;
   public final ArrayList stack;
   public final TextLayoutParams root;

   /**
    * Bits of mask replace arguments with defaults: 1 gives an empty name, 32 a transparent tint,
    * 64 blend mode 5, and 128 no auto-mirroring. Sizes and viewport are kept as given.
    */
   public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
      long resolvedTint = tintColor;
      if ((mask & 32) != 0) {
         resolvedTint = Color2.Transparent;
      }

      String resolvedName = name;
      if ((mask & 1) != 0) {
         resolvedName = "";
      }

      int resolvedBlendMode = tintBlendMode;
      if ((mask & 64) != 0) {
         resolvedBlendMode = 5;
      }

      boolean resolvedMirror = autoMirror;
      if ((mask & 128) != 0) {
         resolvedMirror = false;
      }

      this.name = resolvedName;
      this.defaultWidth = defaultWidth;
      this.defaultHeight = defaultHeight;
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
      this.tintColor = resolvedTint;
      this.tintBlendMode = resolvedBlendMode;
      this.autoMirror = resolvedMirror;
      this.stack = new ArrayList();
      this.root = new TextLayoutParams((String)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (List)null, 1023);
      // The root sits at index 0. build's loop stops at one entry, so the root is never collapsed,
      // and it is read directly from the root field afterwards.
      this.stack.add(this.root);
   }

   public static void addGroupDefaults$default(ImageVectorBuilder builder, String label, List items) {
      // Passes 0, 0, 0, 1, 1, 0 and 0 for the seven float parameters, in declared order.
      builder.addGroup(label, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, items);
   }

   public static void addPathDefaults$default(ImageVectorBuilder builder, List data, BasicDrawBlock primary, BasicDrawBlock secondary, float width, int mask) {
      // Mask bit 128 zeroes the width, 256 and 512 turn cap and join from 1 to 0, and 32 drops
      // secondary. Both alphas are 1, miter is 4, start 0, end 1, offset 0, type 0, and the label
      // is empty.
      builder.addPath(1.0F, 1.0F, (mask & 128) != 0 ? 0.0F : width, 4.0F, 0.0F, 1.0F, 0.0F, 0, (mask & 256) != 0 ? 0 : 1, (mask & 512) != 0 ? 0 : 1, primary, (mask & 32) != 0 ? null : secondary, "", data);
   }

   public final void addGroup(String label, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom, float scaleX, float scaleY, float rotation, List items) {
      if (this.consumed) {
         Failures.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
      }

      TextLayoutParams group = new TextLayoutParams(label, paddingLeft, paddingTop, paddingRight, paddingBottom, scaleX, scaleY, rotation, items, 512);
      this.stack.add(group);
   }

   public final void addPath(float primaryAlpha, float secondaryAlpha, float width, float miter, float start, float end, float offset, int type, int cap, int join, DrawBlock primary, DrawBlock secondary, String label, List data) {
      if (this.consumed) {
         Failures.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
      }

      // Paths go to the innermost open group, which is the last stack entry, or to the root when
      // no group is open.
      ArrayList stack = this.stack;
      ((TextLayoutParams)stack.get(stack.size() - 1)).children.add(new VectorPathNode(primaryAlpha, secondaryAlpha, width, miter, start, end, offset, type, cap, join, primary, secondary, label, data));
   }

   public final TextStyle2 build() {
      if (this.consumed) {
         Failures.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
      }

      // Each pass folds the top group into its parent, so nested groups end up as GroupNodes
      // inside the root's children, in order.
      while (this.stack.size() > 1) {
         this.collapseGroup();
      }

      TextLayoutParams group = this.root;
      String label = group.label;
      float paddingLeft = group.paddingLeft;
      float paddingTop = group.paddingTop;
      float paddingRight = group.paddingRight;
      float paddingBottom = group.paddingBottom;
      float scaleX = group.scaleX;
      float scaleY = group.scaleY;
      float rotation = group.rotation;
      List items = group.items;
      ArrayList children = group.children;
      GroupNode rootNode = new GroupNode(label, paddingLeft, paddingTop, paddingRight, paddingBottom, scaleX, scaleY, rotation, items, children);
      TextStyle2 vector = new TextStyle2(
         this.name,
         this.defaultWidth,
         this.defaultHeight,
         this.viewportWidth,
         this.viewportHeight,
         rootNode,
         this.tintColor,
         this.tintBlendMode,
         this.autoMirror
      );
      this.consumed = true;
      return vector;
   }

   public final void collapseGroup() {
      if (this.consumed) {
         Failures.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
      }

      ArrayList stack = this.stack;
      // Needs at least two entries; with only the root left, there is no parent below to read.
      TextLayoutParams removed = (TextLayoutParams)stack.remove(stack.size() - 1);
      TextLayoutParams parent = (TextLayoutParams)stack.get(stack.size() - 1);
      ArrayList children = parent.children;
      GroupNode node = new GroupNode(
         removed.label,
         removed.paddingLeft,
         removed.paddingTop,
         removed.paddingRight,
         removed.paddingBottom,
         removed.scaleX,
         removed.scaleY,
         removed.rotation,
         removed.items,
         removed.children
      );
      // The popped group's children list goes into the node as is, with all its paths and
      // subgroups already added.
      children.add(node);
   }
}
