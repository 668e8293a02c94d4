/*
 * Runs one of two jobs against an AppContainer, chosen by kind. Kind 0 gathers a diagnostics
 * snapshot from the local store, sync status, recent failed requests, non-fatal error digests and
 * the media directory, and returns it as a DiagnosticsSummary. Kind 1 clears QUOTA_EXCEEDED
 * blocked reasons, fires the sync trigger, refreshes the syncer and resets the scheduler backoff.
 * invoke builds a fresh task through create with the given continuation and runs its
 * invokeSuspend, so each call starts from a new instance carrying the same kind and source.
 * Neither branch passes a continuation on; both do their work synchronously and return directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import wiki.zyue.timeline.client.data.db.TimelineDatabase;
import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary;

public final class DiagnosticsSummaryTask extends SuspendLambda implements Function1 {
    /**
     * Selects the job: 0 builds the summary and every other value runs the quota reset.
     */
    public final int kind;
    /**
     * Container whose stores, clocks, syncer and repositories both jobs read; create hands the
     * same instance to every new task.
     */
    public final AppContainer source;

    public DiagnosticsSummaryTask(AppContainer appContainer, Continuation continuation, int i) {
        // Arity 1 matches invoke, which takes only the continuation argument.
        super(1, continuation);
        this.kind = i;
        this.source = appContainer;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit aaVar = Unit.INSTANCE;
        Continuation continuation = Continuation.of((kotlin.coroutines.Continuation) obj);
        switch (kind) {
            case 0: {
                // Kind 0 hands invokeSuspend's result, the summary, back to the caller.
                return ((DiagnosticsSummaryTask) create(continuation)).invokeSuspend(aaVar);
            }
            default: {
                ((DiagnosticsSummaryTask) create(continuation)).invokeSuspend(aaVar);
                // Kind 1 discards invokeSuspend's result and always reports Unit.
                return aaVar;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                SizeFactory.throwOnFailure(obj);
                ServerClock serverClock = this.source.sessionStore;
                CivilClock coroutineContextHolder = this.source.clock;
                AppConfig appConfig = this.source.environment;
                LocalStore lifecycleSpec = this.source.localStore;
                AppInfoValues appInfoValues = StateCollector.readAppInfo(this.source.platform);
                // syncStatus is the value statusFlow holds at this moment; the counts and
                // last-sync time below all come from this one snapshot.
                SyncStatus syncStatus = (SyncStatus) this.source.timelineSyncer.statusFlow.getValue();
                Object r = null;
                try {
                    // Any Throwable from the sync-state query is captured as a FailureResult2, and
                    // the list then falls back to DefaultSpec.EMPTY. A database error therefore
                    // yields zero queued and failed counts instead of failing the whole summary.
                    Iterable k0 = ((TimelineDatabase) lifecycleSpec.database).getTimelineQueries().selectSyncStates().executeAsList();
                    // Presized to the source's size when it is a collection, otherwise to 10.
                    ArrayList arrayList = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(k0, 10));
                    for (SyncStateRow row : (Iterable<SyncStateRow>) k0) {
                        arrayList.add(row.status);
                    }
                    r = arrayList;
                } catch (Throwable th) {
                    r = new FailureResult2(th);
                }
                List list = (List) (r instanceof FailureResult2 ? DefaultSpec.EMPTY : r);
                // A missing install_id skips parsing, which leaves the install age null.
                String installId = lifecycleSpec.getString("install_id");
                Number parseUuidToMillis = null;
                if (installId != null) {
                    // Dropping the dashes turns a canonical 36-character UUID into 32 hex digits,
                    // and index 12 is then its version digit. Any other length or version leaves
                    // the millisecond value null, and the install age with it.
                    String canonical = installId.replace("-", "");
                    // A version 7 UUID carries its creation time in milliseconds in the first 48 bits.
                    if (canonical.length() == 32 && canonical.charAt(12) == '7') {
                        String timestampHex = canonical.substring(0, 12);
                        // Non-hex characters make toLongOrNull return null rather than throw; 12
                        // hex digits always fit in a long.
                        parseUuidToMillis = kotlin.text.StringsKt.toLongOrNull(timestampHex, 16);
                    }
                }
                // Statuses counted as queued; FAILED is counted separately further down.
                Set pending = ArrayUtil.setOf(new String[]{"PENDING", "UPLOADING"});
                appConfig.getClass();
                String os = appInfoValues.os;
                String model = appInfoValues.model;
                String languageTag = Locale.getDefault().toLanguageTag();
                // Locale.toLanguageTag gives "und" for an undetermined language, so that tag is
                // reported as no locale, and so is a blank tag.
                String locale = (StringUtils.isBlank(languageTag) || languageTag.equals("und")) ? null : languageTag;
                coroutineContextHolder.getClass();
                Integer tzOffsetMinutes = CivilClock.currentOffsetMinutes();
                String screen = appInfoValues.screen;
                Boolean analyticsEnabled = (Boolean) this.source.shareQueue.getEnabled().getValue();
                Integer appInstallAgeDays = null;
                if (parseUuidToMillis != null) {
                    long longValue = parseUuidToMillis.longValue();
                    // Whole days, truncated: 36 hours since the UUID time gives 129600000 /
                    // 86400000 = 1. A timestamp in the future gives a negative value, which is
                    // clamped to 0.
                    int day = (int) ((System.currentTimeMillis() - longValue) / 86400000L);
                    if (day < 0) {
                        day = 0;
                    }
                    appInstallAgeDays = Integer.valueOf(day);
                }
                int i = syncStatus.pendingChanges;
                int i2 = syncStatus.blockedChanges;
                // The summary reports this raw lastSyncedAt; the local conversion below is used
                // only to filter the error code.
                Long l = syncStatus.lastSyncedAt;
                Iterable<DiagnosticsSummary.FailedRequest> iterable = (List) DiagnosticsRegistry.interceptors.flow.items.get();
                Long sessionLastSyncedAt = syncStatus.lastSyncedAt;
                // Last sync time converted from server time to the local clock.
                Long localLastSyncedAt = null;
                if (sessionLastSyncedAt != null) {
                    // serverTime minus now is how far the server clock runs ahead. With the server
                    // 5000 ms ahead and lastSyncedAt 100000, the local value is 95000.
                    localLastSyncedAt = sessionLastSyncedAt.longValue() - (serverClock.getServerTime() - System.currentTimeMillis());
                }
                iterable.getClass();
                ArrayList destination2 = new ArrayList();
                for (Object element : iterable) {
                    DiagnosticsSummary.FailedRequest failedRequest = (DiagnosticsSummary.FailedRequest) element;
                    // Only failed requests whose route contains "/sync" can supply the sync error
                    // code.
                    if (StringUtils.contains(failedRequest.route, "/sync", false)) {
                        destination2.add(element);
                    }
                }
                Iterator it = destination2.iterator();
                r = null;
                // Picks the failed sync request with the largest at. The strict < keeps the
                // earliest one in list order on ties, and an empty list leaves r null.
                if (it.hasNext()) {
                    r = it.next();
                    if (it.hasNext()) {
                        long at = ((DiagnosticsSummary.FailedRequest) r).at;
                        do {
                            Object next = it.next();
                            long at2 = ((DiagnosticsSummary.FailedRequest) next).at;
                            if (at < at2) {
                                r = next;
                                at = at2;
                            }
                        } while (it.hasNext());
                    }
                }
                DiagnosticsSummary.FailedRequest failedRequest2 = (DiagnosticsSummary.FailedRequest) r;
                String str3 = null;
                if (failedRequest2 != null) {
                    // An error is reported only when no sync time is known or the failure is
                    // newer. With localLastSyncedAt 150, a failure at 200 is reported and one at
                    // 100 is not. errorCode wins over the numeric status, and with neither the
                    // field stays null.
                    if (localLastSyncedAt == null || failedRequest2.at > localLastSyncedAt.longValue()) {
                        if (failedRequest2.errorCode != null) {
                            str3 = failedRequest2.errorCode;
                        } else if (failedRequest2.status != null) {
                            str3 = String.valueOf(failedRequest2.status.intValue());
                        }
                    }
                }
                int queuedCount = 0;
                if (!list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    queuedCount = 0;
                    while (it2.hasNext()) {
                        // A count that wraps past Integer.MAX_VALUE turns negative, and that is
                        // reported through CollectionUtils2.throwCountOverflow.
                        if (pending.contains((String) it2.next())) {
                            queuedCount++;
                            if (queuedCount < 0) {
                                CollectionUtils2.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                int i3 = 0;
                if (!list.isEmpty()) {
                    Iterator it3 = list.iterator();
                    i3 = 0;
                    while (it3.hasNext()) {
                        // Counts rows whose status is exactly FAILED, with the same overflow
                        // guard.
                        if (CollectionUtils2.areEqual((String) it3.next(), "FAILED")) {
                            i3++;
                            if (i3 < 0) {
                                CollectionUtils2.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // Comes from the support repository's attemptCount, not from the sync-state rows
                // counted above.
                int uploadQueueSize = this.source.supportRepository.attemptCount();
                ClientErrorUploader clientErrorUploader = this.source.healthMonitor;
                clientErrorUploader.getClass();
                List arrayList2 = DefaultSpec.EMPTY;
                // Any Exception while reading recent non-fatal errors leaves the digest list
                // empty; Errors are not caught and still propagate.
                try {
                    UsageDao diagQueries = clientErrorUploader.diagQueries();
                    long l2 = 20;
                    NonFatalRowMapper mapper = NonFatalRowMapper.INSTANCE;
                    EntityCached entityCached = new EntityCached(24);
                    Iterable nVar = new SqlQueryFactory(diagQueries, l2, entityCached, 0).executeAsList();
                    List arrayList3 = new ArrayList(CollectionSizeUtilsKt.collectionSizeOrDefault(nVar, 10));
                    for (RecentNonFatal recentNonFatal : (Iterable<RecentNonFatal>) nVar) {
                        String str4 = recentNonFatal.type;
                        String str5 = recentNonFatal.message;
                        String str6 = recentNonFatal.origin;
                        long j = recentNonFatal.count;
                        // Counts above Integer.MAX_VALUE are clamped instead of wrapping:
                        // 3000000000 becomes 2147483647.
                        arrayList3.add(new DiagnosticsSummary.NonFatalDigest(j > 2147483647L ? Integer.MAX_VALUE : (int) j, str4, str5, str6));
                    }
                    arrayList2 = arrayList3;
                } catch (Exception unused) {
                }
                // With no media path, mediaMegabytes is null, which keeps an unknown size apart
                // from an empty directory's 0.
                String str7 = this.source.mediaPath;
                Long mediaMegabytes;
                if (str7 != null) {
                    // Walk the media directory (at most 50000 entries) and sum the sizes of regular files.
                    java.util.ArrayDeque stack = new java.util.ArrayDeque();
                    // ArrayDeque used through addLast and removeLast acts as a stack, so the walk
                    // is depth-first from mediaPath.
                    stack.addLast(okio.Path.get(str7));
                    long totalBytes = 0L;
                    int visited = 0;
                    // The walk stops at the limit even with paths left, so a very large tree
                    // yields a partial total.
                    while (!stack.isEmpty() && visited < 50000) {
                        okio.Path path = (okio.Path) stack.removeLast();
                        Object metadataResult;
                        try {
                            metadataResult = okio.FileSystem.SYSTEM.metadata(path);
                        } catch (Throwable th) {
                            metadataResult = new FailureResult2(th);
                        }
                        // A path whose metadata lookup throws is skipped and does not count toward
                        // the limit.
                        if (metadataResult instanceof FailureResult2) {
                            metadataResult = null;
                        }
                        okio.FileMetadata metadata = (okio.FileMetadata) metadataResult;
                        if (metadata == null) {
                            continue;
                        }
                        // Directories and files both count toward the limit.
                        visited++;
                        if (metadata.isDirectory()) {
                            Object childrenResult;
                            try {
                                childrenResult = okio.FileSystem.SYSTEM.list(path);
                            } catch (Throwable th) {
                                childrenResult = new FailureResult2(th);
                            }
                            // A directory that cannot be listed adds nothing, but its own entry
                            // has already been counted.
                            if (childrenResult instanceof FailureResult2) {
                                childrenResult = null;
                            }
                            Collection children = (Collection) childrenResult;
                            if (children != null) {
                                for (okio.Path child : (Collection<okio.Path>) children) {
                                    stack.addLast(child);
                                }
                            }
                            continue;
                        }
                        // Other entry types add nothing to the total.
                        if (metadata.isRegularFile()) {
                            long size = metadata.getSize() != null ? metadata.getSize().longValue() : 0L;
                            // A negative or unknown size counts as zero.
                            if (size < 0L) {
                                size = 0L;
                            }
                            totalBytes += size;
                        }
                    }
                    // Integer division floors to whole mebibytes: 3500000 bytes gives 3.
                    mediaMegabytes = totalBytes / 1048576L;
                } else {
                    mediaMegabytes = null;
                }
                // Arguments are positional and must follow DiagnosticsSummary's constructor order,
                // so adding a field means updating this call.
                return new DiagnosticsSummary(0L, "2026.11.29.2.release", os, model, locale, tzOffsetMinutes, screen, analyticsEnabled, appInstallAgeDays, i, i2, l, str3, queuedCount, i3, uploadQueueSize, null, arrayList2, mediaMegabytes, 3276801);
            }
            default: {
                SizeFactory.throwOnFailure(obj);
                SuspendWorker suspendWorker = this.source.timelineSyncer;
                // Only QUOTA_EXCEEDED blocked reasons are cleared, and any other blocked reasons
                // stay. After that the trigger fires, the syncer refreshes and the backoff resets,
                // in this order.
                List blocked = CollectionUtils2.listOf("QUOTA_EXCEEDED");
                suspendWorker.queries().clearBlockedReasons(blocked);
                suspendWorker.syncTrigger.fire();
                suspendWorker.refresh();
                this.source.syncScheduler.resetBackoff();
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (kind) {
            case 0: {
                // The new task copies source and keeps kind 0 as 0.
                return new DiagnosticsSummaryTask(this.source, continuation, 0);
            }
            default: {
                // Every other kind maps to 1, so any value besides 0 and 1 collapses to 1 in the
                // copy.
                return new DiagnosticsSummaryTask(this.source, continuation, 1);
            }
        }
    }
}
