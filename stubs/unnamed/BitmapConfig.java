// Stand-in for Compose graphics' ImageBitmapConfig, boxed: 0 argb8888, 1 alpha8, 2 rgb565, 3 f16, 4 gpu.
package unnamed;

public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }
}
