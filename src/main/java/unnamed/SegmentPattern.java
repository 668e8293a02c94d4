/*
 * Matches a fixed string against a slice of text and, on a match, records it in the shared
 * SegmentMatchState flags.
 */
package unnamed;

import android.text.TextUtils;

public final class SegmentPattern implements SegmentMatcher {
    public final String text;
    public final int kind;

    public SegmentPattern(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public boolean matchSegment(CharSequence str, int rawOffset, int endOffset, SegmentMatchState result) {
        // Compares the characters in [rawOffset, endOffset) with text; offsets outside the
        // sequence make subSequence throw.
        if (TextUtils.equals(str.subSequence(rawOffset, endOffset), text)) {
            // Keeps the low two bits, sets bit 2 and clears the higher bits: flags 11 (binary
            // 1011) becomes 3 | 4 = 7; a match returns false, a mismatch returns true with flags
            // untouched.
            result.flags = (result.flags & 3) | 4;
            return false;
        }

        return true;
    }

    @Override
    public Object unwrap() {
        return this;
    }

    @Override
    public String toString() {
        // Kind 1 prints as Phase('text'), kind 2 as <text>, and any other kind falls back to
        // Object's default form.
        switch (this.kind) {
            case 1:
                return StringBuilders.concat(new StringBuilder("Phase('"), this.text, "')");
            case 2:
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }
}
