/*
 * Enum of three constants carrying a serializer annotation, a Companion and a lazily built
 * LazyHolder; Java creates the constants before the static block runs.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.runtime.CdnAuthType$Companion;

@WithSerializer
public enum ContentKind {
    A,
    B,
    C;

    public static final CdnAuthType$Companion Companion = new CdnAuthType$Companion();
    public static final LazyHolder lazyInstance;

    static {
        Initializer initializer = new Initializer(25);
        lazyInstance = StateFactory.create(SyncPolicy.PUBLICATION, initializer);
    }
}
