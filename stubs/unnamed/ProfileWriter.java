// Stands in for androidx.profileinstaller's ProfileInstaller: no ART runs on this host, so there is no profile to install and nothing is written.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfileWriter {
    /** The default diagnostics callback: none; the stand-in has no results to report. */
    public static final Object NO_DIAGNOSTICS = null;

    private ProfileWriter() {
    }

    public static void writeProfile(Context context, Executor executor, Object diagnostics, boolean force) {
    }
}
