/*
 * Serializable enum of the two admin login steps, TOTP and ENROLL. Its serializer is created
 * lazily by LazyProviderFactory(3) under PUBLICATION mode and held in the static serializer field.
 */
package wiki.zyue.timeline.shared.api.admin.auth;

import unnamed.LazyHolder;
import unnamed.LazyMode;
import unnamed.LazyProviderFactory;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public enum AdminLoginStep {
    TOTP,
    ENROLL;

    public static final AdminLoginStep$Companion Companion = new AdminLoginStep$Companion();
    public static final LazyHolder serializer;

    static {
        LazyProviderFactory factory = new LazyProviderFactory(3);
        LazyMode mode = LazyMode.PUBLICATION;
        LazyHolder lazy = StateFactory.lazyOf(mode, factory);
        serializer = lazy;
    }
}
