// Stands in for coil's ImageRequest: the data to load (data, also b), and what a request builder copies back out of
// it: its listener c, headers d, extras r, the builder's own overrides s and the defaults t.
package unnamed;

import android.content.Context;

import java.util.Map;

public final class fh1 implements Request {
    public final Object data;
    public final Object b;
    public final RequestCallback c;
    public final Map d;
    public final bv0 r;
    public final eh1 s;
    public final dh1 t;

    public fh1(Object data) {
        this(null, data, null, hr0.f, null, null, null, null, null, null, null, u9.n, u9.n, u9.n, null, null, null, bv0.b,
                new eh1(null, null, null, null, null, null, null), dh1.o);
    }

    /** What SettingsBuilder.build hands over; the caches, dispatchers and policies are not kept (no image is loaded here). */
    public fh1(Context context, Object data, RequestCallback listener, Map headers, cz0 dispatcher, Combinable first,
            Combinable second, Combinable third, pw memoryCache, pw secondCache, pw thirdCache, u9 memoryPolicy,
            u9 diskPolicy, u9 networkPolicy, ls3 diskCache, nd3 networkCache, hw2 precision, bv0 extras, eh1 defined,
            dh1 defaults) {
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
