/*
 * Two roles a user can hold. The enum serializer is built from values() inside a supplier passed
 * to StateFactory.lazy with PUBLICATION mode.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.UserRole$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.UserRole".
 */
@WithSerializer
public enum UserRole {
    USER,
    ADMIN;

    public static final UserRole$Companion Companion = new UserRole$Companion();
    public static final LazyHolder cachedSerializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.UserRole", values()));
}
