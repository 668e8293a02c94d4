/*
 * A brush that creates a shader for a draw size, caches it with that size, and sets it on a paint
 * along with black color and the requested alpha. Each paint property is changed only when it
 * differs.
 */
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrush extends DrawBlock {
	public TaggedWrapper shader;
	// Packed value of an unspecified size
	public long cachedSize = 9205357640488583168L;

	public abstract Shader createShader(long j);

	@Override
	public final void apply(float alpha, long size, DrawPaint drawPaint) {
		TaggedWrapper shader = this.shader;
		if (shader == null || !SizeUtils.sameSize(this.cachedSize, size)) {
			// An unspecified size clears the cache and draws with no shader; otherwise the
			// existing wrapper is reused and only its shader is rebuilt.
			if (SizeUtils.isUnspecified(size)) {
				this.shader = null;
				this.cachedSize = 9205357640488583168L;
				shader = null;
			} else {
				shader = this.shader;
				if (shader == null) {
					shader = new TaggedWrapper(20, false);
					this.shader = shader;
				}
				shader.value = createShader(size);
				this.shader = shader;
				this.cachedSize = size;
			}
		}
		if (!Uint64.sameValue(drawPaint.getColor(), Color2.Black)) {
			drawPaint.setColor(Color2.Black);
		}
		if (!Objects2.equalsSafe(drawPaint.shader, shader != null ? (Shader) shader.value : null)) {
			drawPaint.setShader(shader != null ? (Shader) shader.value : null);
		}
		// Alpha is compared as a fraction: paint alpha 255 reads as 1.0, so a requested 0.5
		// triggers setAlpha.
		if (drawPaint.nativePaint.getAlpha() / 255.0f != alpha) {
			drawPaint.setAlpha(alpha);
		}
	}
}
