// The membership table's tier colours (AppContentLambda 9): header text, the premium icon gradient, the current
// tier's bar and the heading row.
package unnamed;

public final class TierColors {
    public final long accentText;
    public final long gradientStart;
    public final long gradientEnd;
    public final long highlight;
    public final long rowHighlight;

    public TierColors(long accentText, long gradientStart, long gradientEnd, long highlight, long rowHighlight) {
        this.accentText = accentText;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.highlight = highlight;
        this.rowHighlight = rowHighlight;
    }
}
