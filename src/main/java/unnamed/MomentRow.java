/*
 * An immutable list row for one moment item. It holds the item's own phase, the phase drawn on its
 * line, and whether it is the last row. The key is the moment id, read once in the constructor, so
 * item and item.moment must be non-null.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Phase;

public final class MomentRow implements KeyedEntry {
    public final MomentItem item;
    public final Phase ownPhase;
    public final Phase linePhase;
    public final boolean isLast;
    public final String key;

    public MomentRow(MomentItem item, Phase phase, Phase phase2, boolean z) {
        this.item = item;
        this.ownPhase = phase;
        this.linePhase = phase2;
        this.isLast = z;
        // The key is fixed when the row is made and is not part of equals or hashCode.
        this.key = item.moment.id;
    }

    @Override
    public final Phase getLinePhase() {
        return this.linePhase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentRow)) {
            return false;
        }
        MomentRow other = (MomentRow) obj;
        if (!Objects2.equal(this.item, other.item) || !Objects2.equal(this.ownPhase, other.ownPhase) || !Objects2.equal(this.linePhase, other.linePhase) || this.isLast != other.isLast) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme with null phases counted as 0: ((item*31 + ownPhase)*31 +
        // linePhase)*31 + isLast, over the same fields that equals compares.
        int i = this.item.hashCode() * 31;
        Phase phase = this.ownPhase;
        int i2 = 0;
        int hashCode = (i + (phase == null ? 0 : phase.hashCode())) * 31;
        Phase phase2 = this.linePhase;
        if (phase2 != null) {
            i2 = phase2.hashCode();
        }
        return Boolean.hashCode(this.isLast) + ((hashCode + i2) * 31);
    }

    @Override
    public final String toString() {
        return "MomentRow(item=" + this.item + ", ownPhase=" + this.ownPhase + ", linePhase=" + this.linePhase + ", isLast=" + this.isLast + ")";
    }
}
