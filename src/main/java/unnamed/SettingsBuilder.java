package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Mutable builder for fh1. Fields left null fall back to the matching values in defaults when
 * build runs.
 */
public final class SettingsBuilder {

    public final Context context;
    public dh1 defaults;
    public Object locale;
    public RequestCallback colors;

    public final Map attributes;
    public Combinable displayFont;
    public Combinable headlineFont;
    public Combinable titleFont;
    public pw memoryCache;
    public ls3 diskCache;
    public nd3 networkCache;
    public hw2 precision;
    public Object transformations;

    /**
     * A fresh builder starts from dh1.o with no overrides set.
     */
    public SettingsBuilder(Context context) {
        this.context = context;

        this.defaults = dh1.o;
        this.locale = null;
        this.colors = null;
        this.attributes = hr0.f;

        this.displayFont = null;
        this.headlineFont = null;
        this.titleFont = null;
        this.memoryCache = null;
        this.diskCache = null;
        this.networkCache = null;
        this.precision = null;
        this.transformations = bv0.b;
    }

    /**
     * Restores the explicit overrides recorded in request.s, not the resolved values. Fields that
     * were unset stay unset and still follow defaults.
     */
    public SettingsBuilder(fh1 request, Context context) {
        this.context = context;

        this.defaults = request.t;
        this.locale = request.b;
        this.colors = request.c;
        this.attributes = request.d;

        eh1 styles = request.s;
        this.displayFont = styles.a;
        this.headlineFont = styles.b;
        this.titleFont = styles.c;
        this.memoryCache = styles.d;
        this.diskCache = styles.e;
        this.networkCache = styles.f;
        this.precision = styles.g;

        this.transformations = request.r;
    }

    public final fh1 build() {
        Object type = this.locale;
        // A null locale resolves to rh2.a.
        if (type == null) {
            type = rh2.a;
        }

        RequestCallback transitionFactory = this.colors;

        Map parseHeaders = this.attributes;
        if (gm1.h(parseHeaders, Boolean.FALSE)) {
            parseHeaders = TimelineUiUtils.immutableMapOf(lf4.S(parseHeaders));
        } else if (parseHeaders == null) {
            throw new AssertionError();
        }

        dh1 defaults = this.defaults;
        cz0 addEventAdapter = defaults.a;

        pw memoryCache = this.memoryCache;
        if (memoryCache == null) {
            memoryCache = defaults.e;
        }

        // These two caches always come from defaults, because the builder has no override for
        // them.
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

        // The same placeholder fills three consecutive fh1 arguments.
        u9 placeholder = u9.n;

        ls3 diskCache = this.diskCache;
        if (diskCache == null) {
            diskCache = defaults.k;
        }

        nd3 networkCache = this.networkCache;
        if (networkCache == null) {
            networkCache = defaults.l;
        }

        hw2 precision = this.precision;
        if (precision == null) {
            precision = defaults.m;
        }

        bv0 transformations;
        Object rawTransformations = this.transformations;
        // A pending zu0 is turned into a bv0 built from its map a. Any value that is neither zu0
        // nor bv0 is rejected with AssertionError.
        if (rawTransformations instanceof zu0) {
            zu0 pending = (zu0) rawTransformations;
            transformations = new bv0(TimelineUiUtils.immutableMapOf(pending.a));
        } else {
            if (!(rawTransformations instanceof bv0)) {
                throw new AssertionError();
            }
            transformations = (bv0) rawTransformations;
        }

        // Records the raw overrides, nulls included, so the copy constructor can rebuild this
        // builder's state exactly.
        eh1 styles = new eh1(this.displayFont, this.headlineFont, this.titleFont, this.memoryCache, this.diskCache, this.networkCache, this.precision);
        dh1 currentDefaults = this.defaults;
        return new fh1(this.context, type, transitionFactory, parseHeaders, addEventAdapter, displayFont, headlineFont, titleFont, memoryCache, secondCache, thirdCache, placeholder, placeholder, placeholder, diskCache, networkCache, precision, transformations, styles, currentDefaults);
    }
}
