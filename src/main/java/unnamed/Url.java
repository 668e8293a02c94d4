/*
 * Immutable URL whose identity is its full string: equals, hashCode and toString use only
 * urlString, so two Urls with the same text are equal whatever their other fields hold. The
 * constructor stores the simple parts at once and rejects ports outside 0 to 65535. It falls back
 * to SchemeInfo.DEFAULT when the given SchemeInfo is null. Path segments, query, query parameters,
 * fragment and user are deferred to lazy holders that build each part on first read.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

@WithSerializer(with = UrlSerializer.class)
public final class Url implements Serializable {
    public static final UrlCompanion Companion = new UrlCompanion();
    public final boolean isSecure;
    public final String password;
    public final int port;
    public final SchemeInfo proxy;
    public final SchemeInfo proxyOrDefault;
    public final LazyHolder pathSegments$delegate;
    public final LazyHolder query$delegate;
    public final LazyHolder queryParams$delegate;
    public final String scheme;
    public final LazyHolder fragment$delegate;
    public final LazyHolder user$delegate;
    public final String username;
    public final String urlString;

    public Url(SchemeInfo proxy, String scheme, int port, ArrayList rawPathSegments, QueryParameters parameters,
               String fragment, String username, String password, boolean isSecure, String urlString) {
        // A null parameters or fragment argument throws before any field is set.
        parameters.getClass();
        fragment.getClass();
        this.scheme = scheme;
        this.port = port;
        this.username = username;
        this.password = password;
        this.isSecure = isSecure;
        this.urlString = urlString;
        // 0 is accepted and means unset; for example 65535 passes, while 65536 and -1 fail.
        if (port < 0 || port >= 65536) {
            ErrorReporter.fail(StringConcat.concat("Port must be between 0 and 65535, or 0 if not set. Provided: ", port));
            throw null;
        }
        this.proxy = proxy;
        // proxy keeps the null, while proxyOrDefault is never null.
        this.proxyOrDefault = proxy == null ? SchemeInfo.DEFAULT : proxy;
        // Path segments, query, query parameters, fragment and user are each computed only on
        // first access. The kind passed to UrlPartInit picks which part it builds.
        UrlPartInit segmentsInit = new UrlPartInit(4, rawPathSegments, this);
        this.pathSegments$delegate = new LazyHolder(segmentsInit);
        UrlPartInit queryInit = new UrlPartInit(this, 0);
        this.query$delegate = new LazyHolder(queryInit);
        UrlPartInit queryParamsInit = new UrlPartInit(this, 1);
        this.queryParams$delegate = new LazyHolder(queryParamsInit);
        UrlPartInit fragmentInit = new UrlPartInit(this, 2);
        this.fragment$delegate = new LazyHolder(fragmentInit);
        UrlPartInit userInit = new UrlPartInit(this, 3);
        this.user$delegate = new LazyHolder(userInit);
    }

    @Override
    public final String toString() {
        return this.urlString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // Exact class comparison rather than instanceof; only another Url can be equal.
            if (Url.class == otherClass) {
                Url url = (Url) other;
                return this.urlString.equals(url.urlString);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only urlString.
        return this.urlString.hashCode();
    }
}
