package unnamed;

import java.util.Objects;

/**
 * One deleted timeline, phase or moment in the recycle bin: its parent timeline's title (null for
 * a timeline), the deletion time and the whole days left before it is purged.
 */
public final class ListItem2 {
    public final String id;
    public final EntryKind kind;
    public final String title;
    public final String parentTitle;
    public final long timestamp;
    public final int daysLeft;

    public ListItem2(String id, EntryKind kind, String title, String parentTitle, long timestamp, int daysLeft) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.parentTitle = parentTitle;
        this.timestamp = timestamp;
        this.daysLeft = daysLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItem2)) {
            return false;
        }
        ListItem2 item = (ListItem2) other;
        return id.equals(item.id) && kind == item.kind && title.equals(item.title) && Objects.equals(parentTitle, item.parentTitle)
                && timestamp == item.timestamp && daysLeft == item.daysLeft;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, kind, title, parentTitle, timestamp, daysLeft);
    }

    @Override
    public String toString() {
        return "TrashItem(id=" + id + ", kind=" + kind + ", title=" + title + ", parentTitle=" + parentTitle + ", deletedAt=" + timestamp + ", daysLeft=" + daysLeft + ")";
    }
}
