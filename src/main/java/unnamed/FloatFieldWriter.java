/*
 * Lambda that takes a DrawScopeBase and passes this.color and three packed float pairs, built from
 * barHeight and the scope, to DrawScopeBase.v0. It returns Unit.a.
 */
package unnamed;

public final class FloatFieldWriter implements SingleArgLambda {

    public final float barHeight;

    public final long color;

    public FloatFieldWriter(float barHeight, long color) {
        this.barHeight = barHeight;
        this.color = color;
    }

    @Override
    public final Object i(Object obj) {
        DrawScopeBase drawScope = (DrawScopeBase) obj;
        float height = this.barHeight;
        // Two floats packed into one long: high 32 bits first, low 32 bits second
        long topLeft = ((long) Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(2.0F * height) & 0xffffffffL);
        // The high 32 bits of drawScope.d() become the width; the raw-bits round trip keeps them
        // as they are, and the shift left by 32 drops any sign extension.
        long width = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)));
        long size = (Float.floatToRawIntBits(height) & 0xffffffffL) | (width << 32);
        // For barHeight 4 the pairs are (0, 8) for topLeft and (width, 4) for size, and
        // cornerRadius repeats the value from D(10.0F) in both halves.
        float radius = drawScope.D(10.0F);
        long cornerRadius = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL);
        DrawScopeBase.v0(drawScope, this.color, topLeft, size, cornerRadius, null, 240);
        return Unit.a;
    }
}
