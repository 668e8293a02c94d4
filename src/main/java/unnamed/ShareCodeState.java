/*
 * Five outcomes of checking a share code, from accepted to invalid, with a serializer companion
 * and a lazily built value.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.share.SharePageState$Companion;

@WithSerializer
public enum ShareCodeState {
    OK, NEEDS_CODE, WRONG_CODE, LOCKED, INVALID;

    public static final SharePageState$Companion Companion = new SharePageState$Companion();
    public static final LazyValue lazyInstance = StateFactory.lazyOf(LazyMode.PUBLICATION, new SerializerProvider4(13));
}
