package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;

/** Reads a URL's text into a UrlBuilder. */
public final class UrlParsers {
    private UrlParsers() {
    }

    /** Throws IllegalArgumentException when the text is no URL. */
    public static UrlBuilder parseInto(UrlBuilder builder, String text) {
        URI uri = URI.create(text.trim());
        if (uri.getScheme() != null) {
            builder.protocol = SchemeInfo.of(uri.getScheme());
        }
        if (uri.getHost() != null) {
            builder.host = uri.getHost();
        }
        builder.port = Math.max(uri.getPort(), 0);
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        // "/a/b" keeps its leading empty segment, so joining with "/" gives the path back.
        builder.rawSegments = path.isEmpty() ? new ArrayList() : new ArrayList(Arrays.asList(path.split("/", -1)));
        builder.query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
        builder.trailingQuery = uri.getRawQuery() != null && uri.getRawQuery().isEmpty();
        builder.fragment = uri.getRawFragment() == null ? "" : uri.getRawFragment();
        String userInfo = uri.getRawUserInfo();
        if (userInfo != null) {
            int colon = userInfo.indexOf(':');
            builder.user = colon == -1 ? userInfo : userInfo.substring(0, colon);
            builder.password = colon == -1 ? null : userInfo.substring(colon + 1);
        }
        return builder;
    }
}
