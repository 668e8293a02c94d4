/*
 * Accumulates SlotValue entries built from the source's current holder and draw parameters, and
 * trims them from the end.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector {
   public final CollectorSource source;
   public final int kind;
   public final ArrayList items = new ArrayList<>();

   public ItemCollector(CollectorSource source, int kind) {
      super();
      this.source = source;
      this.kind = kind;
   }

   /** Drops the items past the given count. */
   public final void setSize(int size) {
      // Removes from the tail, so a size at or above the current count changes nothing and a
      // negative size empties the list.
      while (this.items.size() > size) {
         this.items.remove(this.items.size() - 1);
      }
   }

   public final void addEntry(int value) {
      CollectorSource source = this.source;
      SlotHolder holder = source.holder;
      // Without a holder, the value is dropped and nothing is added.
      if (holder != null) {
         DrawParams params = source.drawParams;
         SlotValue slot = new SlotValue(holder, value, params, null);
         this.items.add(slot);
      }

   }
}
