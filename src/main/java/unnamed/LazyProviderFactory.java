/*
 * Returns a value computed afresh for the chosen variant. The values include list serializers for
 * response row types, enum serializers and a descriptor, a random number, random UUIDs, a default
 * shape, a test tag, a UI dispatcher and Unit. Nothing is cached in this class. Variants 14 to 18
 * report a missing composition local instead of returning a value.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.auth.AdminLoginStep;

import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

import wiki.zyue.timeline.shared.api.admin.analytics.AnalyticsPageResponse;
import wiki.zyue.timeline.shared.api.admin.analytics.DailyPoint;
import wiki.zyue.timeline.shared.api.admin.analytics.FeatureRow;
import wiki.zyue.timeline.shared.api.admin.analytics.FunnelStep;
import wiki.zyue.timeline.shared.api.admin.analytics.RetentionRow;
import wiki.zyue.timeline.shared.api.admin.analytics.Share;
import wiki.zyue.timeline.shared.api.admin.apikeys.ApiKeyDetail;
import wiki.zyue.timeline.shared.api.admin.apikeys.RouteUsage;
import wiki.zyue.timeline.shared.api.admin.apikeys.TrendPoint;
import wiki.zyue.timeline.shared.api.admin.auth.AdminSmsVerifyResponse;
import wiki.zyue.timeline.shared.api.admin.me.AdminListRow;
import wiki.zyue.timeline.shared.api.admin.me.AdminMePageResponse;
import wiki.zyue.timeline.shared.api.admin.me.AdminSessionRow;
import wiki.zyue.timeline.shared.api.admin.support.ActivityDailyRow;
import wiki.zyue.timeline.shared.api.admin.support.ActivitySummary;
import wiki.zyue.timeline.shared.model.ApiKey;

// Supplies one of several lazily created values, chosen by the variant.
public final class LazyProviderFactory implements ValueProvider {
    public final int variant;

    public LazyProviderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object provideValue() {
        switch (this.variant) {
            case 0:
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields a value from
                // 65536 up to Integer.MAX_VALUE. The result is never below 65536 and never
                // overflows.
                return Integer.valueOf(AbstractRandom.platformRandom.getRandom().nextInt(2147418112) + 65536);
            case 1:
                ActivitySummary.Companion companion = ActivitySummary.Companion;
                // Cases 1 and 2 both build a new list serializer for ActivityDailyRow on every
                // call.
                return new CollectionSerializer(ActivityDailyRow.$serializer.INSTANCE, 0);
            case 2:
                ActivitySummary.Companion companion2 = ActivitySummary.Companion;
                return new CollectionSerializer(ActivityDailyRow.$serializer.INSTANCE, 0);
            case 3:
                // The descriptor is named by the enum's full class name and lists all its
                // constants in declaration order.
                AdminLoginStep[] values = AdminLoginStep.values();
                return new EnumDescriptor("wiki.zyue.timeline.shared.api.admin.auth.AdminLoginStep", values);
            case 4:
                AdminMePageResponse.Companion companion3 = AdminMePageResponse.Companion;
                return new CollectionSerializer(AdminSessionRow.$serializer.INSTANCE, 0);
            case 5:
                AdminMePageResponse.Companion companion4 = AdminMePageResponse.Companion;
                return new CollectionSerializer(AdminListRow.$serializer.INSTANCE, 0);
            case 6:
                AdminSmsVerifyResponse.Companion companion5 = AdminSmsVerifyResponse.Companion;
                // Returns the AdminLoginStep enum's own serializer rather than a list serializer.
                return AdminLoginStep.Companion.serializer();
            case 7:
                SizeResolver cornerShapeHolder = ComposeHelpersKt.defaultCornerRadius;
                return ComposeUtils2.DEFAULT_SHAPE;
            case 8:
                AnalyticsPageResponse.Companion companion6 = AnalyticsPageResponse.Companion;
                return new CollectionSerializer(DailyPoint.$serializer.INSTANCE, 0);
            case 9:
                AnalyticsPageResponse.Companion companion7 = AnalyticsPageResponse.Companion;
                return new CollectionSerializer(RetentionRow.$serializer.INSTANCE, 0);
            case 10:
                AnalyticsPageResponse.Companion companion8 = AnalyticsPageResponse.Companion;
                return new CollectionSerializer(FeatureRow.$serializer.INSTANCE, 0);
            case 11:
                AnalyticsPageResponse.Companion companion9 = AnalyticsPageResponse.Companion;
                return new CollectionSerializer(FunnelStep.$serializer.INSTANCE, 0);
            case 12:
                AnalyticsPageResponse.Companion companion10 = AnalyticsPageResponse.Companion;
                // Cases 12 and 13 both return a list serializer for Share rows.
                return new CollectionSerializer(Share.$serializer.INSTANCE, 0);
            case 13:
                AnalyticsPageResponse.Companion companion11 = AnalyticsPageResponse.Companion;
                return new CollectionSerializer(Share.$serializer.INSTANCE, 0);
            case 14:
                // Variants 14 to 18 never return a value. If noProvidedValue ever returned, throw
                // null would raise a NullPointerException instead.
                CompositionErrors.noProvidedValue("LocalConfiguration");
                throw null;
            case 15:
                CompositionErrors.noProvidedValue("LocalContext");
                throw null;
            case 16:
                CompositionErrors.noProvidedValue("LocalImageVectorCache");
                throw null;
            case 17:
                CompositionErrors.noProvidedValue("LocalResourceIdCache");
                throw null;
            case 18:
                CompositionErrors.noProvidedValue("LocalView");
                throw null;
            case 19:
                // Cases 19 and 21 each return a new random UUID on every call.
                return UUID.randomUUID();
            case 20:
                return "DEFAULT_TEST_TAG";
            case 21:
                return UUID.randomUUID();
            case 22:
                Choreographer choreographer;
                // Choreographer.getInstance returns the choreographer for the calling thread's
                // looper. The main thread takes it directly, and any other thread blocks in
                // runBlocking until the StartupLambda yields one.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatchSource.instance;
                    choreographer = (Choreographer) ContextMerger.runBlocking(DispatcherHolder.dispatcher, new StartupLambda(2, null, 0));
                }
                // The dispatcher pairs that choreographer with a handler for the main looper.
                return new androidx.compose.ui.platform.AndroidUiDispatcher(choreographer, Checks.handlerFor(Looper.getMainLooper()));
            case 23:
                return Unit.INSTANCE;
            case 24:
                ApiKey.Companion companion12 = ApiKey.Companion;
                return AccessLevel.Companion.serializer();
            case 25:
                ApiKey.Companion companion13 = ApiKey.Companion;
                // Returns a serializer for a list of strings.
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 26:
                ApiKey.Companion companion14 = ApiKey.Companion;
                return ApiKeyStatus.Companion.serializer();
            case 27:
                ApiKey.Companion companion15 = ApiKey.Companion;
                return RevokedBy.Companion.serializer();
            case 28:
                ApiKeyDetail.Companion companion16 = ApiKeyDetail.Companion;
                return new CollectionSerializer(TrendPoint.$serializer.INSTANCE, 0);
            // Variant 29 and any other unlisted value reach this case.
            default:
                ApiKeyDetail.Companion companion17 = ApiKeyDetail.Companion;
                return new CollectionSerializer(RouteUsage.$serializer.INSTANCE, 0);
        }
    }
}
