package unnamed;

// 由一个 long 值与 ah0 计算出 float 尺寸。
public interface SizeResolver {
    /**
     * The ah0 is passed in, so the same value may resolve to different sizes.
     */
    public abstract float resolveSize(long value, ah0 density);
}
