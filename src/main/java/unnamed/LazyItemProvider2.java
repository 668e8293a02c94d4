/*
 * Serves a lazy list's item count, keys, content types and composable item content from a
 * GroupReader, taking keys and indices from the KeyIndexMap first. equals and hashCode rest on the
 * reader alone.
 */
package unnamed;

public final class LazyItemProvider2 implements LazyItemProvider {
   public final LazyListScrollState table;
   public final GroupReader reader;
   public final KeyIndexMap cache;

   public LazyItemProvider2(LazyListScrollState table, GroupReader reader, KeyIndexMap cache) {
      super();
      this.table = table;
      this.reader = reader;
      this.cache = cache;
   }

   @Override
   public final int getItemCount() {
      return this.reader.getIntervals().size;
   }

   @Override
   public final Object getKey(int index) {
      Object cached = this.cache.getKey(index);
      Object key = cached;
      // Falls back to the reader's default key when the cache has none for this index.
      if (cached == null) {
         key = this.reader.getDefaultKey(index);
      }

      return key;
   }

   @Override
   public final Object getContentType(int index) {
      return this.reader.getContentType(index);
   }

   @Override
   public final void item(final int index, final Object key, Composer composer, final int changed) {
      composer.startRestartGroup(1493551140);
      // Each argument adds a changed bit (4, 32, 256) or an unchanged bit (2, 16, 128). If all
      // three are unchanged and bit 0 is clear, flags & 147 equals 146 and the body may be
      // skipped.
      int flags = (composer.changed(index) ? 4 : 2) | changed | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
      if (!composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         composer.skipToGroupEnd();
      } else {
         // The shifts swap the index and key bits to match pinnableItem, which takes key before
         // index: index bit 4 becomes 32, and key bit 32 becomes 4.
         UiHelpers.pinnableItem(key, index, this.table.pinnedItems, TimelineUtils2.rememberSubcomposition(726189336, new ItemContentLambda(index, 1, this), composer), composer, flags << 3 & 112 | flags >> 3 & 14 | 3072);
      }

      ScopeUpdate scope = composer.endRestartGroup();
      // A null scope leaves nothing to register; otherwise the scope gets a RestartLambda carrying
      // this call's arguments.
      if (scope != null) {
         scope.block = new RestartLambda(this, index, key, changed, 9);
      }

   }

   @Override
   public final int getIndex(Object key) {
      return this.cache.getIndex(key);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         // Only the reader is compared, and table and cache are ignored; hashCode also uses only
         // the reader, so the two stay consistent.
         if (other instanceof LazyItemProvider2) {
            if (Objects2.areEqual(this.reader, ((LazyItemProvider2)other).reader)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.reader.hashCode();
   }
}
