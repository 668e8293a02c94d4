// Stand-in for Compose graphics' Brush under a second name; DrawBlock is the full class.
package unnamed;

public abstract class BasicDrawBlock extends ShaderPaint {
}
