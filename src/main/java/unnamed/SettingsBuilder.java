/*
 * Collects request settings, either starting empty or copied from an existing ImageRequestData,
 * and turns them into a new ImageRequestData in build. build resolves each nullable override
 * against defaults and freezes the attributes map and the transformations holder into immutable
 * forms. It also stores the unresolved overrides, nulls included, in an ImageRequestOverrides, so
 * a builder made later from the result gets back only what was set explicitly.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Mutable builder for ImageRequestData. Fields left null fall back to the matching values in defaults when
 * build runs.
 */
public final class SettingsBuilder {

    public final Context context;
    public ImageRequestDefaults defaults;
    public Object locale;
    public RequestCallback colors;

    /**
     * Final, so build can only freeze the map this field already holds; a fresh builder starts it
     * from EmptyMapHolder.f.
     */
    public final Map attributes;
    public Combinable displayFont;
    public Combinable headlineFont;
    public Combinable titleFont;
    public pw memoryCache;
    public SizeResolverRef diskCache;
    public ImageCachePolicy networkCache;
    public ImagePrecision precision;
    /**
     * Holds either a RequestExtrasBuilder or a RequestExtras; build throws AssertionError for
     * anything else, null included.
     */
    public Object transformations;

    /**
     * A fresh builder starts from ImageRequestDefaults.o with no overrides set.
     */
    public SettingsBuilder(Context context) {
        this.context = context;

        // A fresh builder starts with transformations set to RequestExtras.b and every override
        // null.
        this.defaults = ImageRequestDefaults.o;
        this.locale = null;
        this.colors = null;
        this.attributes = EmptyMapHolder.f;

        this.displayFont = null;
        this.headlineFont = null;
        this.titleFont = null;
        this.memoryCache = null;
        this.diskCache = null;
        this.networkCache = null;
        this.precision = null;
        this.transformations = RequestExtras.b;
    }

    /**
     * Copies the raw overrides from request.s, not the resolved values, so a field left unset in
     * the original stays null here and keeps following defaults.
     */
    public SettingsBuilder(ImageRequestData request, Context context) {
        this.context = context;

        this.defaults = request.t;
        this.locale = request.b;
        this.colors = request.c;
        this.attributes = request.d;

        ImageRequestOverrides styles = request.s;
        this.displayFont = styles.a;
        this.headlineFont = styles.b;
        this.titleFont = styles.c;
        this.memoryCache = styles.d;
        this.diskCache = styles.e;
        this.networkCache = styles.f;
        this.precision = styles.g;

        this.transformations = request.r;
    }

    public final ImageRequestData build() {
        Object type = this.locale;
        // A null locale resolves to NullRequestData.a.
        if (type == null) {
            type = NullRequestData.a;
        }

        RequestCallback transitionFactory = this.colors;

        Map parseHeaders = this.attributes;
        // When KotlinIntrinsicsHelpers.h is true for the map and Boolean.FALSE, the map is
        // replaced by an immutable copy. Otherwise a null map throws, and any other map is passed
        // on unchanged.
        if (KotlinIntrinsicsHelpers.h(parseHeaders, Boolean.FALSE)) {
            parseHeaders = TimelineUiUtils.immutableMapOf(TypeIntrinsicsHelpers.S(parseHeaders));
        } else if (parseHeaders == null) {
            throw new AssertionError();
        }

        ImageRequestDefaults defaults = this.defaults;
        // Taken only from defaults, because the builder has no field that overrides it.
        RequestFileSystem addEventAdapter = defaults.a;

        pw memoryCache = this.memoryCache;
        if (memoryCache == null) {
            memoryCache = defaults.e;
        }

        // These two caches also come only from defaults, with no builder field to override them.
        pw secondCache = defaults.f;
        pw thirdCache = defaults.g;

        Combinable displayFont = this.displayFont;
        if (displayFont == null) {
            displayFont = defaults.b;
        }

        Combinable headlineFont = this.headlineFont;
        if (headlineFont == null) {
            headlineFont = defaults.c;
        }

        Combinable titleFont = this.titleFont;
        if (titleFont == null) {
            titleFont = defaults.d;
        }

        // The same placeholder fills three consecutive ImageRequestData arguments.
        CachePolicy placeholder = CachePolicy.n;

        SizeResolverRef diskCache = this.diskCache;
        if (diskCache == null) {
            diskCache = defaults.k;
        }

        ImageCachePolicy networkCache = this.networkCache;
        if (networkCache == null) {
            networkCache = defaults.l;
        }

        ImagePrecision precision = this.precision;
        if (precision == null) {
            precision = defaults.m;
        }

        RequestExtras transformations;
        Object rawTransformations = this.transformations;
        // A pending RequestExtrasBuilder is turned into a RequestExtras built from its map a. Any value that is neither RequestExtrasBuilder
        // nor RequestExtras is rejected with AssertionError.
        if (rawTransformations instanceof RequestExtrasBuilder) {
            RequestExtrasBuilder pending = (RequestExtrasBuilder) rawTransformations;
            transformations = new RequestExtras(TimelineUiUtils.immutableMapOf(pending.a));
        } else {
            if (!(rawTransformations instanceof RequestExtras)) {
                throw new AssertionError();
            }
            transformations = (RequestExtras) rawTransformations;
        }

        // Built from the builder's own fields, not from the resolved locals, so unset overrides
        // stay null here while their resolved values go into the main arguments.
        ImageRequestOverrides styles = new ImageRequestOverrides(this.displayFont, this.headlineFont, this.titleFont, this.memoryCache, this.diskCache, this.networkCache, this.precision);
        ImageRequestDefaults currentDefaults = this.defaults;
        // The ImageRequestData constructor receives its arguments by position: the three
        // placeholder copies sit between thirdCache and diskCache, and styles and currentDefaults
        // come last.
        return new ImageRequestData(this.context, type, transitionFactory, parseHeaders, addEventAdapter, displayFont, headlineFont, titleFont, memoryCache, secondCache, thirdCache, placeholder, placeholder, placeholder, diskCache, networkCache, precision, transformations, styles, currentDefaults);
    }
}
