/*
 * Turns changes in a view's window insets into an animation. Each incoming insets object is
 * compared type by type with the last stored one, and the types that grew or shrank form a mask.
 * The mask chooses the interpolator and duration, and then preparation is dispatched, a
 * ValueAnimator is built and its start is handed to pre-draw and attach listeners. lastInsets is
 * the only state shared between calls, and every path ends by passing the insets on to the view's
 * own handler unless a listener tag is set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

import wiki.zyue.timeline.R;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final InsetsBase callback;
    // Last insets seen, used to diff against incoming ones
    public InsetsCompat lastInsets;

    /**
     * Takes a snapshot of the view's root insets at construction; lastInsets stays null when the
     * view has none yet.
     */
    public InsetsAnimationListener(View view, InsetsBase callback) {
        this.callback = callback;
        int unused = ViewInsetsCompat.version;
        InsetsCompat initialInsets = InsetsHelper.getRootInsets(view);
        InsetsCompat copiedInsets;
        if (initialInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Copy the current insets with the builder matching the platform version
            copiedInsets = (sdk >= 36 ? new InsetsBuilder36(initialInsets)
                    : sdk >= 35 ? new InsetsBuilder35(initialInsets)
                    : sdk >= 34 ? new InsetsBuilder34(initialInsets)
                    : sdk >= 31 ? new InsetsBuilder31(initialInsets)
                    : sdk >= 30 ? new InsetsBuilder30(initialInsets)
                    : sdk >= 29 ? new InsetsBuilder29(initialInsets) : new InsetsBuilderLegacy(initialInsets)).build();
        } else {
            copiedInsets = null;
        }
        this.lastInsets = copiedInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        if (!view.isLaidOut()) {
            // Not measured yet: only remember the insets
            InsetsCompat compat = InsetsCompat.toCompat(insets, view);
            this.lastInsets = compat;
            // Every exit uses this pattern: with no tag set under tag_on_apply_window_listener the
            // view's own onApplyWindowInsets handles the insets, otherwise they are returned
            // untouched.
            return view.getTag(R.id.tag_on_apply_window_listener) == null
                    ? view.onApplyWindowInsets(insets)
                    : insets;
        }
        InsetsCompat newInsets = InsetsCompat.toCompat(insets, view);
        WindowInsetsState composedState = newInsets.state;
        InsetsCompat oldInsets = this.lastInsets;
        InsetsCompat currentOldInsets;
        // When nothing is stored yet, the root insets are fetched and stored so the diff below has
        // a baseline.
        if (oldInsets == null) {
            int unused = ViewInsetsCompat.version;
            currentOldInsets = InsetsHelper.getRootInsets(view);
            this.lastInsets = currentOldInsets;
        } else {
            currentOldInsets = oldInsets;
        }
        // With no baseline at all, the new insets become the baseline and nothing animates on this
        // first dispatch.
        if (currentOldInsets == null) {
            this.lastInsets = newInsets;
            return view.getTag(R.id.tag_on_apply_window_listener) == null
                    ? view.onApplyWindowInsets(insets)
                    : insets;
        }
        InsetsBase activeAnimator = InsetsAnimations.getCallback(view);
        // This early return leaves lastInsets unchanged.
        if (activeAnimator != null && Objects.equals(activeAnimator.compat, newInsets)) {
            // These insets were already dispatched
            return view.getTag(R.id.tag_on_apply_window_listener) == null
                    ? view.onApplyWindowInsets(insets)
                    : insets;
        }
        // Diff each inset type between the previous and the new insets
        int[] growingTypes = new int[1];
        int[] shrinkingTypes = new int[1];
        InsetsCompat previousStoredInsets = this.lastInsets;
        // The type walks the single bits 1, 2, 4 up to 512, ten types in all; bit 8 is the IME, as
        // the interpolator choice shows.
        int type = 1;
        while (type <= 512) {
            RectSource newRect = composedState.getInsets(type);
            RectSource oldRect = previousStoredInsets.state.getInsets(type);
            boolean oldInsideNew = oldRect.left <= newRect.left &&
                    oldRect.top <= newRect.top &&
                    oldRect.right <= newRect.right &&
                    oldRect.bottom <= newRect.bottom;
            boolean newInsideOld = newRect.left <= oldRect.left &&
                    newRect.top <= oldRect.top &&
                    newRect.right <= oldRect.right &&
                    newRect.bottom <= oldRect.bottom;
            // Equal flags mean the rects are identical, or that some sides grew while others
            // shrank; either way the type goes into neither mask. For example, old bottom 0 and
            // new bottom 300 with the other sides equal makes only oldInsideNew true, so the type
            // is marked as growing.
            if (!Objects.equals(Boolean.valueOf(oldInsideNew), Boolean.valueOf(newInsideOld))) {
                if (newInsideOld) {
                    shrinkingTypes[0] = type | shrinkingTypes[0];
                } else {
                    growingTypes[0] = type | growingTypes[0];
                }
            }
            type <<= 1;
        }
        int growingMask = growingTypes[0];
        int shrinkingMask = shrinkingTypes[0];
        int combinedMask = growingMask | shrinkingMask;
        if (combinedMask == 0) {
            // Nothing changed visibly, store without animating
            this.lastInsets = newInsets;
            return view.getTag(R.id.tag_on_apply_window_listener) == null
                    ? view.onApplyWindowInsets(insets)
                    : insets;
        }
        InsetsCompat prevInsets = this.lastInsets;
        // Choose the interpolator by which types grow or shrink, the IME first
        Interpolator interpolator = (growingMask & 8) != 0
                ? InsetsAnimations.SHOW_INTERPOLATOR
                : (shrinkingMask & 8) != 0
                        ? InsetsAnimations.HIDE_INTERPOLATOR
                        : (growingMask & 519) != 0
                                ? InsetsAnimations.SHOW_FALLBACK_INTERPOLATOR
                                : (shrinkingMask & 519) != 0
                                        ? InsetsAnimations.HIDE_FALLBACK_INTERPOLATOR
                                        : null;
        // Changes involving the IME animate faster
        long duration = (combinedMask & 8) != 0 ? 160L : 250L;
        // The animation starts at fraction 0 while the animator runs from 0 to 1 over the chosen
        // 160 or 250 ms.
        InsetsAnimation animationState = new InsetsAnimation(combinedMask, interpolator, duration);
        animationState.controller.setFraction(0.0f);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                .setDuration(animationState.controller.getDurationMillis());
        // Bounds spanning both the old and the new insets
        RectSource combinedEnd = newInsets.state.getInsets(combinedMask);
        RectSource combinedStart = prevInsets.state.getInsets(combinedMask);
        // Taken per side, so an old bottom of 0 and a new bottom of 300 give a min bottom of 0 and
        // a max bottom of 300.
        RectSource minRect = RectSource.of(
                Math.min(combinedEnd.left, combinedStart.left),
                Math.min(combinedEnd.top, combinedStart.top),
                Math.min(combinedEnd.right, combinedStart.right),
                Math.min(combinedEnd.bottom, combinedStart.bottom));
        RectSource maxRect = RectSource.of(
                Math.max(combinedEnd.left, combinedStart.left),
                Math.max(combinedEnd.top, combinedStart.top),
                Math.max(combinedEnd.right, combinedStart.right),
                Math.max(combinedEnd.bottom, combinedStart.bottom));
        EventCarrier callbackHolder = new EventCarrier(20, minRect, maxRect);
        // Preparation is dispatched with the target insets before any frame listener is attached.
        InsetsAnimations.dispatchPrepare(view, animationState, newInsets, false);
        InsetsAnimation finalState = animationState;
        valueAnimator.addUpdateListener(new InsetsUpdateListener(finalState, newInsets, prevInsets, combinedMask, view));
        valueAnimator.addListener(new InsetsAnimationEndListener(finalState, view));
        // start() is never called here; the starter is given to a listener registered for the next
        // pre-draw pass and for attach-state changes.
        ViewAnimationStarter viewAnimationStarter = new ViewAnimationStarter(view, finalState, callbackHolder, valueAnimator);
        PreDrawRemover preDrawRemover = new PreDrawRemover(view, viewAnimationStarter);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawRemover);
        view.addOnAttachStateChangeListener(preDrawRemover);
        // The target insets are stored at once, so the next dispatch diffs against them and not
        // against values still being animated.
        this.lastInsets = newInsets;
        return view.getTag(R.id.tag_on_apply_window_listener) == null
                ? view.onApplyWindowInsets(insets)
                : insets;
    }
}
