package unnamed;

import wiki.zyue.timeline.shared.model.Media;

/**
 * A photo drawn in a moment row of the share image; single marks the row's only photo.
 */
public final class SharePhoto {
    public final Media media;
    public final boolean single;

    public SharePhoto(Media media, boolean single) {
        this.media = media;
        this.single = single;
    }
}
