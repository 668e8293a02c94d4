package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The updater's HTTP side: opens GET connections for manifests, signatures and packages. partGetter
 * is the storage's ranged fetch, urlResolver turns a channel path into a URL, hasher makes the
 * running hash of a download.
 */
public final class PackageDownloader {
    public final FunctionReferenceProvider partGetter;
    public final DispatchFunction3 urlResolver;
    public final ValueProvider hasher;
    private final Map<HttpURLConnection, URL> requested = Collections.synchronizedMap(new WeakHashMap<>());

    public PackageDownloader(FunctionReferenceProvider partGetter, DispatchFunction3 urlResolver, ValueProvider hasher) {
        this.partGetter = partGetter;
        this.urlResolver = urlResolver;
        this.hasher = hasher;
    }

    /** headers are Pairs of name and value. Nothing is sent until the response is asked for. */
    public final ResourceHandle openConnection2(String url, List headers) throws IOException {
        URL target = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) target.openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setInstanceFollowRedirects(true);
        for (Object header : headers) {
            Pair pair = (Pair) header;
            conn.setRequestProperty((String) pair.first, (String) pair.second);
        }
        requested.put(conn, target);
        return new ResourceHandle(conn);
    }

    /** A redirect may not leave the scheme, host and port that were asked for. */
    public final void checkRedirect(ResourceHandle handle) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) handle.resource;
        URL from = requested.remove(conn);
        URL to = conn.getURL();
        if (from != null && (!from.getProtocol().equals(to.getProtocol()) || !from.getAuthority().equals(to.getAuthority()))) {
            throw new IOException("下载地址被转到了别的站点");
        }
    }
}
