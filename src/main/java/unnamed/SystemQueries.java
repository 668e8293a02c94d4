/*
 * Wraps an Android Context for system lookups: enabled location providers, app exit reasons after
 * a given time, and LocationSnapshot building. Its initialize hook runs an InitializeTask on a
 * single-thread executor. countDownAndResume and toSnapshot are the static helpers
 * LocationResultCallback uses. All requests of one lookup share a counter, the provider list and a
 * resumed flag, so the continuation resumes once. The constructor's kind decides whether the given
 * context or its application context is kept, and kind 3 may also register activity lifecycle
 * callbacks.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.analytics.ClientErrorKind;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SystemQueries implements Scope {
    public final Context context;

    /**
     * The char parameter only selects this overload. The context is kept exactly as given.
     */
    public SystemQueries(Context context, char overloadTag) {
        this.context = context;
    }

    /**
     * Kind 3 keeps the passed context itself. Kind 4 and every other kind keep its application
     * context.
     */
    public SystemQueries(Context context, int kind) {
        switch (kind) {
            case 3:
                this.context = context;
                // A context that is not an Application gives null, so no callbacks are registered
                // from it.
                final Application application = context instanceof Application ? (Application) context : null;
                // Lifecycle callbacks are registered only once per process.
                if (application != null && !CallbacksRegistration.registered) {
                    CallbacksRegistration.registered = true;
                    application.registerActivityLifecycleCallbacks(new LifecycleDispatcher2(1));
                }
                return;
            case 4:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    /**
     * Increments the shared counter for one finished request. It resumes with null only when the
     * counter equals the provider count: with 3 providers, the third call resumes and the first
     * two return early. compareAndSet means that, once a callback has delivered a location, the
     * null resume is skipped.
     */
    public static final void countDownAndResume(
            AtomicInteger atomicInteger,
            ArrayList arrayList,
            AtomicBoolean atomicBoolean,
            ResumableContinuation resumableContinuation
    ) {
        if (atomicInteger.incrementAndGet() != arrayList.size()) {
            return;
        }
        if (atomicBoolean.compareAndSet(
                false,
                true
        )
        ) {
            resumableContinuation.resume(
                    null
            );
        }
    }

    public static LocationSnapshot toSnapshot(Location location) {
        // Accuracy is null when the fix has none. The timestamp is getElapsedRealtimeNanos, time
        // since boot in nanoseconds, not wall-clock time.
        return new LocationSnapshot(
                location.getLatitude(),
                location.getLongitude(),
                location.hasAccuracy() ? Float.valueOf(location.getAccuracy()) :
                        null,
                location.getElapsedRealtimeNanos()
        );
    }

    @Override
    public final void initialize(ListUtils listUtils) {

        // Zero core threads and at most one worker that may idle for 15 seconds before it ends.
        // The unbounded deque makes extra tasks wait instead of starting more threads. The
        // executor is also passed into the task.
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");

        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, timeUnit, linkedBlockingDeque, namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitializeTask(this, listUtils, threadPoolExecutor, 1));

    }


    /**
     * Candidates are fused (API 31+), then network, then gps (only with fine-location permission).
     * Only the candidates that exist and are enabled are kept. For example, on API 30 with the
     * permission granted, the candidates are network and gps.
     */
    public ArrayList getEnabledProviders(LocationManager locationManager) {
        boolean hasFinePermission = true;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
        if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) {
            hasFinePermission = false;
        }
        MutableListBuilder builder = Objects2.newListBuilder();
        if (Build.VERSION.SDK_INT >= 31) {
            builder.add("fused");
        }
        builder.add("network");
        if (hasFinePermission) {
            builder.add("gps");
        }
        MutableListBuilder providers = Objects2.buildList(builder);
        ArrayList arrayList = new ArrayList();

        ListIterator iterator = providers.listIterator(0);

        ListIterator listCursor = iterator;
        while (listCursor.hasNext()) {
            Object enabled;
            String str = (String) listCursor.next();
            try {
                boolean hasProvider;
                // hasProvider exists only from API 31. Earlier versions check getAllProviders
                // first, then getProvider, and a SecurityException there counts as absent.
                if (Build.VERSION.SDK_INT >= 31) {
                    hasProvider = locationManager.hasProvider(str);
                } else if (!locationManager.getAllProviders().contains(str)) {
                    try {
                        hasProvider = locationManager.getProvider(str) != null;
                    } catch (SecurityException e) {
                        hasProvider = false;
                    }
                } else {
                    hasProvider = true;
                }
                enabled = hasProvider && locationManager.isProviderEnabled(str);
            } catch (Throwable th) {
                enabled = new Failure(th);
            }
            // An exception from LocationManager marks only that provider as disabled, so the rest
            // of the list is still built.
            if (enabled instanceof Failure) {
                enabled = Boolean.FALSE;
            }
            if ((Boolean) enabled) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    /**
     * Returns native crashes and ANRs recorded after sinceMs, sorted with OrderComparator(6).
     * Before API 30, or without an ActivityManager, the result is empty.
     */
    public List getExitReasonsSince(long sinceMs) {
        if (Build.VERSION.SDK_INT < 30) {
            return EmptyList.INSTANCE;
        }
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        if (activityManager == null) return
                EmptyList.INSTANCE;
        Iterable<ApplicationExitInfo> historicalExitReasons =
                CompatApi.historicalExitReasons(activityManager);

        ArrayList arrayList = new ArrayList();
        for (ApplicationExitInfo reason : historicalExitReasons) {

            ClientErrorKind kind;
            int reasonCode = reason.getReason();
            String redaction = null;
            // Codes 5 and 6 are ApplicationExitInfo.REASON_CRASH_NATIVE and REASON_ANR; every
            // other reason is skipped.
            switch (reasonCode) {
                case 5:
                    kind = ClientErrorKind.NATIVE_CRASH;
                    break;
                case 6:
                    kind = ClientErrorKind.ANR;
                    break;
                default:
                    kind = null;
            }
            if (kind != null) {
                SystemExitEvent systemExitEvent = null;
                // The comparison is strict, so an exit at exactly sinceMs is left out.
                if (reason.getTimestamp() > sinceMs) {
                    String description = reason.getDescription();
                    if (description != null) {
                        // The description goes through StackTraceSanitizer, then LogRedactor, then
                        // StringUtils.truncate with 200.
                        redaction =
                                StringUtils.truncate(
                                        200,
                                        LogRedactor.INSTANCE.redact(
                                                StackTraceSanitizer.redactSensitive(
                                                        description
                                                )
                                        )
                                );
                    }

                    // meta reads "reason=<kind> importance=<n>", for example "reason=ANR
                    // importance=100". A newline and the redacted text are added when that text is
                    // present and not blank.
                    StringBuilder builder = new StringBuilder();
                    builder.append("reason=")
                            .append(kind.name())
                            .append(" importance=")
                            .append(reason.getImportance());
                    if (redaction != null &&
                            !StringUtils.isBlank(redaction)) {
                        builder.append(
                                        '\n'
                                )
                                .append(redaction);
                    }

                    String meta = builder.toString();
                    // The kind's name is stored both as the label and inside meta.
                    systemExitEvent = new SystemExitEvent(
                            reason.getTimestamp(),
                            kind,
                            kind.name(),
                            meta
                    );
                }
                if (systemExitEvent != null) arrayList.add(systemExitEvent);
            }
        }
        return CollectionJoiner.sortedCopy(
                arrayList,
                new OrderComparator(6)
        );
    }
}
