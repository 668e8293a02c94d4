package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

public interface TimelineRepository {
    Flow4 getUserFlow();

    Flow4 getTimelinesFlow();

    Flow4 getSettingsFlow();

    StateFlow getTitleFlow(String timelineId);

    StateFlow getPhasesFlow(String timelineId);

    StateFlow getStateFlow(String timelineId);

    Flow4 getEventsFlow();

    /** Ticks on every change to the store behind the flows. */
    kotlinx.coroutines.flow.StateFlow getLatestFlow();

    Flow4 getMediaListFlow();

    StateFlow getMediaFlow(String timelineId);

    StateFlow getMomentsFlow(String timelineId);

    /**
     * Reads the current moments value once, with no subscription. It returns only milestone
     * moments, in list order. A null id throws straight away.
     */
    default ArrayList getVisibleMoments(String timelineId) {
        timelineId.getClass();
        Iterable items = (Iterable) this.getMomentsFlow(timelineId).getValue();
        ArrayList moments = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            moments.add(((MomentItem) item).moment);
        }

        ArrayList milestones = new ArrayList();

        for (Object moment : (Iterable) moments) {
            if (((Moment) moment).isMilestone) {
                milestones.add(moment);
            }
        }

        return milestones;
    }

    List getMomentIds(String timelineId);

    Object buildPhase(Moment start, ArrayList startItems, Moment end, ArrayList endItems);

    /** Gives the timeline's phases the order of phaseIds. */
    void reorderPhases(String timelineId, List<String> phaseIds);

    String getCurrentTimelineId();

    int getSchemaVersion();

    Object loadTimeline(ListItem2 item, Continuation continuation);

    void selectTimeline(String timelineId);

    void closeTimeline(String timelineId);

    Unit createTimeline(String title, String teamId);

    void deleteTimeline(String timelineId);

    void setLocked(String timelineId, boolean locked);

    void setPublished(String timelineId, boolean published);

    int countMoments(String timelineId);

    int countTimelines();

    void addMedia(String timelineId, Media media);

    void clearMedia(String timelineId);

    void replaceMoments(String timelineId, ArrayList moments);

    Unit addPhase(ListItem2 item, CoroutineWorker worker);

    void updateMoments(String timelineId, SortOrder order);

    void deleteMoment(String momentId);

    void refresh();

    /**
     * Builds one TimelinePoint per id, in input order. Each holds the phases whose span contains
     * the date, the last moment at or before the date and the first moment after it. Either moment
     * is null when none matches. Both searches go by list position, over the moments put in time
     * order (FuzzyDates.MOMENT_ORDER: moments of one date in the order they were made).
     */
    default ArrayList getPhaseSnapshotsForDate(List<String> timelineIds, FuzzyDate date) {
        timelineIds.getClass();
        date.getClass();
        // Moments are placed by day: one on the date's (first) day is at the date, whatever its time.
        long dateDay = FuzzyDateBounds.earliestDay(date);
        ArrayList snapshots = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(timelineIds, 10));

        for (String tid : timelineIds) {
            Iterable items = (Iterable) this.getMomentsFlow(tid).getValue();
            ArrayList moments = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(items, 10));

            for (Object item : items) {
                moments.add(((MomentItem) item).moment);
            }
            moments.sort(FuzzyDates.MOMENT_ORDER);

            Iterable phases = (Iterable) this.getPhasesFlow(tid).getValue();
            ArrayList activePhases = new ArrayList();

            for (Object o : phases) {
                Phase phase = (Phase) o;
                DateCache cache = DateUtils.cache;
                if (DateUtils.containsDate(date, phase.start, phase.end)) {
                    activePhases.add(o);
                }
            }

            // last moment at or before the date
            ListIterator reverse = moments.listIterator(moments.size());

            Object previous;
            while (true) {
                if (!reverse.hasPrevious()) {
                    previous = null;
                    break;
                }

                previous = reverse.previous();
                Moment left = (Moment) previous;
                DateCache cache = DateUtils.cache;
                // A moment exactly at the date counts as previous and never as next.
                if (FuzzyDateBounds.earliestDay(left.time) <= dateDay) {
                    break;
                }
            }

            // first moment after the date
            Object next;
            Iterator forward = ((Iterable) moments).iterator();

            while (true) {
                if (forward.hasNext()) {
                    Object candidate = forward.next();
                    Moment right = (Moment) candidate;
                    DateCache cache = DateUtils.cache;
                    if (FuzzyDateBounds.earliestDay(right.time) <= dateDay) {
                        continue;
                    }

                    next = candidate;
                    break;
                }

                next = null;
                break;
            }

            snapshots.add(new TimelinePoint(tid, activePhases, (Moment) previous, (Moment) next));
        }

        return snapshots;
    }

    Object mergePhases(Phase first, Phase second);

    Timeline mergeTimelines(Timeline first, Timeline second);

    /** A new id for a timeline, phase or moment made on this device. */
    String newId();

    void deletePhase(String phaseId);

    Unit getTimeline(String timelineId);
}
