/*
 * Writes an uncompressed ZIP archive into an ArchiveBuffer in two phases. putEntry writes a local
 * header and the raw bytes at once, then records the name, CRC, size and header offset. finish
 * writes the central directory from those records, adds ZIP64 end records when counts or offsets
 * overflow the classic fields, writes the end record and flushes. offset counts bytes written
 * since construction and supplies each entry's header offset, so calls must follow write order.
 * After finish, both methods fail through Failures.illegalState.
 */
package unnamed;

import java.util.ArrayList;

import wiki.zyue.timeline.shared.model.FuzzyDate;

public final class ZipWriter {
    /**
     * ZipEntryRecord per putEntry call, in write order; finish emits central headers in this same
     * order.
     */
    public final ArrayList entries = new ArrayList();
    // MS-DOS date and time stamped on every entry
    public final int dosDate;
    public final int dosTime;
    public final ArchiveBuffer output;
    /**
     * Set once by finish and never cleared.
     */
    public boolean finished;
    /**
     * Running byte count from the start of this writer's output, used as local and central
     * directory offsets.
     */
    public long offset;

    public ZipWriter(ArchiveBuffer output, long j) {
        output.getClass();
        this.output = output;
        FuzzyDate fuzzyDateFromTimestamp = CivilDateUtil.fromTimestamp(8 * 60, j);
        // The year goes through DelayHelper.h with 1980 and 2107, then has 1980 subtracted and is
        // packed into bits 9 to 15. Month goes into bits 5 to 8 and day into bits 0 to 4, each
        // defaulting to 1 when absent. Example: 2024-03-15 gives (44 << 9) | (3 << 5) | 15 =
        // 22639.
        int i2 = DelayHelper.h(fuzzyDateFromTimestamp.year, 1980, 2107) - 1980 << 9;
        Integer num = fuzzyDateFromTimestamp.month;
        i2 = i2 | (num != null ? num.intValue() : 1) << 5;
        Integer num2 = fuzzyDateFromTimestamp.day;
        this.dosDate = i2 | (num2 != null ? num2.intValue() : 1);
        Integer num3 = fuzzyDateFromTimestamp.hour;
        int iIntValue = num3 != null ? num3.intValue() : 0;
        Integer num4 = fuzzyDateFromTimestamp.minute;
        // Hour goes into bits 11 to 15 and minute into bits 5 to 10, each defaulting to 0; seconds
        // are always 0. Example: 14:30 gives 28672 | 960 = 29632.
        this.dosTime = (num4 != null ? num4.intValue() : 0) << 5 | (iIntValue << 11);
    }

