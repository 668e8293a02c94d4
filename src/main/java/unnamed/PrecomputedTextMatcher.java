/*
 * Accepts text only when it is an Android PrecomputedText, and hands its int value to the IntBox
 * base.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends IntBox {
    @Override
    public final boolean accepts(CharSequence target) {
        return target instanceof PrecomputedText;
    }

    public PrecomputedTextMatcher(int value) {
        super(value);
    }
}
