package unnamed;

import java.util.Comparator;

import wiki.zyue.timeline.shared.model.MembershipRecord;

/** The app's comparators, picked by kind. */
public final class StateFactory2 implements Comparator {
    public final int kind;

    public StateFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // kind 26: membership records, the newest first.
        return Long.compare(((MembershipRecord) b).at, ((MembershipRecord) a).at);
    }
}
