package unnamed;

import android.content.Context;

/**
 * The application context, handed to the parts that keep their own files or preferences.
 */
public final class PlatformBridge {
    public final Context context;

    public PlatformBridge(AppPlatform platform) {
        this.context = platform.context;
    }

    public PlatformBridge(int kind, SystemQueries queries) {
        this.context = queries.context;
    }
}
