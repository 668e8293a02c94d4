/*
 * Supplies one timeline view from a TimelineRepository3, selected by caseId. The views are the
 * last-used timeline id, sorted timeline summaries, pinned summaries, the trash listing, and
 * recent searches. Nothing is cached here; each call recomputes the chosen view. The trash listing
 * gathers pending deletes of timelines, phases and moments, labels phases and moments with their
 * timeline's title, and counts the days left in a 30-day window.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.sync.EntityType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import wiki.zyue.timeline.client.data.sync.SyncIdStore;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class TimelineDataSource2 implements ValueProvider {
    public final int caseId;
    public final TimelineRepository3 repository;

    public TimelineDataSource2(TimelineRepository3 repository3, int i) {
        this.caseId = i;
        this.repository = repository3;
    }

    @Override
    public final Object provideValue() {
        int i = this.caseId;
        TimelineRepository3 repository3 = this.repository;
        switch (i) {
            case 0:
                DrawParams drawParams = repository3.store;
                String lastUsedId = drawParams.readString("ui.last_used_timeline");
                if (lastUsedId != null) {
                    // A timeline re-saved under a new id is followed to that id. With no mapping,
                    // the stored id is returned as is.
                    String resolveResavedId = new SyncIdStore(drawParams).resolveResavedId(EntityType.TIMELINE, lastUsedId);
                    return resolveResavedId == null ? lastUsedId : resolveResavedId;
                }
                // If nothing is stored under ui.last_used_timeline, there is no last-used timeline
                // and null is returned.
                return null;
            case 1:
                // Filtering and order come from TimelineHelpers, using the current UserSettings
                // read through settings.provideValue().
                Iterable<Timeline> filterAndSortTimelines = TimelineHelpers.filterAndSortTimelines(repository3.store.listEntities(EntityType.TIMELINE), (UserSettings) repository3.settings.provideValue());
                ArrayList arrayList = new ArrayList(CollectionSizeUtilsKt.sizeOrDefault(filterAndSortTimelines, 10));
                for (Timeline timeline : filterAndSortTimelines) {
                    arrayList.add(repository3.buildTimelineSummary(timeline));
                }
                return arrayList;
            case 2:
                ArrayList activeTimelines = repository3.getActiveTimelines();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : activeTimelines) {
                    // Only pinned timelines are kept. Summaries are built after this filtering and
                    // then sorted with repository3.sorter.
                    if (((Timeline) obj).pinned) {
                        arrayList2.add(obj);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionSizeUtilsKt.sizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    arrayList3.add(repository3.buildTimelineSummary((Timeline) it.next()));
                }
                return CollectionUtils.sortedUsing(arrayList3, repository3.sorter);
            case 3:
                long now = repository3.clock.now();
                ArrayList timelines = repository3.store.listEntities(EntityType.TIMELINE);
                int capacity = MapUtil.capacityFor(CollectionSizeUtilsKt.sizeOrDefault(timelines, 10));
                // The map's initial capacity never drops below 16.
                if (capacity < 16) {
                    capacity = 16;
                }
                // Maps timeline ids to their titles
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator it2 = timelines.iterator();
                while (it2.hasNext()) {
                    Timeline timeline2 = (Timeline) it2.next();
                    // put overwrites, so if two timelines share an id, the later title is kept.
                    linkedHashMap.put(timeline2.id, timeline2.title);
                }
                ArrayList listPendingDeletes = TimelineRepository3.listPendingDeletes(repository3, EntityType.TIMELINE);
                ArrayList arrayList4 = new ArrayList(CollectionSizeUtilsKt.sizeOrDefault(listPendingDeletes, 10));
                Iterator it3 = listPendingDeletes.iterator();
                while (it3.hasNext()) {
                    Object decoded = DrawParams.decodeEntity(EntityType.TIMELINE, (EntityRow) it3.next());
                    // getClass() throws NullPointerException straight away if decoding returns
                    // null.
                    decoded.getClass();
                    Timeline timeline3 = (Timeline) decoded;
                    // Whole days left of the 30 days counted from the deletion time
                    long longValue = timeline3.deletedAt.longValue() + 2592000000L;
                    long j = longValue - now;
                    // A j of 0 or less shows 0. Otherwise the count rounds up to whole days:
                    // 129600000 ms, which is 1.5 days, gives 215999999 / 86400000 = 2.
                    arrayList4.add(new ListItem2(timeline3.id, EntryKind.TIMELINE, timeline3.title, null, timeline3.deletedAt.longValue(), j <= 0 ? 0 : (int) ((j + 86399999) / 86400000)));
                }
                ArrayList listPendingDeletes2 = TimelineRepository3.listPendingDeletes(repository3, EntityType.PHASE);
                ArrayList arrayList5 = new ArrayList(CollectionSizeUtilsKt.sizeOrDefault(listPendingDeletes2, 10));
                Iterator it4 = listPendingDeletes2.iterator();
                while (it4.hasNext()) {
                    Object decoded2 = DrawParams.decodeEntity(EntityType.PHASE, (EntityRow) it4.next());
                    decoded2.getClass();
                    Phase phase = (Phase) decoded2;
                    long longValue2 = phase.deletedAt.longValue() + 2592000000L;
                    long j2 = longValue2 - now;
                    // A phase whose timelineId is not a key in the map gets a null timeline title
                    // from get.
                    arrayList5.add(new ListItem2(phase.id, EntryKind.PHASE, phase.title, (String) linkedHashMap.get(phase.timelineId), phase.deletedAt.longValue(), j2 <= 0 ? 0 : (int) ((j2 + 86399999) / 86400000)));
                }
                // The concatenation places timelines before phases, and moments are appended next.
                // The final sort with ItemComparator(3) decides the returned order.
                ArrayList combined = CollectionUtils.concat(arrayList4, arrayList5);
                ArrayList listPendingDeletes3 = TimelineRepository3.listPendingDeletes(repository3, EntityType.MOMENT);
                ArrayList arrayList6 = new ArrayList(CollectionSizeUtilsKt.sizeOrDefault(listPendingDeletes3, 10));
                Iterator it5 = listPendingDeletes3.iterator();
                while (it5.hasNext()) {
                    Object decoded3 = DrawParams.decodeEntity(EntityType.MOMENT, (EntityRow) it5.next());
                    decoded3.getClass();
                    Moment moment = (Moment) decoded3;
                    long longValue3 = moment.deletedAt.longValue() + 2592000000L;
                    long j3 = longValue3 - now;
                    arrayList6.add(new ListItem2(moment.id, EntryKind.MOMENT, moment.title, (String) linkedHashMap.get(moment.timelineId), moment.deletedAt.longValue(), j3 <= 0 ? 0 : (int) ((j3 + 86399999) / 86400000)));
                }
                return CollectionUtils.sortedUsing(CollectionUtils.concat(combined, arrayList6), new ItemComparator(3));
            // Besides case 4, this branch serves every caseId other than 0 to 3.
            default:
                // Returns EmptyListHolder.f instead of null when the read yields nothing for
                // ui.recent_searches.
                List list = (List) StoredJson.read(repository3.store, "ui.recent_searches", new dm(StringSerializerRef.a, 0));
                return list == null ? EmptyListHolder.f : list;
        }
    }
}
