/*
 * Immutable value for one mouse-wheel scroll step: a packed offset, the time it happened and
 * whether it should apply at once. plus merges two steps. equals and toString cover all three
 * fields, and hashCode folds in all three too.
 */
package unnamed;

public final class MouseWheelDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelDelta(final long value, final long timeMillis, final boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Adds the packed values with PointerOrigin.add and keeps the later time, e.g. times 100 and
     * 250 give 250. The flag comes from the receiver only; the argument's flag is dropped.
     */
    public final MouseWheelDelta plus(final MouseWheelDelta mouseWheelDelta) {
        return new MouseWheelDelta(PointerOrigin.add(this.value, mouseWheelDelta.value), Math.max(this.timeMillis, mouseWheelDelta.timeMillis), this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MouseWheelDelta)) return false;
        final MouseWheelDelta that = (MouseWheelDelta) other;
        // The packed value is compared with PointerOrigin.isEqual rather than raw long equality.
        return PointerOrigin.isEqual(this.value, that.value) && this.timeMillis == that.timeMillis && this.shouldApplyImmediately == that.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        final int result = Utils.hashLong(Long.hashCode(this.value) * 31, 31, this.timeMillis);
        return Boolean.hashCode(this.shouldApplyImmediately) + result;
    }

    @Override
    public final String toString() {
        final String valueText = PointerOrigin.format(this.value);
        return Utils.builderOf(this.timeMillis, "MouseWheelScrollDelta(value=", valueText, ", timeMillis=").append(", shouldApplyImmediately=")
                .append(this.shouldApplyImmediately).append(")").toString();
    }
}
