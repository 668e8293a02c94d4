/*
 * Lists four API key states, with a serializer companion and a value created lazily through
 * StateFactory in PUBLICATION mode.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.ApiKeyStatus$Companion;

@WithSerializer
public enum ApiKeyStatus {
    ACTIVE,
    SUSPENDED,
    REVOKED,
    DISABLED;

    public static final ApiKeyStatus$Companion Companion = new ApiKeyStatus$Companion();
    public static final LazyValue cached = StateFactory.of(LazyMode.PUBLICATION, new Initializer(3));
}
