/*
 * Derives one part of a Url each time provideValue runs, by scanning the URL's stored text
 * (urlString) for '?', '#', "://" and '@'. The query, its items, the fragment and the user all
 * come from that text. Only the path segments come from the raw list given to the three-argument
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Computes one part of a Url on first use: 0 the query, 1 its name=value items, 2 the fragment,
 * 3 the user (null when the URL names none), 4 the path segments without the leading empty one.
 */
public final class UrlPartInit implements ValueProvider {
    public final Url url;
    public final int kind;
    public final List rawSegments;

    public UrlPartInit(Url url, int kind) {
        this(kind, null, url);
    }

    public UrlPartInit(int kind, List rawSegments, Url url) {
        this.kind = kind;
        this.rawSegments = rawSegments;
        this.url = url;
    }

    @Override
    public Object provideValue() {
        String text = url.urlString;
        int hash = text.indexOf('#');
        int queryStart = text.indexOf('?');
        if (hash != -1 && queryStart > hash) {
            queryStart = -1;
        }
        switch (kind) {
            case 0:
                return queryStart == -1 ? "" : text.substring(queryStart + 1, hash == -1 ? text.length() : hash);
            case 1: {
                String query = (String) new UrlPartInit(url, 0).provideValue();
                // An empty query gives an empty list, not [""]. "a=1&b=2" gives ["a=1", "b=2"],
                // with items left encoded.
                return query.isEmpty() ? Collections.emptyList() : Arrays.asList(query.split("&"));
            }
            case 2:
                return hash == -1 ? "" : text.substring(hash + 1);
            case 3: {
                int authority = text.indexOf("://");
                int start = authority == -1 ? 0 : authority + 3;
                int at = text.indexOf('@', start);
                int slash = text.indexOf('/', start);
                int question = text.indexOf('?', start);
                if (question != -1 && (slash == -1 || question < slash)) {
                    slash = question;
                }
                int pound = text.indexOf('#', start);
                if (pound != -1 && (slash == -1 || pound < slash)) {
                    slash = pound;
                }
                if (at == -1 || (slash != -1 && slash < at)) {
                    return null;
                }
                String userInfo = text.substring(start, at);
                int colon = userInfo.indexOf(':');
                // "u:p@h" gives "u", and the password after the colon is dropped.
                return colon == -1 ? userInfo : userInfo.substring(0, colon);
            }
            default: {
                List raw = rawSegments;
                // "/a/b" arrives as "", "a", "b": the empty segment before the first slash is dropped.
                if (raw.size() > 1 && "".equals(raw.get(0))) {
                    return new ArrayList(raw.subList(1, raw.size()));
                }
                return new ArrayList(raw);
            }
        }
    }
}
