/*
 * Holds a timeline's fixed settings (time bounds, clip, looping flag, selection range, source,
 * sorter and active flag) together with mutable index state and a RingBuffer and pending list made
 * new for each instance. The selected, previous and focus indices all start at -1. resolveIndex
 * turns a -1 index into a position relative to focusIndex, based on how two boundaries compare.
 */
package unnamed;

import java.util.ArrayList;

public final class TimelineState {

    public final long startTime;

    public final long endTime;

    public final EditorState clip;

    public final boolean looping;

    public final SelectionRange playbackRate;

    public final TimelineSource source;

    public final Sorter listener;

    public final boolean active;

    public final RingBuffer buffer;

    public final ArrayList pending;

    public int selectedIndex;

    public int previousIndex;

    public int focusIndex;

    public TimelineState(long startTime, long endTime, EditorState clip, boolean looping, SelectionRange playbackRate, TimelineSource source, Sorter listener, boolean active) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.clip = clip;
        this.looping = looping;
        this.playbackRate = playbackRate;
        this.source = source;
        this.listener = listener;
        this.active = active;
        int valueSet = TimelineDefaults.valueSet;
        this.buffer = new RingBuffer(6);
        this.pending = new ArrayList<>();
        // -1 means no index has been set yet, which is also the value resolveIndex treats as
        // unresolved.
        this.selectedIndex = -1;
        this.previousIndex = -1;
        this.focusIndex = -1;
    }

    /**
     * Any index other than -1 is returned as it is; -1 resolves by the ordinal of Checks.compare:
     * 0 gives focusIndex - 1, 1 gives focusIndex, 2 keeps -1, and any other ordinal is reported as
     * unreachable. For example, with focusIndex 5, ordinal 0 gives 4.
     */
    public final int resolveIndex(int index, Boundary oldValue, Boundary newValue) {
        if (index == -1) {
            int ordinal = Checks.compare(oldValue, newValue).ordinal();
            if (ordinal == 0) {
                return this.focusIndex - 1;
            }
            if (ordinal == 1) {
                return this.focusIndex;
            }
            if (ordinal != 2) {
                ErrorReporter.unreachable();
                return 0;
            }
        }
        return index;
    }
}
