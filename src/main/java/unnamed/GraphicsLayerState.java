/*
 * Holds a graphics layer's transform, shadow, clip and shape properties and records in dirtyFlags
 * which of them changed. Each setter compares the new value with the current one and sets its bit
 * and stores the value only when they differ. Floats are compared with ==, colors and origin with
 * sameValue helpers, and shape with Objects2.areEqual. reset restores the defaults through the
 * same setters and then clears dirtyFlags, so a freshly reset object reports no changes. Density
 * and font scale are read from the held density.
 */
package unnamed;

public final class GraphicsLayerState implements Density {
    // Bit set of the properties changed since the last reset.
    public int dirtyFlags;
    /**
     * Dirty bits raised by the setters: scaleX 1, scaleY 2, alpha 4, translationX 8, translationY
     * 16, shadowElevation 32, rotationX 256, rotationZ 512, rotationY 1024, transformOrigin 4096,
     * shape 8192, clip 16384.
     */
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public boolean clip;
    public LayerEffect effect;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    /**
     * The ambient and spot shadow colors raise bits 64 and 128, which the list above does not
     * cover.
     */
    public long ambientShadowColor;
    /**
     * The chained assignment sets ambientShadowColor to ColorDefaults.SHADOW first and then copies
     * it into spotShadowColor, so both start equal.
     */
    public long spotShadowColor = ambientShadowColor = ColorDefaults.SHADOW;
    /**
     * Has no setter; only reset writes it, raising bit 2048 when it was not 8.0f.
     */
    public float cameraDistance = 8.0f;
    public long transformOrigin = TransformOrigins.DEFAULT;
    public Shape shape = ComposeUtils2.LocalDensityScale;
    /**
     * reset writes this constant back directly, without setting any bit.
     */
    public long size = 9205357640488583168L;
    /**
     * reset raises bit 1048576 when the strategy was not LayerStrategy.DEFAULT.
     */
    public LayerStrategy strategy = LayerStrategy.DEFAULT;
    public Density density = ResultWrapper.defaultDensity();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /**
     * reset restores 3 and raises bit 524288 if the value differed.
     */
    public int layerMode = 3;

    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        setShadowElevation(0.0f);
        long shadowColor = ColorDefaults.SHADOW;
        setAmbientShadowColor(shadowColor);
        setSpotShadowColor(shadowColor);
        setRotationX(0.0f);
        setRotationY(0.0f);
        setRotationZ(0.0f);
        // With no setter for cameraDistance, its bit is raised inline.
        if (this.cameraDistance != 8.0f) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = 8.0f;
        }
        setTransformOrigin(TransformOrigins.DEFAULT);
        setShape(ComposeUtils2.LocalDensityScale);
        setClip(false);
        if (this.layerMode != 3) {
            this.dirtyFlags |= 524288;
            this.layerMode = 3;
        }
        LayerStrategy defaultStrategy = LayerStrategy.DEFAULT;
        if (!Objects2.areEqual(this.strategy, defaultStrategy)) {
            this.dirtyFlags |= 1048576;
            this.strategy = defaultStrategy;
        }
        this.size = 9205357640488583168L;
        this.effect = null;
        // Wipes every bit raised above, so the defaults count as unchanged state.
        this.dirtyFlags = 0;
    }

    @Override
    public final float getDensity() {
        // Delegates to the held density, which starts as ResultWrapper.defaultDensity().
        return this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    public final void setAlpha(float f) {
        // Under float ==, a NaN never equals itself, so writing NaN always marks the bit.
        // Switching between 0.0f and -0.0f marks nothing.
        if (this.alpha == f) {
            return;
        }
        this.dirtyFlags |= 4;
        this.alpha = f;
    }

    public final void setAmbientShadowColor(long j) {
        long current = this.ambientShadowColor;
        int colorFlags = ColorConstants.flags;
        // The colors are compared as raw longs through Uint64.sameValue.
        if (!Uint64.sameValue(current, j)) {
            this.dirtyFlags |= 64;
            this.ambientShadowColor = j;
        }
    }

    public final void setClip(boolean z) {
        if (this.clip != z) {
            this.dirtyFlags |= 16384;
            this.clip = z;
        }
    }

    public final void setRotationX(float f) {
        if (this.rotationX == f) {
            return;
        }
        this.dirtyFlags |= 256;
        this.rotationX = f;
    }

    public final void setRotationZ(float f) {
        if (this.rotationZ == f) {
            return;
        }
        this.dirtyFlags |= 512;
        this.rotationZ = f;
    }

    public final void setRotationY(float f) {
        if (this.rotationY == f) {
            return;
        }
        this.dirtyFlags |= 1024;
        this.rotationY = f;
    }

    public final void setScaleX(float f) {
        if (this.scaleX == f) {
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = f;
    }

    public final void setScaleY(float f) {
        if (this.scaleY == f) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = f;
    }

    public final void setShadowElevation(float f) {
        if (this.shadowElevation == f) {
            return;
        }
        this.dirtyFlags |= 32;
        this.shadowElevation = f;
    }

    public final void setShape(Shape provider3) {
        if (!Objects2.areEqual(this.shape, provider3)) {
            this.dirtyFlags |= 8192;
            this.shape = provider3;
        }
    }

    public final void setSpotShadowColor(long j) {
        long current = this.spotShadowColor;
        int colorFlags = ColorConstants.flags;
        if (!Uint64.sameValue(current, j)) {
            this.dirtyFlags |= 128;
            this.spotShadowColor = j;
        }
    }

    public final void setTransformOrigin(long j) {
        // Packed origins are compared through TransformOrigins.sameValue, not directly.
        if (!TransformOrigins.sameValue(this.transformOrigin, j)) {
            this.dirtyFlags |= 4096;
            this.transformOrigin = j;
        }
    }

    public final void setTranslationX(float f) {
        if (this.translationX == f) {
            return;
        }
        this.dirtyFlags |= 8;
        this.translationX = f;
    }

    public final void setTranslationY(float f) {
        if (this.translationY == f) {
            return;
        }
        this.dirtyFlags |= 16;
        this.translationY = f;
    }
}
