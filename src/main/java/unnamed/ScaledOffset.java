/*
 * Shifts a point by fixed offsets, divides by scale and packs the result.
 */
package unnamed;

public final class ScaledOffset implements PackedPointFunction {
	public final float offsetX;
	public final float scale;
	public final float offsetY;
	
	public ScaledOffset(float offsetX, float scale, float offsetY) {
		this.offsetX = offsetX;
		this.scale = scale;
		this.offsetY = offsetY;
	}
	
	@Override
	public final long toPacked(float x, float y) {
		float f = this.scale;
		// offsetX 10, scale 2 and x 30 give a packed x of 20.
		return PointerOrigin.pack((x + this.offsetX) / f, (y + this.offsetY) / f);
	}
}
