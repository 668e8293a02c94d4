package unnamed;

import java.util.ArrayList;

/** The parts of a URL being put together (ktor's URLBuilder), built into a Url. */
public final class UrlBuilder {
    public SchemeInfo protocol = SchemeInfo.DEFAULT;
    public String host = "localhost";
    public int port;
    public ArrayList rawSegments = new ArrayList();
    public String query = "";
    public boolean trailingQuery;
    public String fragment = "";
    public String user;
    public String password;

    /** A URL's query as written, encoded. */
    public static final class Query implements QueryParameters {
        public final String encoded;

        public Query(String encoded) {
            this.encoded = encoded;
        }
    }

    public final Url build() {
        StringBuilder sb = new StringBuilder(protocol.scheme).append("://");
        if (user != null) {
            sb.append(user);
            if (password != null) {
                sb.append(':').append(password);
            }
            sb.append('@');
        }
        sb.append(host);
        // The default port of the scheme, or none, is left out.
        if (port != 0 && port != protocol.defaultPort) {
            sb.append(':').append(port);
        }
        sb.append(String.join("/", rawSegments));
        if (!query.isEmpty() || trailingQuery) {
            sb.append('?').append(query);
        }
        if (!fragment.isEmpty()) {
            sb.append('#').append(fragment);
        }
        return new Url(protocol, host, port, new ArrayList(rawSegments), new Query(query), fragment, user, password,
                trailingQuery, sb.toString());
    }
}
