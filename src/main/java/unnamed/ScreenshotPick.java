/*
 * Immutable result pairing a list of picked images with a count of rejected ones, with equality
 * and hashing over both.
 */
package unnamed;

import java.util.List;

public final class ScreenshotPick {

   public final List images;
   public final int rejected;

   public ScreenshotPick(int rejected, List images) {
      // Calling getClass throws a NullPointerException for a null list, so images is never null
      // afterwards.
      images.getClass();
      this.images = images;
      this.rejected = rejected;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ScreenshotPick)) {
         return false;
      } else {
         ScreenshotPick screenshotPick = (ScreenshotPick)other;
         if(!CollectionUtils2.areEqual(this.images, screenshotPick.images)) {
            return false;
         } else {
            return this.rejected == screenshotPick.rejected;
         }
      }
   }

   public int hashCode() {
      // The hash is images' hash times 31 plus rejected. The list is stored as passed in, so
      // changing it later changes this hash.
      return Integer.hashCode(this.rejected) + this.images.hashCode() * 31;
   }

   public String toString() {
      return "ScreenshotPick(images=" + this.images + ", rejected=" + this.rejected + ")";
   }
}
