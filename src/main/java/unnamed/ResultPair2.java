/*
 * Plain holder that pairs one TranslationItem with one TranslationValue, with no equality or
 * hashing of its own.
 */
package unnamed;

public final class ResultPair2 {
   public final TranslationItem first;
   public final TranslationValue second;

   public ResultPair2(TranslationItem first, TranslationValue second) {
      super();
      this.first = first;
      this.second = second;
   }
}
