// Stands in for Compose UI's composition locals file: the UI's locals and the error for a local read with no provider.
package unnamed;

import android.content.Context;
import android.view.View;

public final class CompositionErrors {
    /** The host's layout direction, from its configuration, unless a provider gives another. */
    public static final TextStyleKey layoutDirectionKey = new TextStyleKey(1, (ValueProvider) () ->
            hostContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                    ? LayoutDirection.Rtl : LayoutDirection.Ltr);
    /** The host's display density and font scale. */
    public static final TextStyleKey LocalDensity = new TextStyleKey(1, (ValueProvider) () -> {
        android.content.res.Resources res = hostContext().getResources();
        float density = res.getDisplayMetrics().density;
        float fontScale = res.getConfiguration().fontScale;
        return new DensityConversions() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    });
    public static final TextStyleKey localDensity = LocalDensity;
    public static final TextStyleKey CLIPBOARD = new TextStyleKey(1, (ValueProvider) () -> noProvidedValue("LocalClipboardManager"));
    public static final TextStyleKey CLIPBOARD_KEY = CLIPBOARD;
    public static final TextStyleKey localLinkOpener = new TextStyleKey(1, (ValueProvider) () -> noProvidedValue("LocalUriHandler"));
    public static final TextStyleKey LOCAL_SETTINGS = localLinkOpener;
    public static final TextStyleKey fontResolver = new TextStyleKey(1, (ValueProvider) () -> noProvidedValue("LocalFontFamilyResolver"));
    /** The pointer icon a parent modifier set; none by default. */
    public static final TextStyleKey pointerIconKey = new TextStyleKey(0, null);

    private CompositionErrors() {
    }

    private static Context hostContext() {
        return (Context) Composer.current().consume(AndroidLocals.context);
    }

    public static Object noProvidedValue(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /** Compose UI's common locals of an owner around content: the host's locals are the composition's own, so it composes content. */
    public static void render(CoordinateMapper host, Object state, ComposableLambda2 content, ComposerBase composer, int changed) {
        content.invoke(composer, 0);
    }
}
