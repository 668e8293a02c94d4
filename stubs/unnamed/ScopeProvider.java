// Stands in for Compose resources' ComposeEnvironment (the value of LocalComposeEnvironment) and the ResourceEnvironment
// it gives: the locale, night mode and density that resources are chosen by.
package unnamed;

import android.content.res.Configuration;
import java.util.Locale;
import java.util.Objects;

public final class ScopeProvider {
    public static final CompositionLocal local = new CompositionLocal(() -> new ScopeProvider(null, false, 0));

    public final Locale locale;
    public final boolean night;
    public final int densityDpi;

    public ScopeProvider(Locale locale, boolean night, int densityDpi) {
        this.locale = locale;
        this.night = night;
        this.densityDpi = densityDpi;
    }

    /** The resource environment of the composition's configuration. */
    public static ScopeProvider obtain(UiComposer composer) {
        Configuration config = (Configuration) composer.consume(AndroidLocals.localConfiguration);
        return new ScopeProvider(config.getLocales().get(0), (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
                config.densityDpi);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopeProvider && Objects.equals(locale, ((ScopeProvider) other).locale)
                && night == ((ScopeProvider) other).night && densityDpi == ((ScopeProvider) other).densityDpi;
    }

    @Override
    public int hashCode() {
        return Objects.hash(locale, night, densityDpi);
    }
}
