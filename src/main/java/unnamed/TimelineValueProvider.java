/*
 * Builds a gradient shader from the spec's colors and positions.
 */
package unnamed;

public final class TimelineValueProvider implements ShaderProvider {

    public final GradientSpec owner;

    public TimelineValueProvider(GradientSpec gradientSpec) {
        this.owner = gradientSpec;
    }

    @Override
    public final GradientShader createShader(FloatRect first, FloatRect second) {
        GradientSpec spec = this.owner;
        // Both rectangles are ignored, so the shader depends only on the spec.
        return ChannelFactory.makeShader(spec.colors, 0, spec.positions, 2);
    }

}
