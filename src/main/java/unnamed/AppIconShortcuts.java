package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's icons under their short names; AppIcons builds them by name. */
public final class AppIconShortcuts {
    public static final IconsHolder a = IconSet.INSTANCE;
    /** milestone */
    public static final Lazy<TextStyle2> k = AppIcons.flagIcon;
    /** a moment written through the open API */
    public static final Lazy<TextStyle2> j0 = AppIcons.assistant;
    /** data from the server */
    public static final Lazy<TextStyle2> J = AppIcons.sync;
    /** sign-in on a phone */
    public static final Lazy<TextStyle2> s0 = LazyKt.lazy(() -> AppIcons.icon("phone"));
    /** sign-in on a computer */
    public static final Lazy<TextStyle2> A = LazyKt.lazy(() -> AppIcons.icon("desktop"));
    /** service hours */
    public static final Lazy<TextStyle2> l0 = LazyKt.lazy(() -> AppIcons.icon("schedule"));
    public static final Lazy<TextStyle2> r = AppIcons.SHARE;
    /** API key */
    public static final Lazy<TextStyle2> C = AppIcons.key;
    /** redeem (the membership center's redeem-code button) */
    public static final Lazy<TextStyle2> O = LazyKt.lazy(() -> AppIcons.icon("redeem"));

    /** a date field (the timeline form's start and end) */
    public static final Lazy<TextStyle2> o = LazyKt.lazy(() -> AppIcons.icon("calendar"));
    /** a picture not loaded yet */
    public static final Lazy<TextStyle2> l = AppIcons.image;
    public static final Icon2 ICON_01 = AppIcons.registry;
    /** an open answer (collapse) and a closed one (expand) */
    public static final Lazy<TextStyle2> ICON_05 = AppIcons.arrowUp;
    public static final Lazy<TextStyle2> ICON_06 = AppIcons.arrowDown;

    /** a row's trailing chevron */
    public static TextStyle2 trailingIcon() {
        return AppIcons.chevronIcon();
    }

    private AppIconShortcuts() {
    }

    /** private */
    public static TextStyle2 n() {
        return AppIcons.lock();
    }

    public static TextStyle2 a() {
        return AppIcons.warning();
    }

    /** the first moment */
    public static TextStyle2 j() {
        return AppIcons.addIcon();
    }

    /** copy */
    public static TextStyle2 o() {
        return AppIcons.icon("copy");
    }

    public static TextStyle2 e() {
        return AppIcons.chevronIcon();
    }

    public static TextStyle2 c() {
        return AppIcons.reminder();
    }

    /** a picker option */
    public static TextStyle2 l() {
        return AppIcons.check();
    }
}
