/*
 * The three sort orders of API keys, serialized by constant name in declaration order; the
 * serializer is built on first use, and under PUBLICATION several threads may build it but one
 * result is kept.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.apikeys.KeySort$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.apikeys.KeySort".
 */
@WithSerializer
public enum KeySort {
    RECENT,
    CALLS,
    CREATED;

    public static final KeySort$Companion Companion = new KeySort$Companion();
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.apikeys.KeySort", values()));
}
