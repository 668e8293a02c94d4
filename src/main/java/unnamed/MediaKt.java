/*
 * Draws a Media item inside composition and works out its aspect ratio. drawMedia first looks up a
 * painter stored under the media id in the map from LocalPainterMap and draws it directly.
 * Otherwise it needs the loader from LocalImageLoader: it remembers a request built by
 * createMediaState, sets up an async painter, and drives an alpha value through FadeInEffect keyed
 * on whether the painter state is an hn. Each return path records a UnaryActionTask on the current
 * scope with a different last argument: 0, 1 or 2. mediaAspectRatio tries the stored dimensions,
 * then a ratio read from thumbhash header bytes, then a 4:3 default.
 */
package unnamed;

import android.os.Trace;

import java.util.Map;

import wiki.zyue.timeline.shared.model.Media;

public abstract class MediaKt {
    /**
     * Read by drawMedia through composer.k; a null painter map means no preloaded painter, and a
     * null loader ends drawMedia without drawing.
     */
    public static final ProvidableLocalRef LocalImageLoader = new ProvidableLocalRef(1, new SerializerFactory(23));
    public static final ProvidableLocalRef LocalPainterMap = new ProvidableLocalRef(1, new SerializerFactory(24));

    public static final void drawMedia(Media media, MediaSource preferredSource, ComposerBase composer, int i) {
        // Both arguments are null-checked through getClass, so null media or a null source throws
        // NullPointerException before anything reaches the composer.
        media.getClass();
        String mediaId = media.id;
        preferredSource.getClass();
        composer.b0(1635857445);
        xs backgroundLayer = xs.a;
        int $dirty;
        // Each check adds bits to $dirty only when the matching bits of i are all zero; with i = 0
        // and a true composer.g(backgroundLayer), $dirty starts as 4, then gains 32 or 16 for
        // media and 256 or 128 for the source ordinal.
        if ((i & 6) == 0) {
            $dirty = (composer.g(backgroundLayer) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= composer.i(media) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirty |= composer.e(preferredSource.ordinal()) ? 256 : 128;
        }
        // 147 is 128 + 16 + 2 + 1, so with $dirty = 2 + 16 + 128 = 146 the second argument to
        // composer.R is false, while any of the 4, 32 or 256 bits makes it true.
        if (composer.R($dirty & 1, ($dirty & 147) != 146)) {
            Map painterMap = (Map) composer.k(LocalPainterMap);
            // A null map or a miss on the media id falls through to the loading path.
            PainterRef preloadedPainter = painterMap != null ? (PainterRef) painterMap.get(mediaId) : null;
            Object contentScale = ContentScaleValues.a;
            if (preloadedPainter != null) {
                composer.a0(-1164643373);
                // The preloaded painter uses the same content scale as the loaded path but no
                // alpha layer, and the function returns right after recording its scope task with
                // last argument 0.
                InsetsControllerImplBase.b(preloadedPainter, null, backgroundLayer.b(), null, contentScale, 0.0f, composer, 24632, 104);
                composer.r(false);
                ScopeInvalidator scope = composer.t();
                if (scope != null) {
                    scope.d = new UnaryActionTask(media, preferredSource, i, 0);
                }
                return;
            }
            composer.a0(-1164643374);
            composer.r(false);
            ImageLoaderHandle imageLoader = (ImageLoaderHandle) composer.k(LocalImageLoader);
            // Without a loader nothing is drawn; the scope still gets a task, this time with last
            // argument 1.
            if (imageLoader == null) {
                ScopeInvalidator scope = composer.t();
                if (scope != null) {
                    scope.d = new UnaryActionTask(media, preferredSource, i, 1);
                }
                return;
            }
            MediaType type = media.type;
            boolean hasStorageKey = media.storageKey != null;
            // Uses bitwise OR, not ||, so every composer call here runs each time. The request is
            // rebuilt when any call reports true, when the masked source bits of $dirty equal 256,
            // or on first use when the slot holds ComposerEmptyHolder.a. Media fields other than
            // id, type and storage key presence do not cause a rebuild.
            boolean requestInputsChanged = composer.g(mediaId) | (($dirty & 896) == 256) | composer.e(type.ordinal())
                    | composer.h(hasStorageKey);
            Object rememberedRequest = composer.M();
            Object empty = ComposerEmptyHolder.a;
            if (requestInputsChanged || rememberedRequest == empty) {
                rememberedRequest = createMediaState(media, preferredSource);
                composer.j0(rememberedRequest);
            }
            MediaImageRequest data = (MediaImageRequest) rememberedRequest;
            zh transform = jn.y;
            cn context = (cn) composer.k(PlatformContextLocal.a);
            composer.a0(-1242991349);
            // beginSection is paired with endSection in the finally block, so the trace section
            // closes even if building the painter throws.
            Trace.beginSection("rememberAsyncImagePainter");
            jn painter;
            PainterStateFlow painterState;
            try {
                ImageRequestData request = ImageRequestHelpers.a(data, composer);
                ImageRequestHelpers.c(request);
                dn input = new dn(imageLoader, request, context);
                Object rememberedPainter = composer.M();
                // The painter object is created once and kept; later passes reuse it and only
                // update its fields and input below.
                if (rememberedPainter == empty) {
                    rememberedPainter = new jn(input);
                    composer.j0(rememberedPainter);
                }
                painter = (jn) rememberedPainter;
                Object rememberedScope = composer.M();
                if (rememberedScope == empty) {
                    rememberedScope = EffectRunner.rememberScope(composer);
                    composer.j0(rememberedScope);
                }
                painter.q = (AppCoroutineScope) rememberedScope;
                painterState = painter.x;
                painter.r = transform;
                painter.s = contentScale;
                ln previewHandler;
                // A preview handler is read only when the inspection-mode local is true; otherwise
                // painter.t is set to null.
                if ((Boolean) composer.k(InspectionModeLocal.a)) {
                    composer.a0(2019030948);
                    previewHandler = (ln) composer.k(AsyncImagePreviewHandlerLocal.a);
                    composer.r(false);
                } else {
                    composer.a0(2019088453);
                    composer.r(false);
                    previewHandler = null;
                }
                painter.t = previewHandler;
                // The input is replaced only when it differs from the current one; painter.k()
                // runs first only if painter.n is set, and the new input is then passed to
                // painter.v.j.
                if (!painter.u.equals(input)) {
                    painter.u = input;
                    if (painter.n) {
                        painter.k();
                    }
                    painter.v.j(null, input);
                }
                composer.r(false);
            } finally {
                Trace.endSection();
            }
            // loaded is true when the collected painter state is an hn, and it keys the effect
            // below.
            boolean loaded = CollectAsStateHelpers.k(painterState, composer).getValue() instanceof hn;
            boolean requestChanged = composer.g(data);
            Object rememberedAlpha = composer.M();
            if (requestChanged || rememberedAlpha == empty) {
                // The starting alpha is 1.0 when painterState.f already holds an hn and 0.0
                // otherwise, so a request that is already loaded when remembered starts fully
                // opaque.
                rememberedAlpha = ScrollHelpers.a(painterState.f.getValue() instanceof hn ? 1.0f : 0.0f);
                composer.j0(rememberedAlpha);
            }
            nf animatable = (nf) rememberedAlpha;
            // The tween's duration comes from the theme's motion.mediumDuration.
            Object fadeSpec = ChannelFactory.tween(((TextTheme) composer.k(ThemeApplier.local)).motion.mediumDuration, 0, null, 6);
            Boolean loadedKey = loaded;
            boolean effectChanged = composer.h(loaded) | composer.g(fadeSpec) | composer.i(animatable);
            Object rememberedEffect = composer.M();
            // A new effect is built whenever loaded, the spec or the animatable changes;
            // launchEffect itself is keyed on loaded.
            if (effectChanged || rememberedEffect == empty) {
                FadeInEffect effect = new FadeInEffect(loaded, fadeSpec, animatable, null, 2);
                composer.j0(effect);
                rememberedEffect = effect;
            }
            EffectRunner.launchEffect((TwoArgFunction) rememberedEffect, composer, loadedKey);
            ModifierChain background = backgroundLayer.b();
            boolean animatableChanged = composer.i(animatable);
            Object rememberedLayer = composer.M();
            if (animatableChanged || rememberedLayer == empty) {
                rememberedLayer = new AlphaLayerBlock(animatable, 0);
                composer.j0(rememberedLayer);
            }
            // Draws the painter with the background modifier extended by the remembered alpha
            // layer.
            InsetsControllerImplBase.b(painter, null, MergedUiHelpers.F(background, (SingleArgLambda) rememberedLayer), null, contentScale, 0.0f, composer, 24624, 104);
        } else {
            // When composer.R returns false nothing is drawn, but the scope task with last
            // argument 2 is still recorded below.
            composer.U();
        }
        ScopeInvalidator scope = composer.t();
        if (scope != null) {
            scope.d = new UnaryActionTask(media, preferredSource, i, 2);
        }
    }

    /**
     * Videos always request the POSTER source whatever preferredSource says, and the flag records
     * whether a storage key is set; for example a VIDEO with a null storageKey gives (id, POSTER,
     * false).
     */
    public static final MediaImageRequest createMediaState(Media media, MediaSource preferredSource) {
        media.getClass();
        preferredSource.getClass();
        String id = media.id;
        MediaSource source = media.type == MediaType.VIDEO ? MediaSource.POSTER : preferredSource;
        return new MediaImageRequest(id, source, media.storageKey != null);
    }

    /**
     * Returns width / height when both are positive. Otherwise it reads the thumbhash unless it
     * starts with "grad:". A missing hash, a decode failure, fewer than 5 bytes or a non-positive
     * ratio all end in 1.3333334, which is 4 / 3.
     */
    public static final float mediaAspectRatio(Media media) {
        media.getClass();
        int width = media.width;
        if (width > 0) {
            int height = media.height;
            if (height > 0) {
                // The cast applies to width before dividing, so this is float division; 1920 and
                // 1080 give about 1.7778.
                return (float) width / height;
            }
        }
        String hash = media.thumbhash;
        if (hash != null) {
            boolean landscape = false;
            boolean isGradient = StartsWithHelper.B0(hash, "grad:", false);
            Float ratio = null;
            if (isGradient) {
                hash = null;
            }
            if (hash != null) {
                Object decoded;
                try {
                    // Any exception while decoding becomes a ResultFailure, which is then treated
                    // like a missing decode.
                    decoded = cq.a(cq.e, hash, 0, 6);
                } catch (Throwable e) {
                    decoded = new ResultFailure(e);
                }
                byte[] bytes = (byte[]) (decoded instanceof ResultFailure ? null : decoded);
                Double it;
                if (bytes != null) {
                    int ly = 5;
                    if (bytes.length < 5) {
                        bytes = null;
                    }
                    if (bytes != null) {
                        int header = CommonCodecUtils.unsignedByteAt(bytes, 3);
                        boolean hasAlpha = (CommonCodecUtils.unsignedByteAt(bytes, 2) & 128) != 0;
                        if ((CommonCodecUtils.unsignedByteAt(bytes, 4) & 128) != 0) {
                            landscape = true;
                        }
                        int lx;
                        // Example: with bit 128 clear in bytes 2 and 4 and byte 3 = 0x35, lx =
                        // 0x35 & 7 = 5 and ly = 7, so the ratio is 5 / 7, about 0.714.
                        if (landscape) {
                            lx = hasAlpha ? 5 : 7;
                        } else {
                            lx = header & 7;
                        }
                        if (landscape) {
                            ly = header & 7;
                        } else if (!hasAlpha) {
                            ly = 7;
                        }
                        // If either side is 0 the ratio is 1.0, so there is no division by zero.
                        it = lx > 0 && ly > 0 ? (double) lx / ly : 1.0d;
                    } else {
                        it = null;
                    }
                } else {
                    it = null;
                }
                if (it != null) {
                    float f = (float) it.doubleValue();
                    Float boxed = f;
                    if (f > 0.0f) {
                        ratio = boxed;
                    }
                    if (ratio != null) {
                        return ratio;
                    }
                }
            }
        }
        return 1.3333334f;
    }
}
