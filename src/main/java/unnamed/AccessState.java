/*
 * Lists four access states and is marked for serialization. It also keeps one lazily created
 * policy value and a companion object, both shared by all constants.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.account.DeviceAccess$Companion;

@WithSerializer
public enum AccessState {
    OK,
    NOT_CURRENT,
    DESKTOP_REQUIRES_PREMIUM,
    READ_ONLY;

    public static final LazyValue accessPolicy;

    public static final DeviceAccess$Companion Companion = new DeviceAccess$Companion();

    static {
        accessPolicy = StateFactory.lazy(LazyMode.PUBLICATION, new DefaultValueSupplier(25));
    }
}
