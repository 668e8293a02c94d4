/*
 * Map entry handed out while iterating a MapBuilder. Its setValue writes through to the builder
 * and keeps the iterator consistent afterwards.
 */
package unnamed;

public final class SnapshotMapEntry extends SimpleMapEntry implements MutableMapEntryMarker {
   public final MapEntriesIterator map;
   public Object value;

   public SnapshotMapEntry(MapEntriesIterator map, Object key, Object value) {
      super(0, key, value);
      this.map = map;
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   /**
    * Always updates the entry's own value. It writes to the builder only if the key is still
    * present, so a removed key leaves the builder untouched and returns the old value.
    */
   @Override
   public final Object setValue(final Object value) {
      final Object oldValue = this.value;
      this.value = value;

      final MapBuilderIterator iterator = (MapBuilderIterator) map.base;
      final MapBuilder builder = iterator.builder;
      final Object entryKey = this.key;

      if (!builder.containsKey(entryKey)) {
         return oldValue;
      }

      // When the iterator sits mid-trie, put may reshape the trie. The key under the cursor is
      // saved first, and the path is rebuilt from the new root by that key's hash, with a null key
      // hashing to 0.
      if (iterator.hasNextElement) {
         if (iterator.hasNextElement) {
            final TrieNodeCursor cursor = iterator.path[iterator.pathIndex];

            final Object currentKey = cursor.buffer[cursor.index];

            builder.put(entryKey, value);
            iterator.resetPath((currentKey != null) ? currentKey.hashCode() : 0, builder.root, currentKey, 0);

         } else {
            ErrorReporter.fail(); // unreachable
            return null;
         }
      } else {
         builder.put(entryKey, value);
      }

      // Matching expectedModCount to the builder's count after this put keeps the iterator from
      // treating the write as a concurrent change.
      iterator.expectedModCount = builder.modCount;
      return oldValue;
   }
}
