/*
 * Immutable value describing a share image by file path and pixel size, with equality, hashing and
 * text built from all three fields.
 */
package unnamed;

public final class ShareImageFile {
    public final int height;
    public final String path;
    public final int width;

    /**
     * The constructor takes width and height before the path, unlike the field and toString order;
     * a null path throws NullPointerException through getClass.
     */
    public ShareImageFile(int width, int height, String str) {
        str.getClass();
        this.path = str;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareImageFile)) {
            return false;
        }
        ShareImageFile shareImageFile = (ShareImageFile) obj;
        if (!Objects2.areEqual(this.path, shareImageFile.path) || this.width != shareImageFile.width || this.height != shareImageFile.height) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes height, width and the path hash, so objects equal on all three fields always hash
        // alike.
        return Integer.hashCode(this.height) + Utils.combineHash(this.width, this.path.hashCode() * 31, 31);
    }

    public final String toString() {
        return Utils.appendAndGet(new StringBuilder("ShareImageFile(path=").append(this.path).append(", width=").append(this.width)
                .append(", height="), this.height, ")");
    }
}
