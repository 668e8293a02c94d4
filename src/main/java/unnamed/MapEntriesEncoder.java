/*
 * Walks a JSON object as alternating key and value elements, so an object with n keys yields 2n
 * element indices. The key list is fixed at construction. A single cursor, advanced by
 * decodeElementIndex, drives both the key chosen by elementName and whether elementForKey returns
 * the key or its value.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Reads an object's entries as a flat sequence in which even indices are keys and odd indices are values.
 */
public final class MapEntriesEncoder extends BaseEncoder {
   public final List keys;
   public final int elementCount;
   public int elementIndex;

   public MapEntriesEncoder(Serializer serializer, UpdateValues jsonElement, SerialDescriptor descriptor) {
      super(serializer, jsonElement, descriptor, null, 24);
      this.keys = CollectionJoiner.toList(jsonElement.content.keySet());
      this.elementCount = this.keys.size() * 2;
      // Starts at -1 so the first decodeElementIndex call returns 0.
      this.elementIndex = -1;
   }

   @Override
   public final int decodeElementIndex(SerialDescriptor descr) {
      descr.getClass();
      int indx = this.elementIndex;
      // With two keys, elementCount is 4, so indices 0 to 3 are returned and the next call gives
      // -1.
      if (indx < this.elementCount - 1) {
         ++indx;
         this.elementIndex = indx;
         return this.elementIndex;
      } else {
         return -1;
      }
   }

   @Override
   public final String elementName(SerialDescriptor desc, int index) {
      desc.getClass();
      // Indices 2 and 3 both name the second key, since each key and its value share a pair.
      return (String) this.keys.get(index / 2);
   }

   @Override
   public final SerializableText elementForKey(String key) {
      key.getClass();
      // Parity comes from the cursor rather than from the key, so this must follow
      // decodeElementIndex.
      if (this.elementIndex % 2 == 0) {
         return JsonPrimitives.ofString(key);
      }
      return (SerializableText) MapUtil.getValue(key, this.node);
   }

   @Override
   public final void endStructure(SerialDescriptor descr) {
      descr.getClass();
   }
}
