/*
 * Walks a two-way cursor over either a slice of an object array or one value, keeping the position
 * in the inherited index. next increments that index and previous decrements it. The kind field is
 * fixed by the chosen constructor and picks the branch in both methods, and value holds the array
 * or the element to match.
 */
package unnamed;

/** Iterates over an array when kind is 0, otherwise over a single value. */
public final class ArrayOrSingleIterator extends AbstractIndexedIterator {
   public final int kind;
   public final Object value;

   /**
    * Passes size 1 to the base, so the element takes one slot; next and previous only move the
    * index and hand back the same value.
    */
   public ArrayOrSingleIterator(int index, Object element) {
      super(index, 1);
      this.kind = 1;
      this.value = element;
   }

   public ArrayOrSingleIterator(Object[] array, int index, int size) {
      super(index, size);
      this.kind = 0;
      this.value = array;
   }

   @Override
   public final Object next() {
      Object result;
      switch (this.kind) {
         case 0:
            // Stepping past the end calls ErrorReporter.noSuchElement; null is returned only if
            // that call comes back.
            if (this.hasNext()) {
               Object[] array = (Object[])this.value;
               result = array[this.index++];
            } else {
               ErrorReporter.noSuchElement();
               result = null;
            }
            break;
         default:
            if (this.hasNext()) {
               ++this.index;
               result = this.value;
            } else {
               ErrorReporter.noSuchElement();
               result = null;
            }
      }

      return result;
   }

   @Override
   public final Object previous() {
      Object result;
      switch (this.kind) {
         case 0:
            if (this.hasPrevious()) {
               Object[] array = (Object[])this.value;
               // Pre-decrement mirrors next: after next returned array[2] and left the index at 3,
               // previous returns array[2] again and leaves the index at 2.
               result = array[--this.index];
            } else {
               ErrorReporter.noSuchElement();
               result = null;
            }
            break;
         default:
            if (this.hasPrevious()) {
               --this.index;
               result = this.value;
            } else {
               ErrorReporter.noSuchElement();
               result = null;
            }
      }

      return result;
   }
}
