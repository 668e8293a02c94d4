/*
 * Function object that allocates an ARGB_8888 bitmap of the given width and height and wraps it in
 * a BitmapShareCanvas, returning null when allocation fails.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;

public final class ShareImageAllocator extends FunctionReferenceImpl implements TwoArgFunction {
   /**
    * Single shared instance whose arity, owner, name and signature describe the referenced
    * allocateShareImage function.
    */
   public static final ShareImageAllocator ALLOCATOR = new ShareImageAllocator(2, ShareImages.class, "allocateShareImage",
         "allocateShareImage(II)Lwiki/zyue/timeline/client/ui/screens/share/ShareImageCanvas;", 1);

   public ShareImageAllocator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke3(Object p0, Object p) {
      // Any boxed Number is accepted, and intValue truncates fractional values.
      int width = ((Number)p0).intValue();
      int height = ((Number)p).intValue();
      ShareLayout layout = ShareImages.layout;
      try {
         // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0 or less,
         // so a 0 x 100 request gives null.
         return new BitmapShareCanvas(Objects.requireNonNull(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
      } catch (OutOfMemoryError | IllegalArgumentException e) {
         // No canvas when the bitmap cannot be allocated.
         return null;
      }
   }
}
