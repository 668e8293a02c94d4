/*
 * Map from long keys to objects that keeps the keys sorted in one array and the values in a
 * parallel array, so each lookup is a binary search over the first size slots. remove never shifts
 * entries: it overwrites the value with the TimelineUiUtils.stateLock sentinel and sets garbage.
 * The dead slots are squeezed out later in one pass, by size, keyAt or valueAt, or by put when the
 * arrays are full, so indexes 0..size()-1 are dense only after one of those has run.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseMap implements Cloneable {

   /**
    * Kept in ascending order within 0..size-1 by put's insertion; slots past size are unused.
    */
   public long[] keys;
   public Object[] values;
   public int size;
   /**
    * True while some slot below size may hold the sentinel; every compaction clears it.
    */
   public boolean garbage;

   public LongSparseMap() {
      this(10);
   }

   public LongSparseMap(int initialCapacity) {
      // A zero capacity shares the EmptyInts empty arrays, and the first put grows them: 1 * 8 = 8
      // bytes fits the 20-byte bucket, giving 2 slots.
      if (initialCapacity == 0) {
         this.keys = EmptyInts.EMPTY_LONGS;
         this.values = EmptyInts.EMPTY_OBJECTS;
      } else {
         // Round the byte size up to the next (2^n - 12) bucket
         int byteSize = initialCapacity * 8;
         // For the default 10, the 80 bytes do not fit the 4, 20 or 52 buckets but fit 116, giving
         // 14 slots. A request larger than every bucket keeps its exact byte size.
         for (int shift = 4; shift < 32; ++shift) {
            int bucket = (1 << shift) - 12;
            if (byteSize <= bucket) {
               byteSize = bucket;
               break;
            }
         }

         int capacity = byteSize / 8;
         this.keys = new long[capacity];
         this.values = new Object[capacity];
      }
   }

   public final Object get(long key) {
      int index = EmptyInts.binarySearch(this.keys, this.size, key);
      Object value = null;
      // A negative search result means the key is absent, and a slot holding the sentinel also
      // reads as absent.
      if(index >= 0) {
         value = this.values[index];
         if(value == TimelineUiUtils.stateLock) {
            value = null;
         }
      }

      return value;
   }

   public final long keyAt(int index) {
      if(index < 0 || index >= this.size) {
         ErrorReporter.report(Utils.concat("Expected index to be within 0..size()-1, but was ", index));
         return 0L;
      } else {
         // Compaction copies each live entry down to the next free position and nulls the vacated
         // value slot so that it keeps no reference.
         if(this.garbage) {
            long[] keys = this.keys;
            Object[] values = this.values;
            int live = 0;

            for(int i = 0; i < this.size; ++i) {
               Object value = values[i];
               if(value != TimelineUiUtils.stateLock) {
                  if(i != live) {
                     keys[live] = keys[i];
                     values[live] = value;
                     values[i] = null;
                  }

                  ++live;
               }
            }

            this.garbage = false;
            this.size = live;
         }

         return this.keys[index];
      }
   }

   public final void put(long key, Object value) {
      Object deleted = TimelineUiUtils.stateLock;
      int index = EmptyInts.binarySearch(this.keys, this.size, key);
      // An existing key is overwritten in place, which also revives a slot holding the sentinel.
      if(index >= 0) {
         this.values[index] = value;
      } else {
         int insertAt = ~index;
         // A sentinel slot that sits exactly at the insertion point can take the new key without
         // any shifting, because the key order still holds there.
         if(insertAt < this.size && this.values[insertAt] == deleted) {
            this.keys[insertAt] = key;
            this.values[insertAt] = value;
         } else {
            // Compaction here runs only when the arrays are full, since that is when it can avoid
            // growth. The insertion point is searched again because the indexes have moved.
            if(this.garbage) {
               long[] keys = this.keys;
               int oldSize = this.size;
               if(oldSize >= keys.length) {
                  Object[] values = this.values;
                  int live = 0;

                  for(int i = 0; i < oldSize; ++i) {
                     Object current = values[i];
                     if(current != deleted) {
                        if(i != live) {
                           keys[live] = keys[i];
                           values[live] = current;
                           values[i] = null;
                        }

                        ++live;
                     }
                  }

                  this.garbage = false;
                  this.size = live;
                  insertAt = ~EmptyInts.binarySearch(this.keys, live, key);
               }
            }

            int currentSize = this.size;
            // Growth example: a full map of 14 asks for 15 * 8 = 120 bytes, which passes 116 and
            // fits 244, so the arrays grow to 30 slots.
            if(currentSize >= this.keys.length) {
               int byteSize = (currentSize + 1) * 8;
               for(int shift = 4; shift < 32; ++shift) {
                  int bucket = (1 << shift) - 12;
                  if(byteSize <= bucket) {
                     byteSize = bucket;
                     break;
                  }
               }

               int capacity = byteSize / 8;
               this.keys = Arrays.copyOf(this.keys, capacity);
               this.values = Arrays.copyOf(this.values, capacity);
            }

            currentSize = this.size;
            // Entries from insertAt to the end move one slot right to open a gap for the new key.
            if(currentSize - insertAt != 0) {
               long[] keys = this.keys;
               ArrayUtil.copyLongs(keys, keys, insertAt + 1, insertAt, currentSize);
               Object[] values = this.values;
               ArrayUtil.copyObjects(values, values, insertAt + 1, insertAt, this.size);
            }

            this.keys[insertAt] = key;
            this.values[insertAt] = value;
            ++this.size;
         }
      }
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      Object s = super.clone();
      LongSparseMap copy = (LongSparseMap)s;
      // The arrays are cloned so that the copy can change independently; the value objects
      // themselves stay shared, because array clone is shallow.
      copy.keys = (long[])this.keys.clone();
      copy.values = (Object[])this.values.clone();
      return copy;
   }

   public final void remove(long key) {
      int index = EmptyInts.binarySearch(this.keys, this.size, key);
      if(index >= 0) {
         Object[] values = this.values;
         // Removing a missing key or one already removed changes nothing and leaves garbage as it
         // was.
         if(values[index] != TimelineUiUtils.stateLock) {
            values[index] = TimelineUiUtils.stateLock;
            this.garbage = true;
         }
      }

   }

   public final int size() {
      if(this.garbage) {
         int oldSize = this.size;
         long[] keys = this.keys;
         Object[] values = this.values;
         int live = 0;

         for(int i = 0; i < oldSize; ++i) {
            Object value = values[i];
            if(value != TimelineUiUtils.stateLock) {
               if(i != live) {
                  keys[live] = keys[i];
                  values[live] = value;
                  values[i] = null;
               }

               ++live;
            }
         }

         this.garbage = false;
         this.size = live;
      }

      return this.size;
   }

   public final Object valueAt(int index) {
      if(index < 0 || index >= this.size) {
         ErrorReporter.report(Utils.concat("Expected index to be within 0..size()-1, but was ", index));
         return null;
      } else {
         if(this.garbage) {
            long[] keys = this.keys;
            Object[] values = this.values;
            int live = 0;

            for(int i = 0; i < this.size; ++i) {
               Object value = values[i];
               if(value != TimelineUiUtils.stateLock) {
                  if(i != live) {
                     keys[live] = keys[i];
                     values[live] = value;
                     values[i] = null;
                  }

                  ++live;
               }
            }

            this.garbage = false;
            this.size = live;
         }

         return this.values[index];
      }
   }

   @Override
   public final String toString() {
      // size() runs first, so the loop walks compacted entries only.
      if(this.size() <= 0) {
         return "{}";
      } else {
         // The buffer capacity assumes about 28 characters per entry.
         StringBuilder builder = new StringBuilder(this.size * 28);
         builder.append('{');
         int index = 0;

         while(true) {
            int size = this.size;
            if(index >= size) {
               return builder.append('}').toString();
            }

            if(index > 0) {
               builder.append(", ");
            }

            builder.append(this.keyAt(index));
            builder.append('=');
            Object value = this.valueAt(index);
            // A map stored inside itself prints as a marker instead of recursing forever.
            if(value != this) {
               builder.append(value);
            } else {
               builder.append("(this Map)");
            }

            ++index;
         }
      }
   }
}
