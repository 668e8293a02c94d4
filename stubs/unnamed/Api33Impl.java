// Stands in for androidx.core's IntentCompat.Api33Impl: the typed getParcelableExtra of API 33.
package unnamed;

import android.content.Intent;

public final class Api33Impl {
    private Api33Impl() {
    }

    /** The confirmation intent that PackageInstaller puts in EXTRA_INTENT. */
    public static Object getIntentExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
