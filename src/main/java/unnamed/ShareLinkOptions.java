package unnamed;

import java.util.List;

/** What a new share link shows: the private moments let in, the moments left out, relative times, photos, and the order. */
public final class ShareLinkOptions {
    public final List includedIds;
    public final List excludedIds;
    public final boolean showDetails;
    public final boolean showMedia;
    public final SortOrder visibility;

    public ShareLinkOptions(List includedIds, List excludedIds, boolean showDetails, boolean showMedia, SortOrder visibility) {
        this.includedIds = includedIds;
        this.excludedIds = excludedIds;
        this.showDetails = showDetails;
        this.showMedia = showMedia;
        this.visibility = visibility;
    }
}
