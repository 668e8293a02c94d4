/*
 * Records the result of an install. A raw status is mapped to an outcome, the awaited id is
 * cleared if it matches, the id and status are saved as JSON under the app's files directory, and
 * an install event is emitted on the shared flow. The method is synchronized on the class, so
 * concurrent results are handled one at a time.
 */
package wiki.zyue.timeline.client.data.update;

import android.content.Context;

import java.io.File;

import unnamed.ComposeUtils2;
import unnamed.FileWriting;
import unnamed.InstallEvent;
import unnamed.InstallOutcome;
import unnamed.InstallOutcomes;
import unnamed.JsonDefaults;
import unnamed.JsonFormat;
import unnamed.EventFlow;
import unnamed.StateFactory;
import unnamed.UpdateJsonConfig;

/**
 * 安装结果追踪器（单例）：把安装结果写入 updates/install-result.json，并通过 [eventFlow] 分发安装事件。
 */
public final class InstallTracker {

    /**
     * Id of the install being awaited; volatile so reads outside the lock see the latest value.
     */
    public static volatile Integer pendingId;
    public static final InstallTracker instance = new InstallTracker();
    public static final JsonFormat json;
    public static final EventFlow events;
    public static final EventFlow eventFlow;

    static {
        UpdateJsonConfig config = new UpdateJsonConfig(3);
        json = StateFactory.createJson(JsonDefaults.base, config);
        events = ComposeUtils2.createSharedFlow(8, 5, null);
        // eventFlow is the same flow object as events, exposed under a second name.
        eventFlow = events;
    }

    public static synchronized void recordInstallResult(Context context, int installId, int status) {
        InstallOutcome outcome = InstallOutcomes.fromStatus(status);
        // 无法识别的状态码不记录
        if (outcome == null) {
            return;
        }
        Integer pending = pendingId;
        if (pending != null && pending.intValue() == installId) {
            pendingId = null;
        }
        // A failed write is swallowed, so the event below is still emitted.
        try {
            File file = new File(new File(context.getFilesDir(), "updates"), "install-result.json");
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            FileWriting.writeText(file, json.encodeToString(InstallResultRecord.Companion.serializer(), new InstallResultRecord(installId, status)));
        } catch (Throwable th) {
        }
        events.tryEmit(new InstallEvent(installId, outcome));
    }
}
