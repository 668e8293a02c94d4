// Stands in for okio's little-endian writes (writeShortLe, writeIntLe, writeLongLe) on the ZIP writer's sink.
package unnamed;

public final class ZipBytes {
    private ZipBytes() {
    }

    public static void writeShortLe(ArchiveBuffer sink, short value) {
        sink.writeByte(value & 0xff);
        sink.writeByte((value >>> 8) & 0xff);
    }

    public static void writeIntLe(ArchiveBuffer sink, int value) {
        for (int shift = 0; shift < 32; shift += 8) {
            sink.writeByte((value >>> shift) & 0xff);
        }
    }

    public static void writeLongLe(ArchiveBuffer sink, long value) {
        for (int shift = 0; shift < 64; shift += 8) {
            sink.writeByte((int) ((value >>> shift) & 0xff));
        }
    }
}
