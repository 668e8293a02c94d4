/*
 * Text span that changes the measured and drawn metrics alike, so layout agrees with rendering.
 * Kind 0 moves the baseline by a fraction of the ascent, and any other kind adds the amount to the
 * horizontal skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
    public final float amount;
    // 0 shifts the baseline by a share of the ascent, anything else adds skew
    public final int kind;

    @Override
    public final void updateMeasureState(TextPaint p) {
        switch (this.kind) {
            case 0:
                // The ascent is negative, so a positive amount raises the text: ascent -21 with
                // amount 0.5 gives ceil(-10.5) = -10.
                p.baselineShift += (int) (float) Math.ceil(p.ascent() * this.amount);
                return;
            default:
                // The skew is added to the current value, so stacked spans add their amounts
                // together.
                p.setTextSkewX(p.getTextSkewX() + this.amount);
        }
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        switch (this.kind) {
            case 0:
                tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * this.amount);
                return;
            default:
                tp.setTextSkewX(tp.getTextSkewX() + this.amount);
        }
    }

    public TextStyleSpan(float amount, int kind) {
        super();
        this.kind = kind;
        this.amount = amount;
    }
}
