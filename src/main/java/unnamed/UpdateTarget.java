/*
 * Value that pairs a client release with whether it came from a rollout, with value equality,
 * hashing and a string form.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.config.ClientRelease;

public final class UpdateTarget {
    public final ClientRelease release;
    public final boolean fromRollout;

    public UpdateTarget(ClientRelease release, boolean fromRollout) {
        this.release = release;
        this.fromRollout = fromRollout;
    }

    @Override
    public String toString() {
        return "UpdateTarget(release=" + this.release + ", fromRollout=" + this.fromRollout + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateTarget)) {
                return false;
            }
            // The release is compared by calling equals on this object's field, so the release is
            // expected to be non-null. The rollout flag is compared with !=.
            if (!this.release.equals(((UpdateTarget) obj).release) || this.fromRollout != ((UpdateTarget) obj).fromRollout) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The release's hash times 31, plus the flag's hash; it uses the same two fields as
        // equals.
        return Boolean.hashCode(this.fromRollout) + (this.release.hashCode() * 31);
    }
}
