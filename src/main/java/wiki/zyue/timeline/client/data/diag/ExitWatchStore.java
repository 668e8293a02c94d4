/*
 * Checks at start-up for abnormal exits since the previous run and keeps a mark for the next one.
 * check loads the saved state from exit-watch.json under dir through loadState and passes the
 * system exit reasons since the mark to the crash reporter. It offers the newest crash report
 * after the mark as a SupportConfig in the state flow, then writes the state back with checkedAt
 * set to now. File access goes through TempDirCache.cache and readText, and parseCrashReport
 * separately pulls the errorType value and the body from a report file.
 */
package wiki.zyue.timeline.client.data.diag;

import kotlinx.serialization.KSerializer;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.ChannelFactory;
import unnamed.CivilClock;
import unnamed.ComposeUtils;
import unnamed.CrashFileInfo;
import unnamed.CrashReporter;
import unnamed.DelayHelper;
import unnamed.ErrorLogger;
import unnamed.Failure;
import unnamed.Flow4;
import unnamed.HexStrings;
import unnamed.JsonFormats;
import unnamed.LineIterator;
import unnamed.Maps;
import unnamed.MutableStateFlow;
import unnamed.Pair;
import unnamed.SharedFlowHolder;
import unnamed.StringUtils;
import unnamed.SupportConfig;
import unnamed.SystemExitEvent;
import unnamed.SystemQueries;
import unnamed.TempDirCache;
import unnamed.ValueProvider;

import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind;

public final class ExitWatchStore {
    public final String dir;
    public final CrashReporter scope;
    public final CivilClock dispatcher;
    public final SystemQueries sink;
    /**
     * Starts at null and is set only by check, when a report is newer than the mark; state exposes
     * it read-only.
     */
    public final MutableStateFlow mutableState;
    public final Flow4 state;

    /**
     * @param dir 持久化目录（用于 exit-watch.json），可为 null。
     */
    public ExitWatchStore(String dir,
                          CrashReporter scope,
                          CivilClock dispatcher,
                          SystemQueries sink,
                          ValueProvider provider) {
        this.dir = dir;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.sink = sink;
        this.mutableState = ChannelFactory.createMutableStateFlow(null);
        this.state = ErrorLogger.asReadOnly(this.mutableState);
    }

    /**
     * 读取崩溃报告，取出 errorType= 行的值和报告正文。
     */
    public static Pair parseCrashReport(String path) {
        // A read failure is kept as a Failure and then handled like a missing file, so the result
        // is an empty type and an empty message, not an exception.
        Object result;
        try {
            result = readText(okio.Path.get(path));
        } catch (Throwable e) {
            result = new Failure(e);
        }
        String type = null;
        String report = (String) (result instanceof Failure ? null : result);
        if (report == null) {
            report = "";
        }
        LineIterator lines = new LineIterator(report);
        Object line;
        do {
            if (!lines.hasNext()) {
                line = null;
                break;
            }
            line = lines.next();
        } while (!HexStrings.startsWith((String) line, "errorType=", false));
        // When no line starts with errorType=, errorLine is null and the type stays empty.
        String errorLine = (String) line;
        if (errorLine != null) {
            // The value after '=' becomes the type; for example, a line errorType=ANR yields ANR.
            type = StringUtils.substringAfterChar(errorLine, '=', errorLine);
        }
        String errorType = type == null ? "" : type;
        String message = StringUtils.replace(report, "\n\n", "");
        return new Pair(errorType, message);
    }

