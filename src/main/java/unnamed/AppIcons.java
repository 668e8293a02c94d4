// Stands in for Material's icon set (Icons.Default and its icons) under the name AppIcons: each icon is a
// placeholder carrying its name, shown in the tree as (image name); no paths are drawn.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Every icon here comes from icon(name), so the name alone tells icons apart; each lazy field
 * builds its icon once, on its first read, while each method builds a new one on every call.
 */
public final class AppIcons {
    /** The icon set object the icon getters are read from. */
    public static final IconSet DEFAULT = IconSet.INSTANCE;
    /**
     * DEFAULTS, defaultSet and iconSet are aliases: each holds the same IconSet.INSTANCE object as
     * DEFAULT, so code reading any of them sees one set.
     */
    public static final IconSet DEFAULTS = DEFAULT;
    public static final IconSet defaultSet = DEFAULT;
    public static final IconSet iconSet = DEFAULT;
    /**
     * The Icon2 wraps a supplier that returns DEFAULT; ICONS below holds this same Icon2 object
     * rather than a second one.
     */
    public static final Icon2 registry = new Icon2(() -> DEFAULT);
    public static final Icon2 ICONS = registry;

    /**
     * Kotlin's LazyKt.lazy with only an initializer is synchronized, so concurrent first reads
     * still build this icon once and then share it.
     */
    public static final Lazy<TextStyle2> EXPAND = LazyKt.lazy(() -> icon("expand"));
    public static final Lazy<TextStyle2> MORE = LazyKt.lazy(() -> icon("more"));
    public static final Lazy<TextStyle2> SHARE = LazyKt.lazy(() -> icon("share"));
    /**
     * SORT and the lower-case sort field both ask for "sort" but are two separate Lazy objects, so
     * each builds its own icon.
     */
    public static final Lazy<TextStyle2> SORT = LazyKt.lazy(() -> icon("sort"));
    public static final Lazy<TextStyle2> archive = LazyKt.lazy(() -> icon("archive"));
    public static final Lazy<TextStyle2> arrowDown = LazyKt.lazy(() -> icon("arrow-down"));
    public static final Lazy<TextStyle2> arrowForward = LazyKt.lazy(() -> icon("arrow-forward"));
    public static final Lazy<TextStyle2> arrowUp = LazyKt.lazy(() -> icon("arrow-up"));
    public static final Lazy<TextStyle2> assistant = LazyKt.lazy(() -> icon("assistant"));
    public static final Lazy<TextStyle2> brokenLink = LazyKt.lazy(() -> icon("broken-link"));
    public static final Lazy<TextStyle2> chat = LazyKt.lazy(() -> icon("chat"));
    /**
     * copyIcon caches a "copy" icon, while AppIconShortcuts.o() builds a new "copy" icon on each
     * call instead of reading this field.
     */
    public static final Lazy<TextStyle2> copyIcon = LazyKt.lazy(() -> icon("copy"));
    public static final Lazy<TextStyle2> currentLocation = LazyKt.lazy(() -> icon("current-location"));
    public static final Lazy<TextStyle2> darkMode = LazyKt.lazy(() -> icon("dark-mode"));
    /**
     * This field and the delete() method share a name, which Java allows: AppIcons.delete reads
     * the cached icon, while delete() builds a fresh one.
     */
    public static final Lazy<TextStyle2> delete = LazyKt.lazy(() -> icon("delete"));
    public static final Lazy<TextStyle2> flagIcon = LazyKt.lazy(() -> icon("flag"));
    public static final Lazy<TextStyle2> followSystem = LazyKt.lazy(() -> icon("follow-system"));
    public static final Lazy<TextStyle2> gridIcon = LazyKt.lazy(() -> icon("grid"));
    public static final Lazy<TextStyle2> image = LazyKt.lazy(() -> icon("image"));
    public static final Lazy<TextStyle2> info = LazyKt.lazy(() -> icon("info"));
    public static final Lazy<TextStyle2> insights = LazyKt.lazy(() -> icon("insights"));
    public static final Lazy<TextStyle2> key = LazyKt.lazy(() -> icon("key"));
    public static final Lazy<TextStyle2> keyboard = LazyKt.lazy(() -> icon("keyboard"));
    public static final Lazy<TextStyle2> lightMode = LazyKt.lazy(() -> icon("light-mode"));
    public static final Lazy<TextStyle2> link = LazyKt.lazy(() -> icon("link"));
    public static final Lazy<TextStyle2> listIcon = LazyKt.lazy(() -> icon("list"));
    /**
     * The lockIcon field, lockIcon() and lock() all give a "lock" icon; only the field caches it.
     */
    public static final Lazy<TextStyle2> lockIcon = LazyKt.lazy(() -> icon("lock"));
    public static final Lazy<TextStyle2> manage = LazyKt.lazy(() -> icon("manage"));
    public static final Lazy<TextStyle2> manageStages = LazyKt.lazy(() -> icon("manage-stages"));
    public static final Lazy<TextStyle2> notesIcon = LazyKt.lazy(() -> icon("notes"));
    public static final Lazy<TextStyle2> paletteIcon = LazyKt.lazy(() -> icon("palette"));
    public static final Lazy<TextStyle2> permissionIcon = LazyKt.lazy(() -> icon("permission"));
    public static final Lazy<TextStyle2> pin = LazyKt.lazy(() -> icon("pin"));
    public static final Lazy<TextStyle2> power = LazyKt.lazy(() -> icon("power"));
    public static final Lazy<TextStyle2> privacy = LazyKt.lazy(() -> icon("privacy"));
    public static final Lazy<TextStyle2> settingsIcon = LazyKt.lazy(() -> icon("settings"));
    public static final Lazy<TextStyle2> sort = LazyKt.lazy(() -> icon("sort"));
    public static final Lazy<TextStyle2> sparkIcon = LazyKt.lazy(() -> icon("spark"));
    /**
     * The sync field is cached and the sync() method is not, though both name "sync";
     * AppIconShortcuts.J reads this field.
     */
    public static final Lazy<TextStyle2> sync = LazyKt.lazy(() -> icon("sync"));
    public static final Lazy<TextStyle2> tray = LazyKt.lazy(() -> icon("tray"));
    public static final Lazy<TextStyle2> upload = LazyKt.lazy(() -> icon("upload"));
    public static final Lazy<TextStyle2> wifi = LazyKt.lazy(() -> icon("wifi"));

