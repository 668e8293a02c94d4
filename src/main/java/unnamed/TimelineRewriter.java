/*
 * Applies one moment edit to a Db snapshot and returns a new Db. A moment with a matching id takes
 * the new version's title and body plus the timestamp, and the version with removedId is dropped.
 * A new version is then appended with a fresh "ver" id, the template's title and body, the
 * timestamp and the current device name. The edit is fixed by the constructor's arguments.
 */
package unnamed;

import java.util.ArrayList;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentVersion;

public final class TimelineRewriter implements Function1 {
    public final MomentVersion newVersion;
    public final String removedId;
    public final Moment template;
    public final long timestamp;
    public final String momentId;
    public final TimelineRepository2 repository;

    public TimelineRewriter(TimelineRepository2 repository, String momentId, Moment template, long timestamp, MomentVersion newVersion, String removedId) {
        this.repository = repository;
        this.momentId = momentId;
        this.template = template;
        this.timestamp = timestamp;
        this.newVersion = newVersion;
        this.removedId = removedId;
    }

    @Override
    public final Object invoke(Object obj) {
        Db db = (Db) obj;
        db.getClass();
        Iterable<Moment> iterable = db.moments;
        ArrayList arrayList = new ArrayList(CollectionSizeUtilsKt.defaultCapacity(iterable, 10));
        for (Moment moment : iterable) {
            // Every moment whose id equals momentId is rewritten, so duplicate ids are all
            // updated; other moments keep their original order.
            if (Objects2.areEqual(moment.id, this.momentId)) {
                MomentVersion momentVersion = this.newVersion;
                moment = Moment.copy(moment, null, null, null, momentVersion.title, momentVersion.body, null, false, false, null, 0L, this.timestamp, null, 28623);
            }
            arrayList.add(moment);
        }
        ArrayList arrayList2 = new ArrayList();
        // Keeps every version except those with removedId; if none match, nothing is dropped.
        for (Object version : db.versions) {
            if (!Objects2.areEqual(((MomentVersion) version).id, this.removedId)) {
                arrayList2.add(version);
            }
        }
        // The new version is added after the filtered list, so it ends up last.
        return Db.copyWith(db, null, null, null, null, arrayList, null, null, CollectionUtils.plus(arrayList2, new MomentVersion(this.repository.nextId("ver"), this.momentId, this.template.title, this.template.body, this.timestamp, ListUtils.currentDeviceName())), null, null, null, null, null, null, 32623);
    }
}
