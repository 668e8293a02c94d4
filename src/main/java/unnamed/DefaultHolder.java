/*
 * Offers one shared instance of this CommonCodecUtils subclass through INSTANCE.
 */
package unnamed;

public final class DefaultHolder extends CommonCodecUtils {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
