/*
 * Hands out ids from the AtomicLong in MediaLoader.position, which is shared by every instance
 * built on that loader. kind selects a branch, but both branches run the same code.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator implements ValueProvider {
   public final int kind;
   public final MediaLoader generator;

   public IdGenerator(MediaLoader generator, int kind) {
      this.kind = kind;
      this.generator = generator;
   }

   // Returns the next id from the counter, skipping zero.
   @Override
   public final Object provideValue() {
      int kind = this.kind;
      MediaLoader generator = this.generator;
      switch(kind) {
      case 0: {
         AtomicLong counter = generator.position;
         long next;
         // getAndIncrement returns the old value. A counter at 0 therefore yields 0, which is
         // discarded, and the next call returns 1, leaving the counter at 2.
         for (next = counter.getAndIncrement(); next == 0L; next = counter.getAndIncrement()) {
         }
         return next;
      }
      default: {
         AtomicLong counter = generator.position;
         long next;
         for (next = counter.getAndIncrement(); next == 0L; next = counter.getAndIncrement()) {
         }
         return next;
      }
      }
   }
}
