package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

/** The home list: each HomeSort the settings page offers gives its own order, pinned first. */
public class HomeSortTest {
    private static Timeline timeline(String id, boolean pinned, int manualOrder, long createdAt, long updatedAt, int startYear) {
        return new Timeline(id, id, "", null, new FuzzyDate(startYear, 1, 1, DateUnit.DAY, false, 0), null, null, null, 0, pinned, false, manualOrder,
                SortOrder.ASCENDING, createdAt, updatedAt, null, null);
    }

    private static List<String> ids(HomeSort sort, List<Timeline> timelines) {
        UserSettings settings = UserSettings.copy(new UserSettings("u", 0L), null, null, null, 0, 0, null, null, null, sort, null, false, null, null, 0L, 65279);
        List<String> ids = new ArrayList<>();
        for (Object t : TimelineHelpers.filterAndSortTimelines(timelines, settings)) {
            ids.add(((Timeline) t).id);
        }
        return ids;
    }

    @Test
    public void eachSortOrdersByItsField() {
        // a: newest updated, last by hand, latest start; b: newest created; c: pinned; d: oldest created, earliest start,
        // between a and b by hand and by update, so no two sorts give the same order.
        List<Timeline> timelines = Arrays.asList(
                timeline("a", false, 3, 100L, 900L, 2024),
                timeline("b", false, 1, 500L, 600L, 2020),
                timeline("c", true, 2, 300L, 300L, 2022),
                timeline("d", false, 2, 50L, 700L, 2019));
        assertEquals(Arrays.asList("c", "b", "d", "a"), ids(HomeSort.MANUAL, timelines));
        assertEquals(Arrays.asList("c", "a", "d", "b"), ids(HomeSort.UPDATED, timelines));
        assertEquals(Arrays.asList("c", "b", "a", "d"), ids(HomeSort.CREATED, timelines));
        assertEquals(Arrays.asList("c", "a", "b", "d"), ids(HomeSort.START, timelines));
    }

    @Test
    public void deletedAndArchivedTimelinesLeaveTheList() {
        Timeline archived = new Timeline("x", "x", "", null, null, null, null, null, 0, false, true, 0, SortOrder.ASCENDING, 1L, 1L, null, null);
        Timeline deleted = new Timeline("y", "y", "", null, null, null, null, null, 0, false, false, 0, SortOrder.ASCENDING, 1L, 1L, null, 5L);
        assertEquals(Arrays.asList("a"), ids(HomeSort.UPDATED, Arrays.asList(archived, deleted, timeline("a", false, 0, 1L, 1L, 2024))));
    }
}
