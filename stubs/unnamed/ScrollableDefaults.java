// Stands in for Compose animation's shared-bounds defaults: the resize spec, the cache of scale-to-bounds modes, the bounds transform and the alignment.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScrollableDefaults {
    public static final ComposeLambda5Key DEFAULT_SPEC = new ComposeLambda5Key() {
    };
    /** Scale-to-bounds modes by content scale, then by alignment. */
    public static final Map CACHE = new HashMap();
    public static final TransformFn DEFAULT_TRANSFORM = new TransformFn() {
    };
    public static final HorizontalKey ALIGNMENT = new HorizontalKey() {
    };

    private ScrollableDefaults() {
    }
}
