/*
 * Packs a colour into a long and reads it back. The low 6 bits index a colour space. When that
 * index is 0, the rest holds four 8-bit channels; otherwise it holds three 16-bit half-float
 * channels plus a 10-bit alpha. The static readers red, green, blue, alpha and colorSpace decode
 * these layouts, copy rebuilds a colour with a new alpha, and convertTo fetches or builds a
 * transform between colour spaces, caching it by id pair. Instances wrap one packed value and
 * compare, hash and print by it.
 */
package unnamed;

public final class Color2 {
    public static final int Zero;
    // Read, and left unused, by Shadow's equals and hashCode.
    public static final int sentinel = 0;
    public static final long Black;
    public static final long Blue;
    public static final long Red;
    public static final long Transparent;
    public static final long Unspecified;
    public static final long White;
    // Mid grey: the stand-in cover colour the timeline hero works its text contrast out against.
    public static final long REFERENCE;
    /**
     * Equality and hashing go by these bits alone, so the same visual colour packed in two
     * different colour spaces counts as two different values.
     */
    public final long packedValue;

    static {
        Zero = 0;
        Black = ChannelFactory.fromLong(4278190080L);
        ChannelFactory.fromLong(4282664004L);
        REFERENCE = ChannelFactory.fromLong(4287137928L);
        ChannelFactory.fromLong(4291611852L);
        White = ChannelFactory.fromLong(4294967295L);
        Red = ChannelFactory.fromLong(4294901760L);
        ChannelFactory.fromLong(4278255360L);
        Blue = ChannelFactory.fromLong(4278190335L);
        ChannelFactory.fromLong(4294967040L);
        ChannelFactory.fromLong(4278255615L);
        ChannelFactory.fromLong(4294902015L);
        // Unspecified and Transparent are both built from all-zero components and differ only in
        // the colour space passed.
        Unspecified = ChannelFactory.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified);
        float[] validRgbArray = ColorSpaces.components;
        ColorSpace srgb = ColorSpaces.srgb;
        Transparent = ChannelFactory.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, srgb);
    }

    public Color2(long j) {
        this.packedValue = j;
    }

    /**
     * Keeps the red, green, blue and colour space of j and swaps in alpha f; note that the alpha
     * argument comes first.
     */
    public static long copy(float f, long j) {
        float red = red(j);
        float green = green(j);
        float blue = blue(j);
        ColorSpace space = colorSpace(j);
        return ChannelFactory.fromComponents(red, green, blue, f, space);
    }

    /**
     * Alias of copy with the same argument order.
     */
    public static long copyWithAlpha(float f, long j) {
        return copy(f, j);
    }

    /**
     * Another alias of copy, again with alpha first.
     */
    public static long withAlpha(float f, long j) {
        return copy(f, j);
    }

    // Packed colors whose low 6 bits are 0 hold 8-bit channels, others 16-bit half floats.
    public static final float alpha(long j) {
        float value;
        float max;
        // In the 8-bit layout, alpha is the top byte, so a full byte yields 1.0. In the half-float
        // layout, it is the 10 bits just above the colour space index, so 1023 yields 1.0.
        if ((j & 0x3fL) == 0L) {
            value = (float) UnsignedConversions.toDouble(j >>> 56 & 0xffL);
            max = 255.0f;
        } else {
            value = (float) UnsignedConversions.toDouble(j >>> 6 & 0x3ffL);
            max = 1023.0f;
        }
        return value / max;
    }

    public static final float blue(long color) {
        if ((color & 63L) == 0L)
            return (float) UnsignedConversions.toDouble(color >>> 32 & 0xffL) / 255.0f;
        // In the half-float layout, blue occupies bits 16 to 31. The 8-bit case above reads it
        // from bits 32 to 39 instead.
        long b = color >>> 16 & 0xffffL;
        short sBlue = (short) b;

        // Decodes the half-float channel into a 32-bit float.
        short sign = (short) (0x8000 & sBlue);
        int exponent = 0x1f & (sBlue & 0xffff) >>> 10;
        int mantissa = 0x03ff & sBlue;

        int f;
        // Exponent 0 means zero or a subnormal. A subnormal is built by adding the mantissa to a
        // float bit pattern, subtracting HalfFloats.offset, and then applying the sign.
        if (exponent == 0) {
            if (mantissa != 0) {
                float analytic = Float.intBitsToFloat(mantissa + 0x3F00_0000) - HalfFloats.offset;
                return (sign == 0) ? analytic : -analytic;
            }
            exponent = 0;
            f = 0;
        } else {
            // Normal values widen the 10-bit mantissa to 23 bits and rebias the exponent from 15
            // to 127 by adding 112. For example, half 0x3C00 has exponent 15 and mantissa 0, so it
            // becomes float exponent 127 with an empty mantissa, that is 1.0.
            f = mantissa << 13;
            // Exponent 31 marks infinity or NaN and maps to the float's all-ones exponent; a NaN
            // also gets its quiet bit set.
            if (exponent == 0x1f) {
                exponent = 0xff;
                if (f != 0) {
                    f |= 0x0040_0000;
                }
            } else {
                exponent += 112;
            }
        }

        // The sign moves from bit 15 of the half to bit 31. Sign extension of the short fills the
        // upper bits, and the shift by 16 then leaves only bit 31 set.
        return Float.intBitsToFloat(
                sign << 16 | exponent << 23 | f);
    }

    public static final ColorSpace colorSpace(long color) {
        float[] validRgbArray = ColorSpaces.components;
        // The low 6 bits select the entry in ColorSpaces.spaces; index 0 is also the case whose
        // channels are read as bytes.
        int index = (int) (color & 0x3FL);
        return ColorSpaces.spaces[index];
    }

    public static final float green(long color) {
        if ((color & 0x3FL) == 0L)
            return (float) UnsignedConversions.toDouble(color >>> 40 & 0xffL) / 255.0f;

        // Green is bits 32 to 47. The cast keeps the low 16 bits of the shifted value, and
        // decoding follows the same half-float steps as blue.
        short mid = (short) (color >>> 32);

        short sign = (short) (0x8000 & mid);
        int exponent = 0x1f & (mid & 0xffff) >>> 10;
        int mantissa = 0x03ff & mid;

        int f;
        if (exponent == 0) {
            if (mantissa != 0) {
                float analytic = Float.intBitsToFloat(mantissa + 0x3F00_0000) - HalfFloats.offset;
                return (sign == 0) ? analytic : -analytic;
            }
            exponent = 0;
            f = 0;

        } else {
            f = mantissa << 13;
            if (exponent == 0x1f) {
                exponent = 0xff;
                if (f != 0)
                    f |= 0x0040_0000;
            } else {
                exponent += 112;
            }
        }

        return Float.intBitsToFloat(sign << 16 | exponent << 23 | f);
    }

    public static final float red(long color) {
        if ((color & 0x3FL) == 0L)
            return (float) UnsignedConversions.toDouble(color >>> 48 & 0xffL) / 255.0f;

        // Red is the top 16 bits and is decoded the same way as green and blue.
        short hi = (short) (color >>> 48);

        short sign = (short) (0x8000 & hi);
        int exponent = 0x1f & (hi & 0xffff) >>> 10;
        int mantissa = 0x03ff & hi;

        int f;
        if (exponent == 0) {
            if (mantissa != 0) {
                float analytic = Float.intBitsToFloat(mantissa + 0x3F00_0000) - HalfFloats.offset;
                return (sign == 0) ? analytic : -analytic;
            }
            exponent = 0;
            f = 0;

        } else {
            f = mantissa << 13;
            if (exponent == 0x1f) {
                exponent = 0xff;
                if (f != 0)
                    f |= 0x0040_0000;
            } else {
                exponent += 112;
            }
        }

        return Float.intBitsToFloat(sign << 16 | exponent << 23 | f);
    }

    public static final long convertTo(long j, ColorSpace colorSpace) {
        ColorSpace source = colorSpace(j);
        int fromId = source.id;
        int toId = colorSpace.id;

        // Transforms between spaces with non-negative ids are cached by their id pair.
        ColorTransform transform;
        // If either id is negative, a new transform is built on every call and never stored.
        if ((fromId | toId) < 0) {
            transform = CoroutineLauncher.createTransform(source, colorSpace);
        } else {
            FlatHashTable flatHashTable = TransformCache.cache;
            // The target id sits above the 6-bit source id, so converting from source 0 to target
            // 3 gives key 192.
            int key = (toId << 6) | fromId;
            Object cached = flatHashTable.get(key);
            if (cached == null) {
                cached = CoroutineLauncher.createTransform(source, colorSpace);
                flatHashTable.put(key, cached);
            }
            transform = (ColorTransform) cached;
        }

        return transform.apply(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Color2)) {
            return false;
        }
        long otherPacked = ((Color2)obj).packedValue;
        return packedValue == otherPacked;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return describe(packedValue);
    }

    /**
     * Prints the decoded channels and the colour space name as Color(r, g, b, a, name). Channels
     * come out as floats whichever layout holds them.
     */
    public static String describe(long color) {
        StringBuilder sb = new StringBuilder(64);
        float r = red(color);
        float g = green(color);
        float b = blue(color);
        float a = alpha(color);
        String name = colorSpace(color).name;
        sb.append("Color(");
        sb.append(r);
        sb.append(", ");
        sb.append(g);
        sb.append(", ");
        sb.append(b);
        sb.append(", ");
        sb.append(a);
        sb.append(", ");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }
}
