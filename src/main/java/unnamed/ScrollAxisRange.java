/*
 * Holds two ValueProvider sources, for a scroll position and its maximum, plus a reverse-direction
 * flag. The providers are read only inside toString, so the printed numbers reflect the moment of
 * printing, not of construction.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ValueProvider value;
    public final ValueProvider maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(final ValueProvider value, final ValueProvider maxValue, final boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ScrollAxisRange(value=");
        final ValueProvider value = this.value;
        sb.append((Object) value.provideValue());
        sb.append(", maxValue=");
        final ValueProvider maxValue = this.maxValue;
        sb.append((Object) maxValue.provideValue());
        sb.append(", reverseScrolling=");
        // Utils.appendAndGet appends the flag and the closing parenthesis and returns the finished
        // string.
        return Utils.appendAndGet(sb, this.reverseScrolling, ")");
    }
}
