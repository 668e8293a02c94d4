package unnamed;

import android.content.Context;

/**
 * The Android context the app container builds its platform services on.
 */
public final class AppPlatform {
    public final Context context;

    public AppPlatform(Context context) {
        this.context = context;
    }
}
