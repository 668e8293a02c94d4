/*
 * Enum with USER and PLATFORM values whose serializer is built lazily in publication mode, so
 * concurrent first reads may each build one but all see one published instance.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.ApiKeyRevokedBy$Companion;

@WithSerializer
public enum RevokedBy {
    USER,
    PLATFORM;

    public static final ApiKeyRevokedBy$Companion Companion = new ApiKeyRevokedBy$Companion();
    public static final LazyRef $cachedSerializer$delegate;

    static {
        ModelSerializerInit init = new ModelSerializerInit(1);
        $cachedSerializer$delegate = StateFactory.lazy(LazyMode.PUBLICATION, init);
    }
}
