/*
 * Holds a URL string as a Lifecycled value; equals and hashCode use only url, so a null url makes
 * them throw NullPointerException.
 */
package unnamed;

public final class UrlAnnotation implements Lifecycled {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return StringBuilderKt.concat("UrlAnnotation(url=", this.url, ")");
    }
}
