package unnamed;

import java.nio.ByteBuffer;

/**
 * A table of the emoji metadata file, read in place: the file is a flatbuffer, so a table starts
 * with the offset back to its vtable, and the vtable gives each field's offset from the table.
 */
public final class MetadataTable {
    public final Object buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of a field from the table start, by its vtable slot; 0 when the field is absent. */
    public int fieldOffset(int slot) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return slot < bytes.getShort(vtable) ? bytes.getShort(vtable + slot) : 0;
    }
}