    private AppIcons() {
    }

    /** A timeline category's icon. */
    public static TextStyle2 categoryIcon(TimelineCategory category) {
        // The enum constant's name() is lower-cased with Locale.ROOT, so the icon name does not
        // change with the device's language; a constant WORK gives "category-work". A null
        // category throws a NullPointerException here.
        return icon("category-" + category.name().toLowerCase(java.util.Locale.ROOT));
    }

    /** A named icon with no paths. */
    public static TextStyle2 icon(String name) {
        // Every icon goes through this one call, and only the name varies; the other three
        // arguments are the same for all icons.
        return Icons.buildIcon(name, "", 1.5F, null);
    }

    /**
     * add(), addIcon() and getAddIcon() all build the same "add" icon, so callers may use any of
     * the three.
     */
    public static TextStyle2 add() {
        return icon("add");
    }

    public static TextStyle2 addIcon() {
        return icon("add");
    }

    public static TextStyle2 alarm() {
        return icon("alarm");
    }

    /**
     * arrowBack() and back() ask for different names, "arrow-back" and "back", so they are two
     * distinct icons.
     */
    public static TextStyle2 arrowBack() {
        return icon("arrow-back");
    }

    public static TextStyle2 back() {
        return icon("back");
    }

    public static TextStyle2 cancelled() {
        return icon("cancelled");
    }

    public static TextStyle2 check() {
        return icon("check");
    }

    public static TextStyle2 chevronIcon() {
        return icon("chevron");
    }

    public static TextStyle2 delete() {
        return icon("delete");
    }

    /**
     * "deleted" is a separate name from "delete", so this icon is not the one that delete() or the
     * delete field gives.
     */
    public static TextStyle2 deleted() {
        return icon("deleted");
    }

    public static TextStyle2 download() {
        return icon("download");
    }

    public static TextStyle2 edit() {
        return icon("edit");
    }

    public static TextStyle2 exportIcon() {
        return icon("export");
    }

    public static TextStyle2 failure() {
        return icon("failure");
    }

    public static TextStyle2 fontIcon() {
        return icon("font");
    }

    public static TextStyle2 getAddIcon() {
        return icon("add");
    }

    public static TextStyle2 getSelectedIcon() {
        return icon("selected");
    }

    public static TextStyle2 historyIcon() {
        return icon("history");
    }

    /**
     * lock() is the method that AppIconShortcuts.n() calls for its private marker.
     */
    public static TextStyle2 lock() {
        return icon("lock");
    }

    public static TextStyle2 lockIcon() {
        return icon("lock");
    }

    public static TextStyle2 login() {
        return icon("login");
    }

    public static TextStyle2 openLink() {
        return icon("open-link");
    }

    public static TextStyle2 refresh() {
        return icon("refresh");
    }

    public static TextStyle2 reminder() {
        return icon("reminder");
    }

    public static TextStyle2 restart() {
        return icon("restart");
    }

    public static TextStyle2 save() {
        return icon("save");
    }

    public static TextStyle2 sync() {
        return icon("sync");
    }

    public static TextStyle2 timeline() {
        return icon("timeline");
    }

    public static TextStyle2 updateIcon() {
        return icon("update");
    }

    public static TextStyle2 verified() {
        return icon("verified");
    }

    /**
     * warning() and warningIcon() build the same "warning" icon; AppIconShortcuts.a() calls
     * warning().
     */
    public static TextStyle2 warning() {
        return icon("warning");
    }

    public static TextStyle2 warningIcon() {
        return icon("warning");
    }

    // The diagnostics screen's entry icons.
    public static TextStyle2 framesSolid() {
        return icon("frames-solid");
    }

    public static TextStyle2 drawablePropertyKeyframes() {
        // The name passed is "property-keyframes", not the method's name, so a lookup by method
        // name would not match it.
        return icon("property-keyframes");
    }

    public static TextStyle2 statsIcon() {
        return icon("stats");
    }

    /**
     * This method likewise passes the shorter name "subscription-rounded", so the icon is known
     * under that name.
     */
    public static TextStyle2 selectorSubscriptionRounded() {
        return icon("subscription-rounded");
    }

    public static TextStyle2 timeSolid() {
        return icon("time-solid");
    }

    /**
     * The last of the diagnostics screen's entry icons; each of them is built anew on every call,
     * like the other methods here.
     */
    public static TextStyle2 fileIcon() {
        return icon("file");
    }
}
