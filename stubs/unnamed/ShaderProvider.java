// Stands in for Compose text's lazily made shader of a text paint's brush: the brush's shader at the given size, made when first read.
package unnamed;

public final class ShaderProvider implements ValueProvider {
    public final DrawBlock brush;
    public final long size;

    public ShaderProvider(DrawBlock brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object provideValue() {
        return ((ShaderBrush) brush).createShader(size);
    }
}
