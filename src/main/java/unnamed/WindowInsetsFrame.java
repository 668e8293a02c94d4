/*
 * Hosts composable content as the single child view of a window. It centers that child within the
 * padding and sizes both the view and, when needed, the window around it. The constructor
 * registers the view as its own insets listener and installs an insets animation callback. Content
 * composes whatever lambda content holds, which starts as an empty default. With edgeToEdge off,
 * insets already covered by the child's position are removed before passing on, and measurement
 * can widen a wrap-content window once the child outgrows it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowInsetsFrame extends ComposeHostView implements InsetsListener {
    public final Window window;
    public final MutableState2 content;
    public boolean keepLayoutSize;
    public boolean edgeToEdge;
    public boolean settled;
    public boolean shouldCreateComposition;

    public WindowInsetsFrame(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = StateFactory.create(DefaultContent.EMPTY);
        int version = ViewInsetsCompat.version;
        InsetsCompat.setListener(this, this);
        InsetsAnimationCompat.setCallback(this, new InsetsListener2(this));
    }

    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        // Each side's gap between this view and its child, clamped at zero, is taken off the
        // insets; when there is no gap, the same insets object is returned.
        if (!this.edgeToEdge) {
            View childAt = getChildAt(0);
            int left = Math.max(0, childAt.getLeft());
            int top = Math.max(0, childAt.getTop());
            int right = Math.max(0, getWidth() - childAt.getRight());
            int bottom = Math.max(0, getHeight() - childAt.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.impl.inset(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public final void Content(UiComposer composer, int changed) {
        composer.startGroup(1735448596);
        // The changed flags are merged with 4 when the composer sees this instance as changed, and
        // with 2 otherwise; shouldExecute then decides from them whether to run the content or
        // skip the group.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((Invokable2) this.content.getValue()).g(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope receives a block built from the incoming flags and this view.
            scope.block = new SwitchLambda(changed, 13, this);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void layoutContent(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom() + paddingTop;
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centers the child in the space left after padding; for example, width 400, child 300 and
        // padding 10 on each side give left (400 - 300 - 20) / 2 + 10 = 50.
        int childLeft = ((((i3 - i) - measuredWidth) - paddingRight) / 2) + getPaddingLeft();
        int childTop = ((((i4 - i2) - measuredHeight) - paddingBottom) / 2) + getPaddingTop();
        childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public final void measureContent(int widthSpec, int heightSpec) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.measureContent(widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        Window window = this.window;
        int maxHeight;
        // A wrap-content window may grow beyond the given height.
        if (heightMode == Integer.MIN_VALUE && !this.keepLayoutSize && window.getAttributes().height == -2) {
            if (!this.edgeToEdge) {
                // One extra pixel lets a child that is too tall measure taller than height, which
                // the overflow check at the end then detects.
                maxHeight = height + 1;
            } else {
                int sdk = Build.VERSION.SDK_INT;
                // Edge-to-edge windows below API 30, and on API 30 and 31, get their height from
                // helpers; from API 32 the given height is used.
                if (sdk < 30) {
                    maxHeight = InsetsHeightLegacy.INSTANCE.availableHeight(window);
                } else if (sdk < 32) {
                    maxHeight = InsetsHeightApi30.INSTANCE.availableHeight(window);
                } else {
                    maxHeight = height;
                }
            }
        } else {
            maxHeight = height;
        }
        int paddingLeft = getPaddingLeft();
        int horizontalPadding = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int verticalPadding = getPaddingBottom() + paddingTop;
        int availableWidth = width - horizontalPadding;
        int childWidth = availableWidth < 0 ? 0 : availableWidth;
        int availableHeight = maxHeight - verticalPadding;
        int childHeight = availableHeight >= 0 ? availableHeight : 0;
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        // The child is measured AT_MOST the padded space, clamped at zero, unless the parent mode
        // is UNSPECIFIED, in which case the original spec passes through.
        childAt.measure(widthMode != 0 ? View.MeasureSpec.makeMeasureSpec(childWidth, Integer.MIN_VALUE) : widthSpec,
                heightMode != 0 ? View.MeasureSpec.makeMeasureSpec(childHeight, Integer.MIN_VALUE) : heightSpec);
        // EXACTLY keeps the given size, AT_MOST takes the smaller of the given size and child plus
        // padding, and UNSPECIFIED takes child plus padding; the height follows the same rule.
        if (widthMode != Integer.MIN_VALUE) {
            if (widthMode != 1073741824) {
                width = childAt.getMeasuredWidth() + horizontalPadding;
            }
        } else {
            width = Math.min(width, childAt.getMeasuredWidth() + horizontalPadding);
        }
        setMeasuredDimension(width,
                heightMode != Integer.MIN_VALUE ? heightMode != 1073741824 ? childAt.getMeasuredHeight() + verticalPadding : height
                : Math.min(height, childAt.getMeasuredHeight() + verticalPadding));
        // If the child plus padding overflows the given height in a WRAP_CONTENT window, a window
        // flag is added. Unless keepLayoutSize is set, the window is also set to MATCH_PARENT in
        // both dimensions.
        if (!this.edgeToEdge && childAt.getMeasuredHeight() + verticalPadding > height && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!this.keepLayoutSize) {
                window.setLayout(-1, -1);
            }
        }
    }
}
