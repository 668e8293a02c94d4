/*
 * When the host frame is not edge-to-edge, shrinks window insets by the gap between the frame and
 * its first child. Applied insets and each animation progress step go through the same per-side
 * gap measurement. They pass through unchanged when every gap is zero or edge-to-edge is on.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class InsetsListener2 extends InsetsBase {
	public final WindowInsetsFrame host;

	public InsetsListener2(WindowInsetsFrame windowInsetsFrame) {
		super(1);
		this.host = windowInsetsFrame;
	}

	@Override
	public final InsetsCompat onApplyInsets(InsetsCompat insetsCompat, List list) {
		WindowInsetsFrame windowInsetsFrame = this.host;
		if (!windowInsetsFrame.edgeToEdge) {
			View childAt = windowInsetsFrame.getChildAt(0);
			// The frame must have a child at index 0. Each gap is clamped at zero, so a child that
			// overhangs the frame never yields a negative inset; e.g. frame width 1080 and child
			// right 1040 give a right gap of 40.
			int max = Math.max(0, childAt.getLeft());
			int max2 = Math.max(0, childAt.getTop());
			int max3 = Math.max(0, windowInsetsFrame.getWidth() - childAt.getRight());
			int max4 = Math.max(0, windowInsetsFrame.getHeight() - childAt.getBottom());
			if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
				return insetsCompat.impl.inset(max, max2, max3, max4);
			}
		}
		return insetsCompat;
	}

	@Override
	public final EventCarrier onProgress(InsetsAnimation insetsAnimation, EventCarrier eventCarrier) {
		WindowInsetsFrame windowInsetsFrame = this.host;
		if (!windowInsetsFrame.edgeToEdge) {
			View childAt = windowInsetsFrame.getChildAt(0);
			int max = Math.max(0, childAt.getLeft());
			int max2 = Math.max(0, childAt.getTop());
			int max3 = Math.max(0, windowInsetsFrame.getWidth() - childAt.getRight());
			int max4 = Math.max(0, windowInsetsFrame.getHeight() - childAt.getBottom());
			if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
				RectSource of = RectSource.of(max, max2, max3, max4);
				// Both bounds carried by the progress event are inset by the same rectangle.
				return new EventCarrier(20, InsetsCompat.fromRect((RectSource) eventCarrier.first, of.left, of.top, of.right, of.bottom), InsetsCompat.fromRect((RectSource) eventCarrier.second, of.left, of.top, of.right, of.bottom));
			}
		}
		return eventCarrier;
	}
}
