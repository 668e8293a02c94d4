/*
 * A successful outcome pairing a Media value with two flags. Equality and hash cover all three
 * fields, and toString labels the result Ok.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Media;

public final class MediaResult implements Outcome {
    public final Media media;
    public final boolean compressed;
    public final boolean placeholderPoster;

    public MediaResult(Media media, boolean z, boolean z2) {
        this.media = media;
        this.compressed = z;
        this.placeholderPoster = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MediaResult) {
            MediaResult mediaResult = (MediaResult) obj;
            // Media must be non-null, because equals is called on this side's media directly.
            if (this.media.equals(mediaResult.media) && this.compressed == mediaResult.compressed && this.placeholderPoster == mediaResult.placeholderPoster) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the media hash with compressed through Utils.combineHash, then adds the hash of
        // placeholderPoster.
        return Utils.combineHash(this.media.hashCode() * 31, 31, this.compressed) + Boolean.hashCode(this.placeholderPoster);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Ok(media=");
        sb2.append(this.media);
        sb2.append(", compressed=");
        sb2.append(this.compressed);
        sb2.append(", placeholderPoster=");
        return Utils.appendAndGet(sb2, this.placeholderPoster, ")");
    }
}
