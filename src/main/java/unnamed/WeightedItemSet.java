/*
 * Keeps parallel arrays of items, weights and flags, where index i in each array describes the
 * same item. Only the first size slots are in use, and remove deletes one item by shifting the
 * tail of all three arrays left by one.
 */
package unnamed;

public final class WeightedItemSet {
   public TrackedItem[] items = new TrackedItem[32];
   public float[] weights = new float[32];
   public byte[] flags = new byte[32];
   public int size;
   public final ItemQueue addedQueue;
   public final ItemQueue removedQueue;

   public WeightedItemSet() {
      super();
      // Reads the shared instance so that ItemQueues is initialised first.
      ItemQueue empty = ItemQueues.EMPTY;
      this.addedQueue = new ItemQueue();
      this.removedQueue = new ItemQueue();
   }

   public final void remove(TrackedItem item) {
      int index = ArrayOps.indexOf(this.items, item);
      // An item not found gives a negative index, and nothing changes.
      if (index >= 0) {
         TrackedItem[] items = this.items;
         int next = index + 1;
         // Shifts slots next..size-1 down by one: with size 5, removing index 1 moves slots 2 to 4
         // into 1 to 3.
         ArrayOps.copyRange(items, items, index, next, this.size);
         TrackedItem[] current = this.items;
         int count = this.size;
         // The last item slot, now a duplicate, is nulled to drop its reference. weights and flags
         // keep a leftover value there, beyond the new size.
         current[count - 1] = null;
         System.arraycopy(this.weights, next, this.weights, index, count - next);
         byte[] flags = this.flags;
         ArrayOps.copyBytes(index, next, this.size, flags, flags);
         --this.size;
      }

   }
}
