package unnamed

import java.nio.ByteBuffer

/** One emoji of the metadata file: the index-th table of the list the root table holds in field 6. */
class GlyphData(val repository: Dispatcher, val index: Int) {
    fun metadata(): MetadataTable {
        val root = repository.primary as MetadataTable
        val bytes = root.buffer as ByteBuffer
        val vector = root.fieldOffset(6) + root.position
        val element = bytes.getInt(vector) + vector + 4 + index * 4
        return MetadataTable(bytes, element + bytes.getInt(element))
    }

    /** The i-th code point of the emoji's sequence (field 16). */
    fun codepointAt(i: Int): Int {
        val entry = metadata()
        val bytes = entry.buffer as ByteBuffer
        val vector = entry.fieldOffset(16) + entry.position
        return bytes.getInt(bytes.getInt(vector) + vector + 4 + i * 4)
    }
}
