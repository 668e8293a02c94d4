package unnamed;

import java.util.Objects;

import wiki.zyue.timeline.shared.model.ShareLink;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * A share link as the share pages show it: the link, its timeline (null once deleted), whether it still opens, its
 * address and how many moments it shows. label is the timeline's title, or the address once the timeline is gone.
 */
public final class SharedLink extends Flagged {
    public final ShareLink link;
    public final Timeline timeline;
    public final boolean isActive;
    public final String url;
    public final int visibleCount;
    public final String label;

    public SharedLink(ShareLink link, Timeline timeline, boolean isActive, String url, int visibleCount) {
        super(isActive);
        this.link = link;
        this.timeline = timeline;
        this.isActive = isActive;
        this.url = url;
        this.visibleCount = visibleCount;
        this.label = timeline != null ? timeline.title : url;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SharedLink)) {
            return false;
        }
        SharedLink that = (SharedLink) other;
        return link.equals(that.link) && Objects.equals(timeline, that.timeline) && isActive == that.isActive
                && url.equals(that.url) && visibleCount == that.visibleCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(link, timeline, isActive, url, visibleCount);
    }

    @Override
    public String toString() {
        return "SharedLink(link=" + link + ", timeline=" + timeline + ", isActive=" + isActive + ", url=" + url
                + ", visibleCount=" + visibleCount + ")";
    }
}
