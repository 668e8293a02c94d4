/*
 * An EdgeEffect that reads the screen density from the context once, at construction. Each
 * overridden callback first passes the event to the platform effect, then sets pullDistance to
 * zero.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * An {@link EdgeEffect} that resets its tracked pull distance on every pull, release and absorb.
 */
public final class StretchEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public StretchEdgeEffect(Context context) {
        super(context);
    
        // Multiplying by 1.0f leaves the density value unchanged.
        this.density = DensityFactory.of(context).density * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int i) {
        // super runs first, so the platform effect handles the event before the local reset.
        super.onAbsorb(i);
        this.pullDistance = 0.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f) {
        super.onPull(f);
        this.pullDistance = 0.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float deltaDistance, float displacement) {
        super.onPull(deltaDistance, displacement);
        this.pullDistance = 0.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        super.onRelease();
        this.pullDistance = 0.0f;
    }
}
