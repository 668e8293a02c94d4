/*
 * Support-thread state holding the latest unread item. Equality, hash and text form all delegate
 * to that one LatestUnread, so two replies match exactly when their latest values are equal.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.support.LatestUnread;

public final class Reply implements SupportThreadState {
    public final LatestUnread latest;

    public Reply(LatestUnread latestUnread) {
        this.latest = latestUnread;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // latest is dereferenced, so a Reply made with null throws here and in hashCode.
            return (obj instanceof Reply) && this.latest.equals(((Reply) obj).latest);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.latest.hashCode();
    }

    @Override
    public final String toString() {
        return "Reply(latest=" + this.latest + ")";
    }
}
