/*
 * Value object holding what a timeline share view shows: the timeline, its phase and moment lists,
 * two display switches and the moment sort order. equals, hashCode and toString all cover the same
 * six fields, so two instances built from equal lists and settings compare equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;

import wiki.zyue.timeline.shared.model.Timeline;

public final class ContentData implements ShareViewState {

    public final Timeline timeline;
    public final ArrayList phases;
    public final ArrayList moments;
    public final boolean showPhotos;
    public final boolean showRelativeTime;
    public final SortOrder momentOrder;

    public ContentData(Timeline timeline, ArrayList arrayList, ArrayList arrayList2, boolean showPhotos, boolean showRelativeTime, SortOrder sortOrder) {
        this.timeline = timeline;
        this.phases = arrayList;
        this.moments = arrayList2;
        this.showPhotos = showPhotos;
        this.showRelativeTime = showRelativeTime;
        this.momentOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise other must be a ContentData whose
        // timeline and lists are equal by equals, whose booleans match, and whose momentOrder is
        // the same reference.
        if (this != other) {
            if (other instanceof ContentData) {
                ContentData content = (ContentData) other;
                if (this.timeline.equals(content.timeline) && this.phases.equals(content.phases) && this.moments.equals(content.moments) && this.showPhotos == content.showPhotos && this.showRelativeTime == content.showRelativeTime && this.momentOrder == content.momentOrder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds timeline, phases and moments with multiplier 31, passes the result with
        // 31 and each boolean through Utils.combineHash, then adds momentOrder's hash. A null
        // field throws NullPointerException here and in equals.
        return this.momentOrder.hashCode() + Utils.combineHash(Utils.combineHash((this.moments.hashCode() + ((this.phases.hashCode() + (this.timeline.hashCode() * 31)) * 31)) * 31, 31, this.showPhotos), 31, this.showRelativeTime);
    }

    @Override
    public final String toString() {
        return "Content(timeline=" + this.timeline + ", phases=" + this.phases + ", moments=" + this.moments + ", showPhotos=" + this.showPhotos + ", showRelativeTime=" + this.showRelativeTime + ", momentOrder=" + this.momentOrder + ')';
    }
}
