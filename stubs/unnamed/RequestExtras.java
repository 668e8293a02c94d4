// Stands in for coil's request extras under its short name: a read-only map of extra values by key; b holds none.
package unnamed;

import java.util.Map;

public final class RequestExtras {
    public static final RequestExtras b = new RequestExtras(EmptyMapHolder.f);

    public final Map a;

    public RequestExtras(Map a) {
        this.a = a;
    }
}
