/*
 * Runs one of two actions against a shared TransitionController, chosen by variant. Variant 0
 * stores localToRoot of an EditorState's origin as the controller's timeOffset. Any other variant
 * draws the content and then, when an image is held, overlays it. While visible, the overlay uses
 * a circular reveal clip that grows with progress; otherwise it uses a fade.
 */
package unnamed;

import android.graphics.RectF;

public final class RippleRevealAction implements SingleArgLambda {

    public RippleRevealAction(TransitionController state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object i(Object arg0) {
        int variant = this.variant;
        Unit unit = Unit.a;
        TransitionController state = this.state;
        switch (variant) {
            case 0:
                EditorState editorState = (EditorState) arg0;

                editorState.getClass();
                state.timeOffset = editorState.localToRoot(0L);
                return unit;
            default:
                ContentScope scope = (ContentScope) arg0;

                scope.getClass();
                nx canvas = scope.canvasScope;
                Renderer owner = state.owner;
                DrawScopeBase.m0(scope, owner, new TriggerLambda(scope, 1));
                UiHelpers.dispatchToListener(scope, owner);
                RevealImageRef image = (RevealImageRef) state.currentImage.getValue();
                // Without an image, only the content is drawn.
                if (image != null) {
                    float progress = ((Number) state.progress.currentValue()).floatValue();
                    if (((Boolean) state.visible.getValue()).booleanValue()) {
                        // origin holds x float bits in its high 32 bits and y in its low 32;
                        // canvas.d() values are split the same way below.
                        long origin = ((PointerOrigin) state.offset.getValue()).packedValue;
                        int xBits = (int) (origin >> 32);
                        float x = Float.intBitsToFloat(xBits);
                        int yBits = (int) (origin & 0xFFFFFFFFL);
                        float y = Float.intBitsToFloat(yBits);
                        // radius reaching the corner farthest from the origin
                        float radius = (float) Math.hypot(x, y);
                        // The four distances are to (0,0), (w,0), (0,h) and (w,h). For example,
                        // origin (30,40) in a 100 by 100 area gives 50, 80.6, 67.1 and 92.2, so
                        // the radius is 92.2.
                        radius = Math.max(radius, (float) Math.hypot(Float.intBitsToFloat((int) (canvas.d() >> 32)) - x, y));
                        float dy = Float.intBitsToFloat((int) (canvas.d() & 0xFFFFFFFFL)) - y;
                        radius = Math.max(radius, (float) Math.hypot(x, dy));
                        float dx = Float.intBitsToFloat((int) (canvas.d() >> 32)) - x;
                        radius = Math.max(radius, (float) Math.hypot(dx, Float.intBitsToFloat((int) (canvas.d() & 0xFFFFFFFFL)) - y));
                        ImageSource clip = PathHelpers.createPathWrapper();

                        clip.setFillType(1);
                        ImageSource.addRect(clip, SizeFactory.rectOf(0L, canvas.d()));
                        // The oval's radius is the corner radius scaled by progress. For example,
                        // progress 0.5 with radius 92.2 gives 46.1.
                        progress = radius * progress;
                        FloatRect circle = SizeFactory.circleBounds(progress, origin);
                        RectF bounds = clip.bounds;
                        RectF ovalBounds;
                        // The RectF is created on first use and kept on the wrapper for later
                        // frames.
                        if (bounds == null) {
                            ovalBounds = new RectF();
                            clip.bounds = ovalBounds;
                        } else {
                            ovalBounds = bounds;
                        }

                        ovalBounds.set(circle.left, circle.top, circle.right, circle.bottom);
                        clip.path.addOval(ovalBounds, PathHelpers.toPathDirection(WindingOrder.CounterClockwise));
                        i10 drawContext = canvas.g;
                        // savedSize goes to restoreCanvas in the finally block, so canvas state is
                        // restored even when drawing throws.
                        long savedSize = drawContext.I();

                        drawContext.u().l();

                        try {
                            i10 target = (i10) ((LockWrapper) drawContext.g).drawContext;
                            target.u().s(clip);
                            DrawScopeBase.V(scope, image, 0.0F, null, 62);
                        } finally {
                            StringBuilderKt.restoreCanvas(drawContext, savedSize);
                        }

                    } else {
                        // When not visible, the image is drawn unclipped with 1 - progress as its
                        // second argument; for example, progress 0.25 gives 0.75.
                        DrawScopeBase.V(scope, image, 1.0F - progress, null, 58);
                    }
                }
                return unit;
        }
    }

    public final int variant;
    public final TransitionController state;
}
