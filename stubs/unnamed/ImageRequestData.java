// Stands in for coil's ImageRequest: the data to load (data, also b), and what a request builder copies back out of
// it: its listener c, headers d, extras r, the builder's own overrides s and the defaults t.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ImageRequestData implements Request {
    public final Object data;
    public final Object b;
    public final RequestCallback c;
    public final Map d;
    public final RequestExtras r;
    public final ImageRequestOverrides s;
    public final ImageRequestDefaults t;

    public ImageRequestData(Object data) {
        this(null, data, null, EmptyMapHolder.f, null, null, null, null, null, null, null, CachePolicy.n, CachePolicy.n, CachePolicy.n, null, null, null, RequestExtras.b,
                new ImageRequestOverrides(null, null, null, null, null, null, null), ImageRequestDefaults.o);
    }

    /** What SettingsBuilder.build hands over; the caches, dispatchers and policies are not kept (no image is loaded here). */
    public ImageRequestData(Context context, Object data, RequestCallback listener, Map headers, RequestFileSystem dispatcher, Combinable first,
            Combinable second, Combinable third, pw memoryCache, pw secondCache, pw thirdCache, CachePolicy memoryPolicy,
            CachePolicy diskPolicy, CachePolicy networkPolicy, SizeResolverRef diskCache, ImageCachePolicy networkCache, ImagePrecision precision, RequestExtras extras, ImageRequestOverrides defined,
            ImageRequestDefaults defaults) {
        this.data = data;
        this.b = data;
        this.c = listener;
        this.d = headers;
        this.r = extras;
        this.s = defined;
        this.t = defaults;
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
