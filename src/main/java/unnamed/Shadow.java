/*
 * Value type for a shadow, made of a packed color, a packed offset and a blur radius. Equality and
 * hashing cover all three fields. None supplies a shadow with zero offset and zero blur.
 */
package unnamed;

/**
 * 阴影的描述。
 *
 * [颜色] 用于控制 阴影 的颜色
 * [偏移量] 用于控制 阴影 的偏移量
 * [模糊半径] 用于控制 阴影 的半径
 *
 */
public final class Shadow {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }

        Shadow s = (Shadow) other;
        int sentinel = Color2.sentinel;

        // Color and offset are packed longs, compared through Uint64.sameValue and
        // PointerOrigin.sameOffset. The radius uses float ==, so a NaN radius never matches.
        return
                Uint64.sameValue(color, s.color)



                &&
                PointerOrigin.sameOffset(offset, s.offset)



                &&
                blurRadius == s.blurRadius;
    }

    @Override
    public final int hashCode() {
        int sentinel = Color2.sentinel;

        // Hashes the same three fields that equals compares: the color first, the offset through
        // Utils.combineHash, and the radius added last.
        return Float.hashCode(blurRadius) + Utils.combineHash(Long.hashCode(color) * 31, 31, offset);
    }

    @Override
    public final String toString() {
        return ResourceUtils.startBuilder("Shadow(color=", Color2.describe(color), ", offset=", PointerOrigin.describe(offset), ", blurRadius=")
                .append(blurRadius)
                .append(")")
                .toString();
    }

    //  不装饰
    public static final Shadow None = new Shadow(ChannelFactory.colorOf(4278190080L), 0L, 0.0f);
}
