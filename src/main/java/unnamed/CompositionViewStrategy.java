/*
 * Creates and disposes drawing layers for a CoordinateMapper view, picking an implementation by
 * platform level and guarding both steps with one lock. On API 29 and above each renderer wraps a
 * RenderNodeLayerImpl. Below that it tries a ViewLayerImpl, and after the first failure every
 * later request gets a HolderLayerImpl. That layer draws through a single BlankDrawView child,
 * added to the owner only when first needed. At construction it registers configuration callbacks
 * with the application context if the view is already attached, and adds an attach listener built
 * with this strategy.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import wiki.zyue.timeline.R;

public final class CompositionViewStrategy implements LayerFactory {
    public final CoordinateMapper owner;
    public final Object lock;
    public final ConfigCallbacks componentCallbacks;
    public BlankDrawView holderView;
    public boolean registered;
    /**
     * Static, so one failure to build the view-based layer turns that path off for every instance
     * in the process, not just this one.
     */
    public static boolean canUseComposedView = true;

    public CompositionViewStrategy(CoordinateMapper t) {
        owner = t;
        lock = new Object();
        componentCallbacks = new ConfigCallbacks();
        if (t.isAttachedToWindow()) {
            Context context = t.getContext();
            // registered is still false at this point, so the callbacks are added once and the
            // flag records it for later code.
            if (!registered) {
                context.getApplicationContext().registerComponentCallbacks(componentCallbacks);
                registered = true;
            }
        }
        t.addOnAttachStateChangeListener(new AttachListener(0, this));
    }

    @Override
    public final void dispose(LayerRenderer strategy) {
        // Checking and setting released under the lock makes disposal happen once per renderer,
        // and a second dispose of the same LayerRenderer does nothing.
        synchronized (lock) {
            if (!strategy.released) {
                strategy.released = true;
                strategy.discard();
            }
        }
    }

    @Override
    public final Renderer createStrategy() {
        Renderer s;
        synchronized (lock) {
            LayerImpl composed;
            if (Build.VERSION.SDK_INT >= 29) {
                owner.getUniqueDrawingId();
            }
            // The choice goes in order: RenderNode layer on API 29 and above, else the view-based
            // layer while canUseComposedView is still true, else the holder-view layer.
            if (Build.VERSION.SDK_INT >= 29) {
                composed = new RenderNodeLayerImpl();
            } else if (canUseComposedView) {
                try {
                    composed = new ViewLayerImpl(owner, new CanvasHolderImpl(), new CanvasDrawScope());
                } catch (Throwable ignored) {
                    // Fall back to the holder view once the view-based layer fails.
                    canUseComposedView = false;
                    composed = new HolderLayerImpl(ensureHolderView(owner));
                }
            } else {
                composed = new HolderLayerImpl(ensureHolderView(owner));
            }
            s = new LayerRenderer(composed);
        }
        return s;
    }

    /**
     * Creates the holder view on first use and returns that same instance afterwards. Both calls
     * in createStrategy run under the lock, so two threads there cannot each add a holder.
     */
    public final LayerContainer ensureHolderView(CoordinateMapper coordinateMapper) {
        BlankDrawView o = holderView;
        if (o == null) {
            Context ctx = coordinateMapper.getContext();
            BlankDrawView v;
            (v = new BlankDrawView(ctx)).setClipChildren(false);
            v.setClipToPadding(false);
            v.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            // Index -1 appends the holder as the last child of the owner view.
            coordinateMapper.addView(v, -1);
            holderView = v;
            return v;
        }
        return o;
    }
}
