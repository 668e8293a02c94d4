/*
 * Tells who wrote a support message, the user or support. The serializer delegate is created on
 * first use; concurrent first callers may each build one, but only one is kept.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.support.MessageAuthor$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.support.MessageAuthor".
 */
@WithSerializer
public enum MessageAuthor {
    USER,
    SUPPORT;

    public static final MessageAuthor$Companion Companion = new MessageAuthor$Companion();
    public static final LazyHolder serializerDelegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.support.MessageAuthor", values()));
}
