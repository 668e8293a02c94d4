package unnamed;

// 由一个 long 值与 Density 计算出 float 尺寸。
public interface SizeResolver {
    /**
     * The density is passed in, so the same value may resolve to different sizes.
     */
    public abstract float resolveSize(long value, Density density);
}
