// Stands in for the HTTP client's URL builder (ktor URLBuilder), over OkHttp's HttpUrl.
package unnamed;

import java.util.List;

import okhttp3.HttpUrl;

public final class SegmentTree {
    // The URL taken so far; null until an absolute URL is taken.
    public HttpUrl url;
    // A relative reference taken while no absolute URL was set; building then fails.
    public String pending;
    public List<String> segments = java.util.Collections.emptyList();

    /**
     * An absolute URL replaces the current one; a relative one is resolved against it.
     */
    public final SegmentTree takeFrom(String text) {
        HttpUrl parsed = url != null ? url.resolve(text) : HttpUrl.parse(text);
        if (parsed == null) {
            pending = text;
        } else {
            url = parsed;
            pending = null;
            segments = parsed.pathSegments();
        }
        return this;
    }

    public final void takeFrom(SegmentTree other) {
        url = other.url;
        pending = other.pending;
        segments = other.segments;
    }

    public final void setSegments(List<String> pathSegments) {
        segments = pathSegments;
        if (url != null) {
            HttpUrl.Builder builder = url.newBuilder().encodedPath("/");
            for (String segment : pathSegments) {
                builder.addPathSegment(segment);
            }
            url = builder.build();
        }
    }

    public final HttpUrl build() {
        if (url == null) {
            throw new IllegalArgumentException("Not an absolute URL: " + pending);
        }
        return url;
    }

    public final String getEncodedPath() {
        return url != null ? url.encodedPath() : String.valueOf(pending);
    }
}
