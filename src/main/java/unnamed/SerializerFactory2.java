/*
 * Returns a value chosen by kind from a fixed table. The table holds serializers, collection
 * serializers and enum descriptors for shared data types, snapshots of diagnostics state, a client
 * attribute key, constants, a drawable resource and a main-thread Handler. Nothing is cached here:
 * each call builds its value again or reads the current state. Callers must cast the Object result
 * to match the kind they constructed with.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.sync.EntityType;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import wiki.zyue.timeline.shared.api.admin.errors.Bucket;
import wiki.zyue.timeline.shared.api.admin.errors.ClientErrorGroup;
import wiki.zyue.timeline.shared.api.admin.errors.ErrorDetail;
import wiki.zyue.timeline.shared.api.admin.errors.ErrorStatusRequest;
import wiki.zyue.timeline.shared.api.admin.errors.ErrorsPageResponse;
import wiki.zyue.timeline.shared.api.admin.errors.Occurrence;
import wiki.zyue.timeline.shared.api.admin.errors.ServerErrorGroup;
import wiki.zyue.timeline.shared.api.admin.subscription.ConfigIssue;
import wiki.zyue.timeline.shared.api.admin.subscription.DraftSaveResponse;
import wiki.zyue.timeline.shared.api.admin.support.DiagnosticsBundleRef;
import wiki.zyue.timeline.shared.api.admin.support.DiagnosticsRequestRow;
import wiki.zyue.timeline.shared.api.admin.support.DiagnosticsSummaryView;
import wiki.zyue.timeline.shared.api.admin.support.ErrorTrendRow;
import wiki.zyue.timeline.shared.api.config.EntitlementsResponse;
import wiki.zyue.timeline.shared.api.support.DiagnosticsRequestResult;
import wiki.zyue.timeline.shared.api.support.DiagnosticsSubmitRequest;
import wiki.zyue.timeline.shared.model.EntitlementConfig;
import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.Plan;
import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary;

/**
 * Provides one of several lazily created values, selected by {@link #kind}.
 */
public final class SerializerFactory2 implements Factory {
    /**
     * Selects the branch of provideValue; kinds 0 to 28 have their own cases, and any other value,
     * negatives included, gets the default.
     */
    public final int kind;

