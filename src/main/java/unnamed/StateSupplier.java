/*
 * Each instance supplies one value or runs one action from the app container, chosen by kind among
 * sixteen cases, and invoke returns the same result. Some cases read state from the share queue,
 * the session, the sync coordinator or the platform. Others trigger a warm-start log entry or a
 * sync retry, and a few return the current time or today's local date as text. Kinds 4, 7 and 11
 * return the same app info read, and kinds 5 and 9 the same enabled flag.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.support.SupportClientInfo;
import wiki.zyue.timeline.shared.model.Entitlements;

public final class StateSupplier implements Factory, kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final AppContainer owner;

    /**
     * The owner comes first and the kind second, the opposite of the order in which the fields are
     * declared.
     */
    public StateSupplier(AppContainer owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object provideValue() {
        int i = this.kind;
        // The value returned when a case has no session or no screen name.
        String obj = null;
        AppContainer this$0 = this.owner;
        switch (i) {
            case 0:
                this$0.logAppStart(AppStartType.WARM);
                return Unit.INSTANCE;
            case 1:
                // True only when sharing is enabled and the API client is logged in.
                return Boolean.valueOf(((Boolean) this$0.shareQueue.getEnabled().getValue()).booleanValue() && this$0.apiClient.isLoggedIn());
            case 2:
                return (Entitlements) this$0.mediaRepository.getEntitlementsState().getValue();
            case 3:
                {
                    Session session = this$0.apiClient.getSession();
                    return session != null ? session.accountId : obj;
                }
            case 4:
                return StateCollector.readAppInfo(this$0.platform);
            case 5:
                {
                    Boolean bool = (Boolean) this$0.shareQueue.getEnabled().getValue();
                    return bool;
                }
            case 6:
                {
                    ScreenName screenName = this$0.shareQueue.currentScreen;
                    return screenName != null ? screenName.name() : obj;
                }
            case 7:
                return StateCollector.readAppInfo(this$0.platform);
            case 8:
                {
                    ConnectionRetryMonitor connectionRetryMonitor = this$0.syncScheduler;
                    // The backoff is reset before a retry is requested.
                    connectionRetryMonitor.resetBackoff();
                    connectionRetryMonitor.requestRetry();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Boolean bool2 = (Boolean) this$0.shareQueue.getEnabled().getValue();
                    return bool2;
                }
            case 10:
                {
                    ScreenName screenName2 = this$0.shareQueue.currentScreen;
                    return screenName2 != null ? screenName2.name() : obj;
                }
            case 11:
                return StateCollector.readAppInfo(this$0.platform);
            case 12:
                {
                    Boolean bool3 = (Boolean) ((StateCell) this$0.syncCoordinator.syncing).getValue();
                    return bool3;
                }
            case 13:
                return System.currentTimeMillis();
            case 14:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Local time is UTC milliseconds plus the offset in minutes times 60000, so an
                    // offset of +120 adds 7,200,000 ms.
                    long localMillis = EffectRunner.utcOffsetMinutesAt(currentTimeMillis) * 60000L + currentTimeMillis;
                    // Counts whole days since the epoch, so a local time of 90,000,000 ms gives
                    // day 1.
                    long day = localMillis / 86400000L;
                    // floor division, so times before the epoch land on the previous day
                    return IsoDates.formatDate((localMillis ^ 0x5265c00L) < 0L && 86400000L * day != localMillis ? day + -1L : day);
                }
            default:
                {
                    // Builds support info from the platform's app version and OS, with 16 as the
                    // first argument.
                    AppInfoValues info = StateCollector.readAppInfo(this$0.platform);
                    String appVersion = info.appVersion;
                    String systemVersion = info.os;
                    return new SupportClientInfo(16, appVersion, systemVersion);
                }
        }
    }

    /** As a Kotlin () -> T, the value of provideValue. */
    @Override
    public final Object invoke() {
        return provideValue();
    }
}
