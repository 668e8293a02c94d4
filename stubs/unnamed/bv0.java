// Stands in for coil's request extras under its short name: a read-only map of extra values by key; b holds none.
package unnamed;

import java.util.Map;

public final class bv0 {
    public static final bv0 b = new bv0(hr0.f);

    public final Map a;

    public bv0(Map a) {
        this.a = a;
    }
}
