/*
 * Supplies one of five timeline reads, chosen by kind, run against the repository for the stored
 * key each time provideValue is called. Kind 0 returns one moment detail, and kinds outside 0 to 3
 * return one timeline; both give null for missing or soft-deleted items. Kind 1 lists details of
 * root moments in MOMENT_ORDER, kind 2 lists phases not marked deleted, and kind 3 returns moment
 * versions, each sorted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

public final class TimelineQuery2 implements Factory {

  public final int kind;

  public final TimelineRepository3 source;

  public final String key;

  public TimelineQuery2(TimelineRepository3 repository, String key, int kind) {
    this.kind = kind;
    this.source = repository;
    this.key = key;
  }

  @Override
  public final Object provideValue() {
    TimelineRepository3 timelineRepository3 = this.source;
    String key = this.key;

    switch (this.kind) {
      case 0:
        Object t = timelineRepository3.store.getItem(ItemKind.MOMENT, key);

        // A moment with deletedAt set is treated as missing, so deleted and absent moments both
        // give null.
        if (t != null && ((Moment) t).deletedAt != null) {
          t = null;
        }

        if (t != null) {
          return timelineRepository3.buildMomentDetail((Moment) t, timelineRepository3.getAllMomentIds());
        }

        return null;

      case 1:
        // The id set is read once and passed to every buildMomentDetail call.
        final Set ids = timelineRepository3.getAllMomentIds();
        Iterable l02 = CollectionUtils.sortedWith(timelineRepository3.getRootMoments(key), DateUtils.MOMENT_ORDER);

        // The list is presized from the collection's size, or 10 when that size cannot be known.
        ArrayList<Object> list = new ArrayList<>(CollectionSizeUtilsKt.collectionSizeOrDefault(l02, 10));

        for (Moment moment : (Iterable<Moment>) l02) {
          list.add(timelineRepository3.buildMomentDetail(moment, ids));
        }

        return list;

      case 2:
        ArrayList list2 = timelineRepository3.store.listItems(ItemKind.PHASE, key);

        ArrayList<Phase> list3 = new ArrayList<>();

        int i = 0;

        for (final int size = list2.size(); i < size; ++i) {
          final Phase phase = (Phase) list2.get(i);

          // Only phases with no deletedAt are kept before sorting.
          if (phase.deletedAt == null) {
            list3.add(phase);
          }
        }

        final Sorter sorter = new Sorter(25, new KindComparator(28));

        return CollectionUtils.sortedWith(list3, new Sorter(26, sorter));

      case 3:
        return CollectionUtils.sortedWith(
            timelineRepository3.store.queryItems(ItemKind.MOMENT_VERSION, key),
            new ItemComparator(4));

      default:
        // Any kind outside 0 to 3 reads a timeline and returns null when it is missing or
        // soft-deleted.
        Object t2 = timelineRepository3.store.getItem(ItemKind.TIMELINE, key);

        return (t2 == null || ((Timeline) t2).deletedAt != null) ? null : (Timeline) t2;
    }
  }
}
