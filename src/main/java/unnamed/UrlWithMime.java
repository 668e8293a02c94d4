/*
 * Value pairing a URL with a MIME type; equality compares both fields, and getMime exposes the
 * type.
 */
package unnamed;

public final class UrlWithMime implements MediaRef {
    public final String mime;
    public final String url;

    public UrlWithMime(String url, String mime) {
        // Throws NullPointerException here when mime is null, before any field is set; url is not
        // checked.
        mime.getClass();
        this.url = url;
        this.mime = mime;
    }

    @Override // unnamed.MediaRef
    public final String getMime() {
        return this.mime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UrlWithMime) {
            UrlWithMime urlWithMime = (UrlWithMime) obj;
            if (this.url.equals(urlWithMime.url) && CollectionUtils2.areEqual(this.mime, urlWithMime.mime)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines the hashes as 31 * url hash + mime hash, consistent with equals over both
        // fields.
        return this.mime.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return Utils.concat("Url(url=", this.url, ", mime=", this.mime, ")");
    }
}
