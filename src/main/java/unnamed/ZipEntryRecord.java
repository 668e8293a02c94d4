package unnamed;

/** An entry the ZIP writer has written: its name, CRC-32, size and where its local header starts. */
public final class ZipEntryRecord {
    public final byte[] nameBytes;
    public final long crc;
    public final long size;
    public final long localOffset;

    public ZipEntryRecord(byte[] nameBytes, long crc, long size, long localOffset) {
        this.nameBytes = nameBytes;
        this.crc = crc;
        this.size = size;
        this.localOffset = localOffset;
    }
}
