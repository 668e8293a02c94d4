/*
 * Tracking key for a photo at an index within a moment; the key string is fixed, while equality
 * and hash use the non-null momentId and the index.
 */
package unnamed;

public final class PhotoViewerKey implements TrackingKey {
    public final String momentId;
    public final int index;

    public PhotoViewerKey(String momentId, int index) {
        momentId.getClass();
        this.momentId = momentId;
        this.index = index;
    }

    @Override
    public String getKey() {
        return "P13";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoViewerKey)) return false;
        PhotoViewerKey other = (PhotoViewerKey) o;
        if (!Objects2.equal(momentId, other.momentId)) return false;
        return index == other.index;
    }

    @Override
    public int hashCode() {
        // A momentId hashing to 1 with index 2 gives 1 * 31 + 2 = 33.
        int l = momentId.hashCode() * 31;
        int i1 = Integer.hashCode(index);
        return l + i1;
    }

    @Override
    public String toString() {
        return "PhotoViewer(momentId=" + momentId + ", index=" + index + ")";
    }
}
