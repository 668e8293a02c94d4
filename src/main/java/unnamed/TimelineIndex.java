package unnamed;

import java.util.List;

/**
 * The timeline page's side index (8 moments or more): a drawn strip of year, phase and moment marks
 * that jumps the list; its drawing is in no file, and nothing is drawn here.
 */
public final class TimelineIndex {
    private TimelineIndex() {
    }

    public static void chart(IndexedStore store, int count, List items, Action1 onJump, Modifier modifier, Composer2 composer, int changed) {
    }
}
