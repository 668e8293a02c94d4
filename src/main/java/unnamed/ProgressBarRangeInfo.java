package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT;
    public final float current;
    public final FloatInterval range;

    static {
        FloatInterval floatInterval = new FloatInterval(0.0f, 0.0f);
        DEFAULT = new ProgressBarRangeInfo(0.0f, floatInterval);
    }

    public ProgressBarRangeInfo(float f, FloatInterval floatInterval) {
        this.current = f;
        this.range = floatInterval;
        if (!Float.isNaN(f)) {
            return;
        }
        ErrorReporter.throwIllegalArgument("current must not be NaN");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
            return this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=0)");
        return sb.toString();
    }
}
