/*
 * Lists how a year marker is drawn, and serializes each style by its constant name through an enum
 * serializer built once on first use.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.theme.YearMarkerStyle$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.theme.YearMarkerStyle".
 */
@WithSerializer
public enum YearMarkerStyle {
    NUMERAL,
    DOT,
    NONE;

    public static final YearMarkerStyle$Companion Companion = new YearMarkerStyle$Companion();
    /**
     * In PUBLICATION mode racing threads may each run the factory, but every caller keeps the
     * first published serializer.
     */
    public static final LazyHolder lazySerializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.theme.YearMarkerStyle", values()));
}
