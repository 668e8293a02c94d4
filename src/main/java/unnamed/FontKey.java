/*
 * Key object wrapping a single FontSource. Two keys are equal when Objects2.areEqual holds for
 * their fonts, and the hash follows the font's hash.
 */
package unnamed;

public final class FontKey {
   public final FontSource font;

   public FontKey(FontSource font) {
      this.font = font;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FontKey)) {
            return false;
         } else {
            FontKey that = (FontKey)other;
            if (!Objects2.areEqual(this.font, that.font)) {
               return false;
            } 
         }
      }

      return true;
   }

   public int hashCode() {
      int fontHash = this.font.hashCode();
      // The added 0 changes nothing, so the hash is fontHash * 31, and a null font throws
      // NullPointerException here.
      return fontHash * 31 + 0;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Key(font=");
      builder.append(this.font);
      builder.append(", loaderKey=");
      // loaderKey is always printed as null.
      builder.append((Object)null);
      builder.append(')');
      return builder.toString();
   }
}
