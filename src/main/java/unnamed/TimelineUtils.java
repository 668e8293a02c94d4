package unnamed;

import kotlinx.coroutines.SupervisorKt;

public class TimelineUtils {
    /** A fresh execution context for one HTTP request: a job whose children fail on their own. */
    public static StateHandle createEmpty() {
        return new StateHandle(SupervisorKt.SupervisorJob(null));
    }

    /** The name an engine container reports for itself in the engine choice log. */
    public static String getEngineName(EngineContainer container) {
        return container.toString();
    }

    /** Deletes a media's files waiting for upload and its upload row. */
    public static void deleteTimelineFiles(LocalStore store, String mediaId) {
        MeasurementRecord upload = (MeasurementRecord) store.queries().selectUpload(mediaId).executeAsOneOrNull();
        if (upload == null) {
            return;
        }
        for (String path : new String[]{upload.localPath, upload.thumbPath, upload.posterPath}) {
            if (path != null) {
                new java.io.File(path).delete();
            }
        }
        store.queries().deleteUpload(mediaId);
    }
}