    /**
     * 读文件（IO）；路径为 null 或文件不存在时返回 null。
     */
    public static String readText(okio.Path file) throws java.io.IOException {
        if (file != null) {
            okio.FileSystem fileSystem = TempDirCache.cache;
            // The existence check turns a missing file into a null result instead of an error when
            // the source is opened.
            if (!fileSystem.exists(file)) {
                file = null;
            }
            if (file != null) {
                okio.BufferedSource source = okio.Okio.buffer(fileSystem.source(file));
                String text;
                try {
                    // If reading fails, the source is closed with that error passed along and the
                    // error is rethrown; on success it is closed with null.
                    text = source.readUtf8();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        ChannelFactory.closeResource(source, e);
                    }
                }
                ChannelFactory.closeResource(source, null);
                return text;
            }
        }
        return null;
    }

    /**
     * The start's look back at the previous run: the system's native crashes and ANRs since the last
     * check are recorded with the crash reports, and the newest report since then becomes the
     * unexpected exit to offer (the state flow). The first check only sets the mark.
     */
    public final void check() {
        ExitWatch$State current = loadState();
        long now = System.currentTimeMillis();
        // With no saved mark, since is now, so nothing found on this run can be older than the
        // mark.
        long since = current.checkedAt != null ? current.checkedAt : now;
        for (Object exit : this.sink.getExitReasonsSince(since)) {
            SystemExitEvent event = (SystemExitEvent) exit;
            this.scope.recordCrash(event.timestamp, event.kind, event.errorType, event.summary);
        }
        for (Object item : this.scope.listReportMetadata()) {
            CrashFileInfo info = (CrashFileInfo) item;
            // The test is strictly greater; for example, with a mark of 1000, a report at 1500 is
            // offered and one at 1000 is not.
            if (info.at > since) {
                // <ts>-<KIND>-<id>.local.txt
                String id = info.name.substring(String.valueOf(info.at).length() + info.kind.name().length() + 2, info.name.length() - ".local.txt".length());
                this.mutableState.setValue(new SupportConfig(info.kind, id, info.at));
                // ANR and NATIVE_CRASH each report their own event and any other kind counts as a
                // crash, each tagged with the id.
                Analytics.report(info.kind == ClientErrorKind.ANR ? AnalyticsEvent.ANR_FOUND : info.kind == ClientErrorKind.NATIVE_CRASH ? AnalyticsEvent.NATIVE_CRASH_FOUND : AnalyticsEvent.CRASH_FOUND, new kotlin.Pair("id", id));
            }
            // newest first: only the newest is offered
            break;
        }
        if (this.dir != null) {
            try {
                okio.Path file = okio.Path.get(this.dir).resolve("exit-watch.json");
                // The directory is created first so the sink can open the file when the directory
                // does not exist yet.
                TempDirCache.cache.createDirectories(okio.Path.get(this.dir), false);
                okio.BufferedSink out = okio.Okio.buffer(TempDirCache.cache.sink(file, false));
                try {
                    // The saved state is the loaded one with checkedAt moved to now, and it is
                    // written on every check whether or not a report was found.
                    out.writeUtf8(JsonFormats.json.encode((KSerializer) ExitWatch$State.Companion.serializer(), ExitWatch$State.copy(current, now, null, 2)));
                } finally {
                    // Closing in finally flushes the buffered text, and a close error is caught
                    // below just like a write error.
                    out.close();
                }
            } catch (Throwable ignored) {
                // the mark stays where it was; the next start looks further back
            }
        }
    }

    /**
     * 从 exit-watch.json 读取状态；读取或解析失败时返回空状态。
     */
    public final ExitWatch$State loadState() {
        // A null dir, an absent file or unreadable JSON all end in the same empty state with a
        // null checkedAt, which check then treats as a first run.
        Object ok;
        try {
            String absolutePath = this.dir;
            String text = readText(absolutePath != null ? okio.Path.get(absolutePath).resolve("exit-watch.json") : null);
            if (text != null) {
                ok = (ExitWatch$State) SharedFlowHolder.sharedFlow.decodeFromString(text, (KSerializer) ExitWatch$State.Companion.serializer());
            } else {
                ok = null;
            }
        } catch (Throwable e) {
            ok = new Failure(e);
        }
        ExitWatch$State it = (ExitWatch$State) (ok instanceof Failure ? null : ok);
        return it == null ? new ExitWatch$State(null, Maps.EMPTY_MAP) : it;
    }
}
