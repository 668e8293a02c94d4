/*
 * Bundles many unrelated single-purpose strategies into one class whose behavior is picked by the
 * integer kind given at construction, with shared instances held in the static fields. Only
 * scaleFactor, install and toString switch on kind; the layout, default-value, equality, signature
 * and schema methods act the same for every kind. The layout methods center items, and scaleFactor
 * derives two scale factors packed into a long. install hooks a handler into an HTTP client's send
 * plugin or request pipeline, and create and getVersion describe a version 1 SQL schema.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.List;

public class MultiKindPolicy implements SpacingSource, IntCombiner, SubtypeProvider, FloatValueSource, VerticalArranger, PluginHook, HorizontalArranger, Arranger, EquivalencePolicy, ScaleCalculator, SqlSchema {
    public static final MultiKindPolicy zeroKind = new MultiKindPolicy(0);
    public static final MultiKindPolicy oneKind = new MultiKindPolicy(1);
    public static final MultiKindPolicy centerKind = new MultiKindPolicy(2);
    public static final MultiKindPolicy structuralPolicyKind = new MultiKindPolicy(3);
    public static final MultiKindPolicy kindFour = new MultiKindPolicy(4);
    public static final MultiKindPolicy kindFive = new MultiKindPolicy(5);
    public static final MultiKindPolicy kindSix = new MultiKindPolicy(6);
    public static final MultiKindPolicy kindSeven = new MultiKindPolicy(7);
    /** The hook that transforms a request body before it is sent (any kind other than 0 and 1 installs that). */
    public static final MultiKindPolicy sendPhase = new MultiKindPolicy(8);
    public static final StateErrors errorContextKind = new StateErrors(17);
    public static final SharedHelper sharedHelper = new SharedHelper();
    /**
     * Set once by the constructor. Any value without its own case in scaleFactor, install or
     * toString takes the default branch there.
     */
    public final int kind;

    public MultiKindPolicy(int kind) {
        this.kind = kind;
    }

    /**
     * The owner is not stored. Kind 22 has no case of its own, so such an instance takes the
     * default branch in every switch.
     */
    public MultiKindPolicy(PolicyOwner owner) {
        this.kind = 22;
    }

    /**
     * The center is passed through already packed, with radius as the fourth argument; unlike
     * verticalGradient, no points are built here.
     */
    public static GradientBrush radialGradient(List list, long center, float radius) {
        return new GradientBrush(list, null, center, radius, 0);
    }

    public static GradientBrush verticalGradient(List list, float startY, float endY) {
        // Packs x = 0 into the high 32 bits and y into the low 32 bits, and the 4294967295L mask
        // keeps a negative y's sign bits out of the x half. For example, startY = 10 and endY =
        // 200 give a gradient from (0, 10) to (0, 200).
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
        long end = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(endY) & 4294967295L;
        return new GradientBrush(list, null, start, end, 0);
    }

    @Override
    public float getSpacing() {
        return 0.0f;
    }

    @Override
    public float getUndefinedValue() {
        return Float.NaN;
    }

    @Override
    public int combine(int space, int size, int startInset, int endInset) {
        // Centers size within the space left after both insets, and integer division truncates
        // each half. For example, space 100, size 30 and insets 10 and 20 give 70 / 2 - 15 = 20.
        return (space - startInset - endInset) / 2 - size / 2;
    }

    @Override
    public long getDefaultValue() {
        int model = Color2.sentinel;
        return Color2.Transparent;
    }

    @Override
    public boolean isEqual(Object obj, Object obj2) {
        return Objects2.areEqual(obj, obj2);
    }

    @Override
    public long scaleFactor(long srcSize, long dstSize) {
        switch (this.kind) {
            case 18: {
                // Kind 18 scales each axis on its own as destination over source, so a 200x100
                // source into a 100x100 destination gives (0.5, 1.0). A zero source dimension
                // yields an infinite or NaN factor rather than an exception.
                float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                float scaleY = Float.intBitsToFloat((int) (dstSize & 4294967295L))
                        / Float.intBitsToFloat((int) (srcSize & 4294967295L));
                long packed = (long) Float.floatToRawIntBits(scaleX) << 32 | Float.floatToRawIntBits(scaleY) & 4294967295L;
                int marker = ScaleValues.marker;
                return packed;
            }
            case 19: {
                // Kind 19 uses the width ratio for both axes, so the same 200x100 source into
                // 100x100 gives (0.5, 0.5) whatever the heights are.
                float scale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
                int marker = ScaleValues.marker;
                return packed;
            }
            default: {
                long packed;
                // content that already fits is left unscaled
                if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                        && Float.intBitsToFloat((int) (srcSize & 4294967295L))
                        <= Float.intBitsToFloat((int) (dstSize & 4294967295L))) {
                    packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 4294967295L;
                    int marker = ScaleValues.marker;
                } else {
                    // Reached only when some source dimension exceeds the destination's. The
                    // single factor from ListUtils.minScale is packed into both halves, so both
                    // axes scale alike; a 50x50 source into 100x100 instead took the branch above
                    // and got (1, 1).
                    float scale = ListUtils.minScale(srcSize, dstSize);
                    packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
                    int marker = ScaleValues.marker;
                }
                return packed;
            }
        }
    }

    @Override
    public void placeHorizontally(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Left-to-right places items centered in order. Any other direction, null included, takes
        // the second branch and reverses the placement.
        boolean reverse = false;
        if (layoutDirection == LayoutDirection.Ltr) {
            PaintFactory.placeCentered(totalSize, sizes, outPositions, reverse);
        } else {
            PaintFactory.placeCentered(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public DrawBlock getSubtype() {
        return null;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // Density is ignored here. Items are centered in totalSize without reversal, and their
        // positions are written into outPositions.
        PaintFactory.placeCentered(totalSize, sizes, outPositions, false);
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures field. A package
        // that is not installed raises NameNotFoundException to the caller.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public void install(HttpClient httpClient, Object handler) {
        switch (this.kind) {
            case 0: {
                // Needs the send-support plugin already in the client's installed-plugins
                // attribute map, so this must run after that plugin is installed. If the map or
                // the entry is missing, an IllegalStateException names the key to install first.
                ComposeLambda sendHandler = (ComposeLambda) handler;
                PluginHolder plugin = HttpSendSupport.PLUGIN;
                AttributeKey key = InstalledPlugins.key;
                AttributeMap installed = (AttributeMap) httpClient.attributes.getOrNull(key);
                Object found;
                if (installed != null) {
                    found = installed.getOrNull(HttpSendSupport.key);
                } else {
                    found = null;
                }
                if (found == null) {
                    throw new IllegalStateException("Plugin " + plugin + " is not installed. Consider using `install("
                            + HttpSendSupport.key + ")` in client config first.");
                }
                HttpSendSupport sendSupport = (HttpSendSupport) found;
                SendInterceptor interceptor = new SendInterceptor(sendHandler, httpClient, null);
                sendSupport.plugins.add(interceptor);
                return;
            }
            case 1: {
                ComposeLambda composeLambda = (ComposeLambda) handler;
                // Registers the handler at interceptPhase of the request pipeline; the handler
                // must be a ComposeLambda or the cast above throws ClassCastException.
                httpClient.requestPipeline.intercept(PipelinePhases.interceptPhase, new RequestInterceptCoroutine(composeLambda, null, 2));
                return;
            }
            default: {
                // Every kind other than 0 and 1 lands here, and the handler must then be an FiveArgLambda or
                // the cast throws ClassCastException.
                FiveArgLambda transform = (FiveArgLambda) handler;
                httpClient.requestPipeline.intercept(PipelinePhases.transformPhase, new BodyTransformCoroutine(transform, null, 5));
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kinds 2, 3, 11 and 17 have names here. Every other kind falls back to
        // Object.toString, since the class extends nothing else.
        switch (this.kind) {
            case 2:
                return "Center";
            case 3:
                return "StructuralEqualityPolicy";
            case 11:
                return "Arrangement#Center";
            case 17:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /** Kind 5 is TimelineDatabase's schema; its tables are the ones the Timeline, Diag and Support queries use. */
    @Override
    public long getVersion() {
        return 1;
    }

    @Override
    public void create(Driver driver) {
        // The driver must be a CachedDatabase, or this cast throws ClassCastException.
        CachedDatabase db = (CachedDatabase) driver;
        // Statements run in array order, so each index follows the table it covers, and none uses
        // IF NOT EXISTS, so this expects a database without these tables. Composite primary keys
        // make an entity unique per (type, id), a dirty field per (type, id, field) and a nonfatal
        // record per (fingerprint, day).
        for (String sql : new String[]{
            "CREATE TABLE entity (type TEXT NOT NULL, id TEXT NOT NULL, timeline_id TEXT, parent_id TEXT, sort_key INTEGER, deleted_at INTEGER, deleted_with TEXT, server_version INTEGER, updated_at INTEGER NOT NULL, search_text TEXT, data TEXT NOT NULL, PRIMARY KEY (type, id))",
            "CREATE INDEX entity_timeline ON entity (type, timeline_id, sort_key)",
            "CREATE INDEX entity_parent ON entity (type, parent_id)",
            "CREATE TABLE pending_op (seq INTEGER PRIMARY KEY AUTOINCREMENT, op_id TEXT NOT NULL UNIQUE, entity TEXT NOT NULL, entity_id TEXT NOT NULL, changes TEXT NOT NULL, sent INTEGER NOT NULL DEFAULT 0, blocked_reason TEXT, blocked_message TEXT, attempts INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE dirty_field (type TEXT NOT NULL, id TEXT NOT NULL, field TEXT NOT NULL, edited_at INTEGER NOT NULL, base_version INTEGER, PRIMARY KEY (type, id, field))",
            "CREATE TABLE kv (key TEXT NOT NULL PRIMARY KEY, value TEXT NOT NULL)",
            "CREATE TABLE upload_queue (media_id TEXT NOT NULL PRIMARY KEY, local_path TEXT NOT NULL, thumb_path TEXT, poster_path TEXT, state TEXT NOT NULL, attempts INTEGER NOT NULL DEFAULT 0, next_at INTEGER NOT NULL DEFAULT 0, error TEXT, progress REAL NOT NULL DEFAULT 0)",
            "CREATE TABLE analytics_event (seq INTEGER PRIMARY KEY AUTOINCREMENT, event_id TEXT NOT NULL, created_at INTEGER NOT NULL, payload TEXT NOT NULL)",
            "CREATE TABLE usage_daily (day TEXT NOT NULL PRIMARY KEY, foreground_seconds INTEGER NOT NULL DEFAULT 0, background_seconds INTEGER NOT NULL DEFAULT 0, sessions INTEGER NOT NULL DEFAULT 0, reported_foreground INTEGER NOT NULL DEFAULT 0, reported_background INTEGER NOT NULL DEFAULT 0, reported_sessions INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE nonfatal_daily (fingerprint TEXT NOT NULL, day TEXT NOT NULL, report_id TEXT NOT NULL, kind TEXT NOT NULL, location TEXT, error_type TEXT, stack TEXT, screen TEXT, count INTEGER NOT NULL DEFAULT 0, reported_count INTEGER NOT NULL DEFAULT 0, first_at INTEGER NOT NULL, last_at INTEGER NOT NULL, PRIMARY KEY (fingerprint, day))",
            "CREATE TABLE support_outbox (feedback_id TEXT NOT NULL PRIMARY KEY, account_id TEXT, payload TEXT NOT NULL, created_at INTEGER NOT NULL, attempts INTEGER NOT NULL DEFAULT 0, next_at INTEGER NOT NULL DEFAULT 0, last_error TEXT, status TEXT NOT NULL)",
            "CREATE TABLE support_outbox_files (feedback_id TEXT NOT NULL, seq INTEGER NOT NULL, kind TEXT NOT NULL, path TEXT NOT NULL, content_type TEXT, size INTEGER NOT NULL, sha256 TEXT, upload_id TEXT, uploaded_at INTEGER, PRIMARY KEY (feedback_id, seq))"}) {
            db.prepare(null, sql, null);
        }
    }

    @Override
    public void migrate(Driver driver, long oldVersion, long newVersion) {
        // version 1 is the only one, so there is nothing to migrate yet
    }
}
