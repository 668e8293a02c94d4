/*
 * Growable byte store whose count marks the valid prefix of data. Growth at least doubles the
 * length, so a length of 10 asked for 15 becomes 20, while a request for 30 becomes exactly 30.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends ByteBufferBase {
   public byte[] data;
   public int count;

   @Override
   public final int size() {
      return this.count;
   }

   @Override
   public final void ensureCapacity(int capacity) {
      byte[] current = this.data;
      if (current.length < capacity) {
         int doubled = current.length * 2;
         this.data = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
      }

   }

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.data, this.count);
   }
}
