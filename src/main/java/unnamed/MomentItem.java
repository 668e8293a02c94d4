/*
 * Immutable timeline entry pairing a Moment with its media list, a version count and an over-quota
 * unsynced flag, with value equality over all four fields. hasFailedMedia scans the media for a
 * MediaItem whose status is FAILED.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.Moment;

// 时间线中的一项：moment 及其 media、版本数与超额未同步标记。
public final class MomentItem {
    public final Moment moment;
    public final List media;
    public final int versionCount;
    public final boolean overQuotaUnsynced;

    public MomentItem(Moment moment, List media, int versionCount, boolean overQuotaUnsynced) {
        // A null moment fails here with NullPointerException.
        moment.getClass();
        this.moment = moment;
        this.media = media;
        this.versionCount = versionCount;
        this.overQuotaUnsynced = overQuotaUnsynced;
    }

    public final boolean hasFailedMedia() {
        List list = this.media;
        // An empty media list returns false before any iteration.
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Stops at the first FAILED entry, and every element must be a MediaItem.
            if (((MediaItem) it.next()).status == MediaStatus.FAILED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MomentItem) {
            MomentItem other = (MomentItem) obj;
            // Moment and media are compared through CollectionUtils2.h, while the two primitive
            // fields are compared directly.
            if (CollectionUtils2.h(this.moment, other.moment) && CollectionUtils2.h(this.media, other.media) && this.versionCount == other.versionCount && this.overQuotaUnsynced == other.overQuotaUnsynced) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds moment, media, versionCount and overQuotaUnsynced in that order with factor 31, so
        // items that are equal hash equally.
        return Boolean.hashCode(this.overQuotaUnsynced) + DataClassSupport.hashInt(this.versionCount, DataClassSupport.hashObject(this.moment.hashCode() * 31, 31, this.media), 31);
    }

    public final String toString() {
        return "MomentItem(moment=" + this.moment + ", media=" + this.media + ", versionCount=" + this.versionCount + ", overQuotaUnsynced=" + this.overQuotaUnsynced + ")";
    }
}