    public SerializerFactory2(int i) {
        this.kind = i;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 8 and 11 all return the DiagnosticsSource serializer, though each first
                // reads a different companion.
                DiagnosticsBundleRef.Companion companion = DiagnosticsBundleRef.Companion;
                return DiagnosticsSource.Companion.serializer();
            case 1:
                // Reads the interceptor list at call time, so two calls can return different
                // lists.
                return (List) DiagnosticsRegistry.interceptors.flow.items.get();
            case 2:
                RotatingLogWriter errorLogger = (RotatingLogWriter) DiagnosticsRegistry.state.errorLogger;
                // Returns false when no error logger is set, and otherwise whether the logger is
                // open.
                return errorLogger != null ? errorLogger.isOpen() : false;
            case 3:
                // Passes 12 and the current pending list to takeLast.
                return CollectionUtils.takeLast(12, (List) DiagnosticsRegistry.state.pending.items.get());
            case 4:
                DiagnosticsRequestResult.Companion companion2 = DiagnosticsRequestResult.Companion;
                // Kinds 4 and 5 both return the DiagnosticsRequestStatus serializer.
                return DiagnosticsRequestStatus.Companion.serializer();
            case 5:
                DiagnosticsRequestRow.Companion companion3 = DiagnosticsRequestRow.Companion;
                return DiagnosticsRequestStatus.Companion.serializer();
            case 6:
                DiagnosticsRequestStatus[] statusValues = DiagnosticsRequestStatus.values();
                statusValues.getClass();
                // Each enum descriptor pairs the enum's qualified name with its values array in
                // declaration order; kinds 7, 21 and 25 follow the same pattern.
                return new EnumDescriptor("wiki.zyue.timeline.shared.model.support.DiagnosticsRequestStatus", statusValues);
            case 7:
                DiagnosticsSource[] sourceValues = DiagnosticsSource.values();
                sourceValues.getClass();
                return new EnumDescriptor("wiki.zyue.timeline.shared.model.support.DiagnosticsSource", sourceValues);
            case 8:
                DiagnosticsSubmitRequest.Companion companion4 = DiagnosticsSubmitRequest.Companion;
                return DiagnosticsSource.Companion.serializer();
            case 9:
                DiagnosticsSummary.Companion companion5 = DiagnosticsSummary.Companion;
                // Each collection serializer wraps an element serializer; kind 19 passes 2 as the
                // second argument and the others pass 0.
                return new CollectionSerializer(DiagnosticsSummary.FailedRequest.$serializer.INSTANCE, 0);
            case 10:
                DiagnosticsSummary.Companion companion6 = DiagnosticsSummary.Companion;
                return new CollectionSerializer(DiagnosticsSummary.NonFatalDigest.$serializer.INSTANCE, 0);
            case 11:
                DiagnosticsSummaryView.Companion companion7 = DiagnosticsSummaryView.Companion;
                return DiagnosticsSource.Companion.serializer();
            case 12:
                // Builds a new attribute key on each call, typed with Unit's class reference.
                return new AttributeKey("io.ktor.client.plugins.SaveBody", new TypeInfo(ClassReferences.classOf(kotlin.Unit.class), false, null));
            case 13:
                DraftSaveResponse.Companion companion8 = DraftSaveResponse.Companion;
                return new CollectionSerializer(ConfigIssue.$serializer.INSTANCE, 0);
            case 14:
                return UnitValue.INSTANCE;
            case 15:
                return Boolean.TRUE;
            case 16:
                // Wraps the app logo drawable path in a single-element set under a drawable id.
                return new NamedSetWrapper("drawable:app_logo", UiHelpers.singleSet(new ResourceFile("composeResources/wiki.zyue.timeline.client.ui.resources/drawable/app_logo.xml")));
            case 17:
                // Each call creates a new Handler bound to the main looper.
                return new Handler(Looper.getMainLooper());
            case 18:
                EntitlementConfig.Companion companion9 = EntitlementConfig.Companion;
                return new CollectionSerializer(Plan.$serializer.INSTANCE, 0);
            case 19:
                Entitlements.Companion companion10 = Entitlements.Companion;
                return new CollectionSerializer(SyncPlatform.Companion.serializer(), 2);
            case 20:
                EntitlementsResponse.Companion companion11 = EntitlementsResponse.Companion;
                return PlanTier.Companion.serializer();
            case 21:
                EntityType[] entityTypeValues = EntityType.values();
                entityTypeValues.getClass();
                return new EnumDescriptor("wiki.zyue.timeline.shared.api.sync.EntityType", entityTypeValues);
            case 22:
                ErrorDetail.Companion companion13 = ErrorDetail.Companion;
                // Kinds 22 and 23 return the same Bucket list serializer.
                return new CollectionSerializer(Bucket.$serializer.INSTANCE, 0);
            case 23:
                ErrorDetail.Companion companion14 = ErrorDetail.Companion;
                return new CollectionSerializer(Bucket.$serializer.INSTANCE, 0);
            case 24:
                ErrorDetail.Companion companion15 = ErrorDetail.Companion;
                return new CollectionSerializer(Occurrence.$serializer.INSTANCE, 0);
            case 25:
                ErrorStatus[] errorStatusValues = ErrorStatus.values();
                errorStatusValues.getClass();
                return new EnumDescriptor("wiki.zyue.timeline.shared.api.admin.errors.ErrorStatus", errorStatusValues);
            case 26:
                ErrorStatusRequest.Companion companion16 = ErrorStatusRequest.Companion;
                return ErrorStatus.Companion.serializer();
            case 27:
                ErrorTrendRow.Companion companion17 = ErrorTrendRow.Companion;
                return new CollectionSerializer(TrendValueSerializer.INSTANCE, 0);
            case 28:
                ErrorsPageResponse.Companion companion18 = ErrorsPageResponse.Companion;
                return new CollectionSerializer(ClientErrorGroup.$serializer.INSTANCE, 0);
            default:
                ErrorsPageResponse.Companion companion19 = ErrorsPageResponse.Companion;
                // The default covers kind 29 and every value outside 0 to 28.
                return new CollectionSerializer(ServerErrorGroup.$serializer.INSTANCE, 0);
        }
    }
}
