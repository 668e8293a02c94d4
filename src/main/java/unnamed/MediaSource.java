/*
 * The five variants a stored media comes in; the uploader sends the thumb bytes to a THUMB slot,
 * the poster bytes to a POSTER slot and the original to any other.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.media.MediaVariant$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.media.MediaVariant".
 */
@WithSerializer
public enum MediaSource {
    ORIGINAL,
    THUMB,
    POSTER,
    SEG_64,
    SEG_128;

    public static final MediaVariant$Companion Companion = new MediaVariant$Companion();
    public static final LazyHolder serializers = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.media.MediaVariant", values()));
}
