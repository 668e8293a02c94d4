package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The contact page's icons, beside AppIconShortcuts: f the mail row, g the QQ group row. */
public final class ContactPageIcons {
    public static final Lazy<TextStyle2> f = LazyKt.lazy(() -> AppIcons.icon("mail"));
    public static final Lazy<TextStyle2> g = LazyKt.lazy(() -> AppIcons.icon("group"));
}
