/*
 * Three appearance constants, SYSTEM, LIGHT and DARK, are encoded by name under the DarkMode
 * serial name through a serializer built on first use.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.DarkMode$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.DarkMode".
 */
@WithSerializer
public enum DarkMode {
    SYSTEM,
    LIGHT,
    DARK;

    public static final DarkMode$Companion Companion = new DarkMode$Companion();
    /**
     * DarkModeSerializerHolder points at this same holder, so both names share one serializer.
     */
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.DarkMode", values()));
}