    public final void finish() {
        if (this.finished) {
            Failures.illegalState("ZIP 已经结束");
            return;
        }
        this.finished = true;
        // j is where the central directory starts, because every local entry precedes it.
        long j = this.offset;
        ArrayList arrayList = this.entries;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ZipEntryRecord entry = (ZipEntryRecord) obj;
            // A size or offset of 0xFFFFFFFF or more no longer fits the 32-bit field, which then
            // carries all ones and defers to the ZIP64 extra field.
            boolean z = entry.size >= 4294967295L;
            boolean z2 = entry.localOffset >= 4294967295L;
            // Extra field length: a 4-byte header plus 16 for the two sizes and 8 for the offset.
            // Both overflowing gives 28, size alone 20, neither 0.
            int i2 = (z || z2) ? 4 + (z ? 16 : 0) + (z2 ? 8 : 0) : 0;
            ZipBytes.writeIntLe(this.output, 33639248);
            ZipBytes.writeShortLe(this.output, (short) 45);
            // Version made by is always 45; version needed is 45 only when ZIP64 data is present,
            // otherwise 20.
            ZipBytes.writeShortLe(this.output, (short) (i2 > 0 ? 45 : 20));
            // Flag bit 11 marks the name as UTF-8; the next zero is compression method stored.
            ZipBytes.writeShortLe(this.output, (short) 2048);
            ZipBytes.writeShortLe(this.output, (short) 0);
            ZipBytes.writeShortLe(this.output, (short) this.dosTime);
            ZipBytes.writeShortLe(this.output, (short) this.dosDate);
            ZipBytes.writeIntLe(this.output, (int) entry.crc);
            // Compressed and uncompressed sizes are equal because data is stored without
            // compression.
            ZipBytes.writeIntLe(this.output, (int) (z ? 4294967295L : entry.size));
            ZipBytes.writeIntLe(this.output, (int) (z ? 4294967295L : entry.size));
            ZipBytes.writeShortLe(this.output, (short) entry.nameBytes.length);
            ZipBytes.writeShortLe(this.output, (short) i2);
            // Comment length, disk number, internal attributes and external attributes are all
            // zero.
            ZipBytes.writeShortLe(this.output, (short) 0);
            ZipBytes.writeShortLe(this.output, (short) 0);
            ZipBytes.writeShortLe(this.output, (short) 0);
            ZipBytes.writeIntLe(this.output, 0);
            ZipBytes.writeIntLe(this.output, (int) (z2 ? 4294967295L : entry.localOffset));
            this.output.D(entry.nameBytes, entry.nameBytes.length);
            if (i2 > 0) {
                ZipBytes.writeShortLe(this.output, (short) 1);
                ZipBytes.writeShortLe(this.output, (short) (i2 - 4));
                // Values appear in the extra field in the order its length counted: uncompressed
                // size, compressed size, then offset.
                if (z) {
                    ZipBytes.writeLongLe(this.output, entry.size);
                    ZipBytes.writeLongLe(this.output, entry.size);
                }
                if (z2) {
                    ZipBytes.writeLongLe(this.output, entry.localOffset);
                }
            }
            // A central header is 46 fixed bytes plus name and extra; a 10-byte name without extra
            // adds 56.
            this.offset += (long) (entry.nameBytes.length + 46 + i2);
        }
        // j9 is the central directory's size in bytes.
        long j9 = this.offset - j;
        long size2 = arrayList.size();
        // ZIP64 end records are needed when the entry count reaches 65535 or the start or size
        // reaches 0xFFFFFFFF.
        boolean z4 = size2 >= 65535 || j >= 4294967295L || j9 >= 4294967295L;
        if (z4) {
            // j10 is where the ZIP64 end record begins; the locator written after it points back
            // here.
            long j10 = this.offset;
            ZipBytes.writeIntLe(this.output, 101075792);
            // 44 is that record's length after its first 12 bytes. The record is 56 bytes and the
            // locator 20, giving the 76 added below.
            ZipBytes.writeLongLe(this.output, 44L);
            ZipBytes.writeShortLe(this.output, (short) 45);
            ZipBytes.writeShortLe(this.output, (short) 45);
            ZipBytes.writeIntLe(this.output, 0);
            ZipBytes.writeIntLe(this.output, 0);
            ZipBytes.writeLongLe(this.output, size2);
            ZipBytes.writeLongLe(this.output, size2);
            ZipBytes.writeLongLe(this.output, j9);
            ZipBytes.writeLongLe(this.output, j);
            ZipBytes.writeIntLe(this.output, 117853008);
            ZipBytes.writeIntLe(this.output, 0);
            ZipBytes.writeLongLe(this.output, j10);
            // Total number of disks in the locator is one.
            ZipBytes.writeIntLe(this.output, 1);
            this.offset += 76L;
        }
        ZipBytes.writeIntLe(this.output, 101010256);
        ZipBytes.writeShortLe(this.output, (short) 0);
        ZipBytes.writeShortLe(this.output, (short) 0);
        // In ZIP64 mode the classic count, size and offset fields are set to all ones so readers
        // use the ZIP64 record instead.
        short i4 = (short) (z4 ? 65535 : (int) size2);
        ZipBytes.writeShortLe(this.output, i4);
        ZipBytes.writeShortLe(this.output, i4);
        ZipBytes.writeIntLe(this.output, (int) (z4 ? 4294967295L : j9));
        ZipBytes.writeIntLe(this.output, (int) (z4 ? 4294967295L : j));
        ZipBytes.writeShortLe(this.output, (short) 0);
        // The end record is 22 bytes with an empty comment.
        this.offset += 22L;
        this.output.flush();
    }

    public final void putEntry(String str, byte[] bArr) {
        if (this.finished) {
            Failures.illegalState("ZIP 已经结束");
            return;
        }
        // Empty names are refused, as are names where ByteDecoder.B0 with "/" is true or where the
        // KotlinStringsHelpers.Y0 result for '/' contains "..". Each goes to
        // Failures.illegalArgument.
        if (str.length() <= 0 || ByteDecoder.B0(str, "/", false) || KotlinStringsHelpers.Y0(str, new char[]{'/'}).contains("..")) {
            Failures.illegalArgument("文件名不合法：" + str);
            return;
        }
        byte[] bytes = ByteDecoder.t0(str);
        // The name length field is 16 bits, so name bytes beyond 65535 are refused.
        if (bytes.length > 65535) {
            Failures.illegalValue("文件名太长");
            return;
        }
        // CRC-32 of the entry data
        int crc = -1;
        for (int k = 0; k < bArr.length; k++) {
            // Table-driven reflected CRC-32 starting from all ones. Empty data skips the loop, so
            // the inverted result below is 0.
            crc = crc >>> 8 ^ Crc32Table.TABLE[(bArr[k] ^ crc) & 0xff];
        }
        // The final inversion is masked into an unsigned long so the 32-bit value stays positive.
        long jB = ~crc & 0xffffffffL;
        long length = bArr.length;
        boolean z = length >= 4294967295L;
        ZipBytes.writeIntLe(this.output, 67324752);
        // Local header: signature, version needed, UTF-8 flag, stored method, time, date, CRC,
        // both sizes, name length and extra length, 30 bytes in all.
        ZipBytes.writeShortLe(this.output, (short) (z ? 45 : 20));
        ZipBytes.writeShortLe(this.output, (short) 2048);
        ZipBytes.writeShortLe(this.output, (short) 0);
        ZipBytes.writeShortLe(this.output, (short) this.dosTime);
        ZipBytes.writeShortLe(this.output, (short) this.dosDate);
        ZipBytes.writeIntLe(this.output, (int) jB);
        ZipBytes.writeIntLe(this.output, (int) (z ? 4294967295L : length));
        ZipBytes.writeIntLe(this.output, (int) (z ? 4294967295L : length));
        ZipBytes.writeShortLe(this.output, (short) bytes.length);
        // 20 is a 4-byte extra header plus two 8-byte sizes; local headers never carry an offset.
        ZipBytes.writeShortLe(this.output, (short) (z ? 20 : 0));
        this.output.D(bytes, bytes.length);
        if (z) {
            ZipBytes.writeShortLe(this.output, (short) 1);
            ZipBytes.writeShortLe(this.output, (short) 16);
            ZipBytes.writeLongLe(this.output, length);
            ZipBytes.writeLongLe(this.output, length);
        }
        this.output.D(bArr, bArr.length);
        ArrayList arrayList = this.entries;
        // offset still points at this entry's local header because it is advanced only on the next
        // line.
        arrayList.add(new ZipEntryRecord(bytes, jB, length, this.offset));
        // Advances past 30 header bytes, the name, any extra field and the data. An 8-byte name
        // with 100 data bytes adds 138.
        this.offset = bytes.length + 30 + (z ? 20 : 0) + length + this.offset;
    }
}
