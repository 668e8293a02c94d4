/*
 * Three probe step outcomes, serialized through a serializer built on first use from
 * SerializerSupplier(28) and cached in publication mode.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.runtime.ProbeStepStatus$Companion;

@WithSerializer
public enum ProbeResult {
    PASSED,
    FAILED,
    SKIPPED;

    public static final ProbeStepStatus$Companion Companion = new ProbeStepStatus$Companion();
    public static final LazyValue serializer;

    static {
        SerializerSupplier serializerSupplier = new SerializerSupplier(28);
        LazyMode mode = LazyMode.PUBLICATION;
        serializer = StateFactory.lazy(mode, serializerSupplier);
    }
}
