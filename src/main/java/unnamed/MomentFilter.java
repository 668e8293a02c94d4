package unnamed;

import java.util.Set;

import wiki.zyue.timeline.shared.model.Moment;

/** Which moments a share shows: all but the excluded ones, and of the private ones only those let in. */
public final class MomentFilter {
    public final Set excluded;
    public final Set privateAllowed;

    public MomentFilter(Set excluded, Set privateAllowed) {
        this.excluded = excluded;
        this.privateAllowed = privateAllowed;
    }

    public boolean accepts(Moment moment) {
        return moment.deletedAt == null && !excluded.contains(moment.id)
                && (!moment.isPrivate || privateAllowed.contains(moment.id));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MomentFilter && excluded.equals(((MomentFilter) other).excluded)
                && privateAllowed.equals(((MomentFilter) other).privateAllowed);
    }

    @Override
    public int hashCode() {
        return excluded.hashCode() * 31 + privateAllowed.hashCode();
    }
}
