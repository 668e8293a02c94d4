// Stands in for Compose's content capture manager as DispatchRunnable kind 2 drives it. No content capture
// service runs under this stand-in, so it never reports itself enabled and the change check does not run.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TranslationHost {
    public final Mapper mapper;
    public final IntObjectMapBase table;
    public final List<CaptureEvent> pendingEvents = new ArrayList<>();
    public final Object sessionId;
    public final Flusher flusher;
    public final int rootId;
    public boolean pendingReset;
    private Set<Integer> visibleIds = new HashSet<>();

    public TranslationHost(Mapper mapper, IntObjectMapBase table, Object sessionId, Flusher flusher, int rootId) {
        this.mapper = mapper;
        this.table = table;
        this.sessionId = sessionId;
        this.flusher = flusher;
        this.rootId = rootId;
    }

    public boolean isEnabled() {
        return false;
    }

    public Set<Integer> getVisibleIds() {
        return visibleIds;
    }

    public void updateVisibleIds(Set<Integer> ids) {
        visibleIds = new HashSet<>(ids);
    }

    public void appendAppearEvents(Object node, int id) {
        pendingEvents.add(new CaptureEvent(id, sessionId, CaptureEventType.VIEW_APPEAR, node));
    }

    public void resetState() {
        pendingEvents.clear();
    }

    /** Measures the composition and gives its semantics. */
    public interface Mapper extends SemanticsHolder.LayoutHost {
        SemanticsOwner getSemanticsOwner();
    }

    public interface SemanticsOwner {
        Object getRoot();
    }

    /** Sends the queued events later. */
    public interface Flusher {
        void schedule(Object signal);
    }
}
