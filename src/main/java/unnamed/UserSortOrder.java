/*
 * Lists the orders a user list can be sorted by, and serializes each by its constant name through
 * one enum serializer that the companion hands out.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.users.UserSort".
 */
@WithSerializer
public enum UserSortOrder {
    CREATED,
    LAST_ACTIVE,
    MEMBER_UNTIL;

    public static final Companion Companion = new Companion();
    /**
     * Built on first use; in PUBLICATION mode racing threads may each build one, but all callers
     * get the first published.
     */
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.users.UserSort", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) serializer.getValue();
        }
    }
}
