/*
 * Lists a theme's three states. The enum serializer is built lazily in PUBLICATION mode, where
 * racing first reads may each build one but a single value is kept.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.themes.ThemeState$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.themes.ThemeState".
 */
@WithSerializer
public enum ThemeStatus {
    DRAFT,
    PUBLISHED,
    HIDDEN;

    public static final ThemeState$Companion Companion = new ThemeState$Companion();
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.themes.ThemeState", values()));
}
