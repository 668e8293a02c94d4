/*
 * Three font choices whose serializer, an EnumSerializer over values(), is built on first use
 * through StateFactory.lazy in PUBLICATION mode.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.FontId$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.theme.FontId".
 */
@WithSerializer
public enum FontId {
    NOTO_SANS_SC,
    NOTO_SERIF_SC,
    LXGW_WENKAI;

    public static final FontId$Companion Companion = new FontId$Companion();
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.theme.FontId", values()));
}
