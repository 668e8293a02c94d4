/*
 * Removes Exif, XMP and GPS metadata from JPEG, PNG and WebP images held as byte arrays. Each
 * function returns a new array, the input array itself when nothing needs removing, or null when
 * the container structure cannot be parsed. Each stripper walks its format's segments or chunks
 * and collects inclusive IndexRange spans to drop. removeSegments then copies everything outside
 * those spans into a new array. The JPEG path can also edit Exif data in place, zeroing the GPS
 * directory instead of dropping the whole segment, and it checks offsets read from the Exif data
 * with isRangeValid.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public abstract class MetadataStripper {
    public static final byte[] jpegSoiMarker = {(byte) 0xFF, (byte) 0xD8};
    public static final byte[] riffHeader = HexStrings.asciiBytes("RIFF");
    public static final byte[] webpMarker = HexStrings.asciiBytes("WEBP");
    public static final byte[] gifHeader = HexStrings.asciiBytes("GIF8");
    public static final byte[] exifHeader = {0x45, 0x78, 0x69, 0x66, 0x00, 0x00}; // "Exif\0\0"
    public static final byte[] xmpNamespace = HexStrings.asciiBytes("http://ns.adobe.com/xap/1.0/");

    /**
     * Returns false, rather than reading past the end, when the pattern would not fit at the
     * offset; the range iterates indices 0 to pattern.length - 1 inclusive.
     */
    public static boolean startsWith(byte[] data, int offset, byte[] pattern) {
        if (offset + pattern.length > data.length) return false;
        Iterator iterator = new IndexRange(0, pattern.length - 1, 1).iterator();
        while (iterator.hasNext()) {
            int i = ((IndexIterator) iterator).nextInt();
            if (data[offset + i] != pattern[i]) return false;
        }
        return true;
    }

    /**
     * Each byte is masked to 0..255, so the result is 0..65535; for example, bytes 0x12 0x34 give
     * 0x3412 little-endian and 0x1234 big-endian.
     */
    public static final int readUnsignedShort(int offset, boolean littleEndian, byte[] data) {
        return littleEndian ? ((data[offset + 1] & 0xFF) << 8) | (data[offset] & 0xFF) : ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

    /**
     * Joins two 16-bit halves in a long, so values above Integer.MAX_VALUE stay positive; in
     * little-endian order the high half comes from offset + 2.
     */
    public static final long readUnsignedInt(int offset, boolean littleEndian, byte[] data) {
        if (littleEndian) {
            return (((long) readUnsignedShort(offset + 2, littleEndian, data)) << 16) | readUnsignedShort(offset, littleEndian, data);
        }
        return (((long) readUnsignedShort(offset, littleEndian, data)) << 16) | readUnsignedShort(offset + 2, littleEndian, data);
    }

    /**
     * The end bound is exclusive and the sum is done in long, so huge offsets read from the file
     * cannot wrap; for example, start 100, end 150, offset 40 and length 10 sum to 150 and pass,
     * while length 11 fails.
     */
    public static final boolean isRangeValid(int segmentStart, int segmentEnd, long offsetInTiff, long length) {
        if (offsetInTiff < 0 || length < 0) return false;
        return (segmentStart + offsetInTiff + length) <= segmentEnd;
    }

    public static final byte[] pngSignature = {
        (byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A
    };
    public static final byte[] xmpKeyword = HexStrings.asciiBytes("XML:com.adobe.xmp");

    // TIFF field type -> size in bytes of one value
    public static final Map formatSizes = MapUtil.mapOf(
        new ValuePair(1, 1),
        new ValuePair(2, 1),
        new ValuePair(3, 2),
        new ValuePair(4, 4),
        new ValuePair(5, 8),
        new ValuePair(6, 1),
        new ValuePair(7, 1),
        new ValuePair(8, 2),
        new ValuePair(9, 4),
        new ValuePair(10, 8),
        new ValuePair(11, 4),
        new ValuePair(12, 8)
    );

    /**
     * Works on a copy so that in-place GPS zeroing never touches the caller's array; the cursor
     * starts at 2, assuming the first two bytes are the start marker without checking them.
     */
    public static byte[] stripJpegMetadata(byte[] bytes) {
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        ArrayList segmentsToRemove = new ArrayList();
        boolean modified = false;
        int cursor = 2;

        while (true) {
            // This skips the two marker bytes and the two length bytes; requiring it to fit also
            // guarantees that both length bytes can be read.
            int segmentDataStart = cursor + 4;
            // Running out of data, or finding any byte other than 0xFF where a marker must be,
            // makes the image unparseable.
            if (segmentDataStart > copy.length || (copy[cursor] & 0xFF) != 255) {
                return null;
            }

            int markerByte = copy[cursor + 1] & 0xFF;
            if (markerByte == 255) {
                // fill byte in front of a marker
                ++cursor;
                continue;
            }

            if (markerByte == 217 || markerByte == 218) {
                // end of image or start of scan: no further metadata segments
                if (!modified) {
                    // When nothing changed, the caller's original array is returned, not the copy.
                    return bytes;
                }
                return removeSegments(copy, segmentsToRemove);
            }

            if (markerByte == 1 || 208 <= markerByte && markerByte < 216) {
                // standalone markers carry no length field
                cursor += 2;
                continue;
            }

            // The big-endian length counts its own two bytes but not the marker, so a length of 16
            // at cursor 20 puts the next marker at 20 + 2 + 16 = 38.
            int segmentLength = (copy[cursor + 2] & 0xFF) << 8 | copy[cursor + 3] & 0xFF;
            int nextSegmentStart = cursor + 2 + segmentLength;
            // A length below 2 could not even cover itself, and it would stop the cursor from
            // moving forward.
            if (segmentLength < 2 || nextSegmentStart > copy.length) {
                return null;
            }

            // 225 is the JPEG APP1 marker, the segment that carries both Exif and XMP packets.
            if (markerByte == 225) {
                if (startsWith(copy, segmentDataStart, exifHeader)) {
                    int tiffStart = segmentDataStart + exifHeader.length;
                    // null: unreadable block, drop the segment; TRUE: GPS data zeroed in place; FALSE: nothing to do
                    Boolean success;
                    parse:
                    {
                        // The TIFF header needs eight bytes: byte order, magic number and the
                        // offset of the first IFD.
                        if (tiffStart + 8 > nextSegmentStart) {
                            success = null;
                            break parse;
                        }

                        boolean littleEndian;
                        // "II" marks little-endian and "MM" big-endian TIFF data; any other pair
                        // makes the block unreadable.
                        if ((copy[tiffStart] & 0xFF) == 73 && (copy[tiffStart + 1] & 0xFF) == 73) {
                            littleEndian = true;
                        } else if ((copy[tiffStart] & 0xFF) == 77 && (copy[tiffStart + 1] & 0xFF) == 77) {
                            littleEndian = false;
                        } else {
                            success = null;
                            break parse;
                        }

                        // IFD offsets are relative to tiffStart, so every range check passes
                        // tiffStart as its base.
                        long ifdOffset = readUnsignedInt(tiffStart + 4, littleEndian, copy);
                        if (!isRangeValid(tiffStart, nextSegmentStart, ifdOffset, 2L)) {
                            success = null;
                            break parse;
                        }

                        int ifdPos = (int) ifdOffset + tiffStart;
                        int entryCount = readUnsignedShort(ifdPos, littleEndian, copy);
                        // Each IFD entry is 12 bytes: tag, type, count, and a four-byte value or
                        // offset.
                        if (!isRangeValid(tiffStart, nextSegmentStart, ifdOffset + 2L, entryCount * 12L)) {
                            success = null;
                            break parse;
                        }

                        Long gpsIfdOffset = null;
                        // If the GPS pointer tag appears more than once, the last one wins.
                        for (int i = 0; i < entryCount; ++i) {
                            int entryPos = i * 12 + (ifdPos + 2);
                            // 34853: GPS IFD pointer tag
                            if (readUnsignedShort(entryPos, littleEndian, copy) == 34853) {
                                gpsIfdOffset = readUnsignedInt(entryPos + 8, littleEndian, copy);
                            }
                        }

                        // An Exif block without a GPS pointer is kept unchanged.
                        if (gpsIfdOffset == null) {
                            success = Boolean.FALSE;
                            break parse;
                        }

                        long gpsIfdOffsetVal = gpsIfdOffset;
                        if (!isRangeValid(tiffStart, nextSegmentStart, gpsIfdOffsetVal, 2L)) {
                            success = null;
                            break parse;
                        }

                        int gpsIfdPos = (int) gpsIfdOffsetVal + tiffStart;
                        int gpsEntryCount = readUnsignedShort(gpsIfdPos, littleEndian, copy);
                        if (!isRangeValid(tiffStart, nextSegmentStart, gpsIfdOffsetVal + 2L, gpsEntryCount * 12L)) {
                            success = null;
                            break parse;
                        }

                        // Every GPS entry is wiped. Its out-of-line value is wiped too when the
                        // value lies inside the segment; an out-of-range value offset skips only
                        // that wipe.
                        for (int i = 0; i < gpsEntryCount; ++i) {
                            int entryPos = i * 12 + (gpsIfdPos + 2);
                            int type = readUnsignedShort(entryPos + 2, littleEndian, copy);
                            Object elemSize = formatSizes.get(type);
                            if (elemSize == null) {
                                elemSize = 1;
                            }

                            // For example, type 5 with count 3 gives 3 * 8 = 24 bytes, stored at
                            // the offset in the entry's last four bytes, while one type-3 value of
                            // 2 bytes stays inline.
                            long totalSize = readUnsignedInt(entryPos + 4, littleEndian, copy) * ((Number) elemSize).longValue();
                            // values larger than four bytes live outside the entry
                            if (totalSize > 4L) {
                                long valOffset = readUnsignedInt(entryPos + 8, littleEndian, copy);
                                if (isRangeValid(tiffStart, nextSegmentStart, valOffset, totalSize)) {
                                    Arrays.fill(copy, (int) valOffset + tiffStart, (int) (valOffset + totalSize) + tiffStart, (byte) 0);
                                }
                            }

                            Arrays.fill(copy, entryPos, entryPos + 12, (byte) 0);
                        }

                        // Zeroing the entry count makes the GPS directory read as empty; the
                        // pointer tag in the first IFD is left as it is.
                        Arrays.fill(copy, gpsIfdPos, gpsIfdPos + 2, (byte) 0);
                        success = Boolean.TRUE;
                    }

                    // An unreadable Exif block drops the whole APP1 segment, while a zeroed block
                    // stays in place; both count as a change.
                    if (success == null) {
                        segmentsToRemove.add(DelayHelper.until(cursor, nextSegmentStart));
                        modified = true;
                    } else if (success) {
                        modified = true;
                    }
                } else if (startsWith(copy, segmentDataStart, xmpNamespace)) {
                    // XMP packets in APP1 are dropped whole.
                    segmentsToRemove.add(DelayHelper.until(cursor, nextSegmentStart));
                    modified = true;
                }
            }

            // Segments of any other kind are passed over unchanged.
            cursor = nextSegmentStart;
        }
    }

    /**
     * Never copies the input, so the same array comes back when no chunk is removed; cursor 8
     * skips the signature, which is not checked.
     */
    public static byte[] stripPngMetadata(byte[] bytes) {
        ArrayList segmentsToRemove = new ArrayList();
        int cursor = 8;

        while (true) {
            // Every chunk needs 12 bytes of framing (length, type and CRC); running out before
            // IEND returns null.
            if (cursor + 12 > bytes.length) {
                return null;
            }

            int chunkLength = (bytes[cursor] & 0xFF) << 24 | (bytes[cursor + 1] & 0xFF) << 16 | (bytes[cursor + 2] & 0xFF) << 8 | bytes[cursor + 3] & 0xFF;
            // A length with the top bit set turns negative as an int and is rejected.
            if (chunkLength < 0) {
                return null;
            }

            int nextCursor = cursor + 12 + chunkLength;
            // The nextCursor < cursor test catches int overflow from a very large length.
            if (nextCursor > bytes.length || nextCursor < cursor) {
                return null;
            }

            String chunkType = HexStrings.readString(cursor + 4, cursor + 8, 4, bytes);
            // eXIf chunks are always removed; text chunks are removed only when they start with
            // the XMP keyword, so ordinary text chunks stay.
            if (chunkType.equals("eXIf")
                    || (chunkType.equals("iTXt") || chunkType.equals("tEXt") || chunkType.equals("zTXt"))
                    && startsWith(bytes, cursor + 8, xmpKeyword)) {
                segmentsToRemove.add(DelayHelper.until(cursor, nextCursor));
            }

            // Parsing stops at IEND, and the collected chunks are then cut out.
            if (chunkType.equals("IEND")) {
                return removeSegments(bytes, segmentsToRemove);
            }

            cursor = nextCursor;
        }
    }

    /**
     * Offset 12 skips the RIFF tag, the size field and the WEBP tag, none of which are checked
     * here.
     */
    public static byte[] stripWebpMetadata(byte[] bytes) {
        ArrayList segmentsToRemove = new ArrayList();
        int offset = 12;
        int vp8xFlagIndex = -1;

        while (offset + 8 <= bytes.length) {
            String chunkType = HexStrings.readString(offset, offset + 4, 4, bytes);
            // The chunk size is little-endian; a value with the top bit set turns negative and is
            // rejected below.
            int chunkSize = bytes[offset + 4] & 0xFF | (bytes[offset + 5] & 0xFF) << 8 | (bytes[offset + 6] & 0xFF) << 16 | (bytes[offset + 7] & 0xFF) << 24;
            int padding = chunkSize & 1;
            // For example, a 13-byte chunk at offset 12 takes 8 + 13 + 1 = 22 bytes, so the next
            // chunk starts at 34.
            int nextOffset = offset + 8 + chunkSize + padding;
            // tolerate a missing pad byte after the last chunk
            if (nextOffset == bytes.length + 1 && padding == 1) {
                nextOffset = bytes.length;
            }

            // The nextOffset < offset test catches int overflow from a very large size.
            if (chunkSize < 0 || nextOffset > bytes.length || nextOffset < offset) {
                return null;
            }

            if (chunkType.equals("EXIF") || chunkType.equals("XMP ")) {
                segmentsToRemove.add(DelayHelper.until(offset, nextOffset));
            }

            if (chunkType.equals("VP8X")) {
                // Points at the first VP8X payload byte, which holds the feature flags; a later
                // VP8X chunk would replace it.
                vp8xFlagIndex = offset + 8;
            }

            offset = nextOffset;
        }

        // The chunks must end exactly at the end of the data, or the file is treated as
        // unparseable.
        if (offset != bytes.length) {
            return null;
        } else if (segmentsToRemove.isEmpty()) {
            return bytes;
        } else {
            byte[] strippedData = removeSegments(bytes, segmentsToRemove);
            ArrayList preSegments = new ArrayList();

            // Only ranges lying wholly before the flag byte move its position in the stripped
            // output.
            for (Object element : segmentsToRemove) {
                if (((IndexRange) element).last < vp8xFlagIndex) {
                    preSegments.add(element);
                }
            }

            int preOffsetReduction = 0;
            for (Object element : preSegments) {
                IndexRange range = (IndexRange) element;
                preOffsetReduction += range.last - range.first + 1;
            }

            // For example, a flag at index 50 with 30 removed bytes before it ends up at 20.
            int vp8xFlagAfter = vp8xFlagIndex - preOffsetReduction;
            // The update runs only when a VP8X chunk was seen and the shifted index lies inside
            // the output; -13 is ~12, so only bits 2 and 3 change.
            if (vp8xFlagIndex >= 0 && vp8xFlagAfter >= 0 && vp8xFlagAfter < strippedData.length) {
                // clear the EXIF and XMP presence flags
                strippedData[vp8xFlagAfter] = (byte) (strippedData[vp8xFlagAfter] & -13);
            }

            // The RIFF size counts everything after the first eight bytes, and it is rewritten
            // little-endian to match the shorter data.
            int newRiffSize = strippedData.length - 8;
            strippedData[4] = (byte) newRiffSize;
            strippedData[5] = (byte) (newRiffSize >> 8);
            strippedData[6] = (byte) (newRiffSize >> 16);
            strippedData[7] = (byte) (newRiffSize >> 24);
            return strippedData;
        }
    }

    /**
     * Expects ranges in ascending, non-overlapping order with inclusive ends; for example,
     * removing 2..4 from ten bytes copies 0..1 and 5..9 into an eight-byte array.
     */
    public static byte[] removeSegments(byte[] bytes, ArrayList segments) {
        if (segments.isEmpty()) return bytes;
        int originalSize = bytes.length;
        int removedSize = 0;

        for (Object element : segments) {
            IndexRange range = (IndexRange) element;
            removedSize += range.last - range.first + 1;
        }

        byte[] result = new byte[originalSize - removedSize];
        int sourceOffset = 0;
        int destOffset = 0;

        for (Object element : segments) {
            IndexRange range = (IndexRange) element;
            ArrayUtil.copyRange(destOffset, sourceOffset, range.first, bytes, result);
            // The output advances by the gap just copied, and the source jumps past the removed
            // range.
            destOffset += range.first - sourceOffset;
            sourceOffset = range.last + 1;
        }

        // Copies the tail that follows the last removed range.
        ArrayUtil.copyRange(destOffset, sourceOffset, bytes.length, bytes, result);
        return result;
    }
}
