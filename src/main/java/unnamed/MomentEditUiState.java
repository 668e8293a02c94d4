/*
 * Immutable snapshot of eight values: the item being edited if any, the available timelines, the
 * selected timeline and its id, the phases, entitlements, an online flag and the current date.
 * Equality and hashing cover all eight fields, so two snapshots with the same contents compare
 * equal and hash alike.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Timeline;

public final class MomentEditUiState {
    public final MomentItem existing;
    public final List timelines;
    public final String timelineId;
    public final Timeline timeline;
    public final List phases;
    public final Entitlements entitlements;
    public final boolean online;
    public final FuzzyDate now;

    /**
     * existing, timelineId and timeline may be null. The other reference arguments go through
     * getClass(), so a null list, null entitlements or a null date throws during construction.
     */
    public MomentEditUiState(MomentItem existing, List timelines, String timelineId, Timeline timeline, List phases,
            Entitlements entitlements, boolean online, FuzzyDate now) {
        timelines.getClass();
        phases.getClass();
        entitlements.getClass();
        now.getClass();
        this.existing = existing;
        this.timelines = timelines;
        this.timelineId = timelineId;
        this.timeline = timeline;
        this.phases = phases;
        this.entitlements = entitlements;
        this.online = online;
        this.now = now;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MomentEditUiState)) return false;
        MomentEditUiState other2 = (MomentEditUiState) other;
        if (!Objects2.areEqual(this.existing, other2.existing)) return false;
        if (!Objects2.areEqual(this.timelines, other2.timelines)) return false;
        if (!Objects2.areEqual(this.timelineId, other2.timelineId)) return false;
        if (!Objects2.areEqual(this.timeline, other2.timeline)) return false;
        if (!Objects2.areEqual(this.phases, other2.phases)) return false;
        if (!Objects2.areEqual(this.entitlements, other2.entitlements)) return false;
        // online is a primitive, so it is compared by value rather than through areEqual.
        if (this.online != other2.online) return false;
        return Objects2.areEqual(this.now, other2.now);
    }

    @Override
    public final int hashCode() {
        MomentItem momentItem = this.existing;
        // The hash follows the usual 31-multiplier chain in field order. Nullable fields add 0
        // when null, and the list and boolean steps are delegated to the Utils helpers.
        int hashCode = Utils.combineObjectHash((momentItem == null ? 0 : momentItem.hashCode()) * 31, 31, this.timelines);
        String timelineId2 = this.timelineId;
        int withTimelineId = (hashCode + (timelineId2 == null ? 0 : timelineId2.hashCode())) * 31;
        Timeline timeline2 = this.timeline;
        int withPhases = Utils.combineObjectHash((withTimelineId + (timeline2 != null ? timeline2.hashCode() : 0)) * 31, 31, this.phases);
        int withOnline = Utils.combineHash((this.entitlements.hashCode() + withPhases) * 31, 31, this.online);
        // now is the last field, so it is added without another multiplication by 31.
        return this.now.hashCode() + withOnline;
    }

    @Override
    public final String toString() {
        return "MomentEditUiState(existing=" + this.existing + ", timelines=" + this.timelines + ", timelineId=" + ((Object) this.timelineId) + ", timeline=" + this.timeline + ", phases=" + this.phases + ", entitlements=" + this.entitlements + ", online=" + this.online + ", now=" + this.now + ")";
    }
}
