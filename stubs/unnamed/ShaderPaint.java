// Stand-in for Compose graphics' Brush under another name the draw callers cast to; DrawBlock is the full class.
package unnamed;

public abstract class ShaderPaint extends DrawBlock {
}
