/*
 * A static initializer fills the motion specs held in the SpecCache fields spatial, bouncy,
 * fastSpatial, effects, fade, colors and text, each only when that field is still null. A filled
 * slot is reused unchanged, so the values built here apply only to slots no earlier code has
 * filled. The keyframe specs (bouncy, fastSpatial, fade) all start from the shared
 * SpecCache.builder. The other specs come from StateFactory builders with float matrices bound
 * through FloatAdapter, and finish() turns each builder chain into the stored Spec.
 */
package unnamed;

public abstract class MotionSpecs {
    public static final int INITIAL_STATE;

    static {
        // Assigned inside the static block rather than at the declaration, so it is set during the
        // same class initialization that fills the caches.
        INITIAL_STATE = 0;
        // The same builder instance is the base for all three keyframe specs and for both toSpec()
        // calls below.
        SpecBuilder builderDefaults = SpecCache.builder;
        Spec defaultSpec = builderDefaults.toSpec();
        Spec builderBind = SpecCache.spatial;
        // Every cache slot uses the same check: build, store into SpecCache, and reuse the stored
        // value on later reads.
        if (builderBind == null) {
            Spec shapeSpec = StateFactory.createBuilder(9, SpecCache.shape);
            float[] lmsMatrix = SpecCache.lmsMatrix;
            builderBind = shapeSpec.bind(new FloatAdapter(lmsMatrix, 1)).finish();
            SpecCache.spatial = builderBind;
        }
        Spec builderBind2 = SpecCache.bouncy;
        if (builderBind2 == null) {
            // Three keyframes, each pairing a packed (x, y) point with its own CubicEasing.
            Keyframe[] keyframes = new Keyframe[3];
            // Each point packs the raw bits of x (high word) and y (low word) into one long.
            long point1 = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(-0.009F) & 0xffffffffL;
            CubicEasing easing1 = new CubicEasing(0.172F, 2);
            keyframes[0] = new Keyframe(point1, easing1);
            long point2 = (long) Float.floatToRawIntBits(1.03F) << 32 | Float.floatToRawIntBits(0.365F) & 0xffffffffL;
            CubicEasing easing2 = new CubicEasing(0.164F, 2);
            keyframes[1] = new Keyframe(point2, easing2);
            // The same packing with the operands swapped. The int bits of 0.828F are widened to
            // long and shifted into the high word, and 0.97F masked into the low word. The
            // 0xffffffffL mask stops a negative y, such as -0.009F in point1, from sign-extending
            // over the x half.
            long highBits = Float.floatToRawIntBits(0.828F);
            long point3 = Float.floatToRawIntBits(0.97F) & 0xffffffffL | highBits << 32;
            CubicEasing easing3 = new CubicEasing(0.169F, 2);
            keyframes[2] = new Keyframe(point3, easing3);
            // The keyframe list and the two ints go to SpecBuilder.keyframes on top of
            // builderDefaults, and finish() yields the Spec that is cached.
            builderBind2 = SpecBuilder.keyframes(builderDefaults, KtHelpers.listOf(keyframes), 1, 4).finish();
            SpecCache.bouncy = builderBind2;
        }
        Spec builderBind3 = SpecCache.fastSpatial;
        if (builderBind3 == null) {
            Keyframe[] keyframes = new Keyframe[3];
            long point1 = (long) Float.floatToRawIntBits(0.961F) << 32 | Float.floatToRawIntBits(0.039F) & 0xffffffffL;
            CubicEasing easing1 = new CubicEasing(0.426F, 2);
            keyframes[0] = new Keyframe(point1, easing1);
            long point2 = (long) Float.floatToRawIntBits(1.001F) << 32 | Float.floatToRawIntBits(0.428F) & 0xffffffffL;
            // Only this keyframe uses the shared LINEAR easing; the others get their own
            // CubicEasing.
            CubicEasing linear = CubicEasing.LINEAR;
            keyframes[1] = new Keyframe(point2, linear);
            long highBits = Float.floatToRawIntBits(1.0F);
            long point3 = Float.floatToRawIntBits(0.609F) & 0xffffffffL | highBits << 32;
            CubicEasing easing3 = new CubicEasing(1.0F, 2);
            keyframes[2] = new Keyframe(point3, easing3);
            builderBind3 = SpecBuilder.keyframes(builderDefaults, KtHelpers.listOf(keyframes), 2, 4).finish();
            SpecCache.fastSpatial = builderBind3;
        }
        Spec spec = SpecCache.effects;
        if (spec == null) {
            // The effects spec is built straight from SpecCache.fallbackEffects, with no matrix
            // bound.
            spec = StateFactory.createBuilder(8, SpecCache.fallbackEffects).finish();
            SpecCache.effects = spec;
        }
        Spec specCreateSimple4 = SpecCache.fade;
        if (specCreateSimple4 == null) {
            Keyframe[] keyframes = new Keyframe[2];
            long point1 = (long) Float.floatToRawIntBits(1.237F) << 32 | Float.floatToRawIntBits(1.236F) & 0xffffffffL;
            CubicEasing easing1 = new CubicEasing(0.258F, 2);
            keyframes[0] = new Keyframe(point1, easing1);
            long point2 = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.918F) & 0xffffffffL;
            CubicEasing easing2 = new CubicEasing(0.233F, 2);
            keyframes[1] = new Keyframe(point2, easing2);
            specCreateSimple4 = SpecBuilder.keyframes(builderDefaults, KtHelpers.listOf(keyframes), 4, 12).finish();
            SpecCache.fade = specCreateSimple4;
        }
        Spec builderBind5 = SpecCache.colors;
        if (builderBind5 == null) {
            // A fresh identity matrix scaled by 1.0 and 0.64 is bound first, then rgbMatrix is
            // bound on top; finish() seals both bindings into the colors spec.
            float[] fArrCreate = MatrixUtils.identity();
            MatrixUtils.scale(fArrCreate, 1.0F, 0.64F);
            Spec builderBind4 = StateFactory.createSimple(15).bind(new FloatAdapter(fArrCreate, 1));
            float[] rgbMatrix = SpecCache.rgbMatrix;
            builderBind5 = builderBind4.bind(new FloatAdapter(rgbMatrix, 1)).finish();
            SpecCache.colors = builderBind5;
        }
        KtHelpers.listOf(new Spec[]{defaultSpec, builderBind, builderBind2, builderBind3, spec, specCreateSimple4, builderBind5});
        Spec spec3 = SpecCache.text;
        if (spec3 == null) {
            spec3 = StateFactory.createSimple(14).finish();
            SpecCache.text = spec3;
        }
        Spec[] specArr2 = new Spec[2];
        float[] fArrCreate2 = MatrixUtils.identity();
        MatrixUtils.rotate(fArrCreate2, 18.0F);
        // fArrCreate2 is turned by 18 degrees before it is bound, so the text spec only ever sees the
        // turned values.
        specArr2[0] = spec3.bind(new FloatAdapter(fArrCreate2, 1));
        // The second entry is a new Spec from the shared builder, separate from defaultSpec built
        // at the start.
        specArr2[1] = builderDefaults.toSpec();
        KtHelpers.listOf(specArr2);
        Math.min(Checks.upperLimit, Checks.lowerLimit);
    }
}
