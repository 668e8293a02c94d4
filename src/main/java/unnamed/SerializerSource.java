/*
 * Supplies serializers and a few helper values chosen by an integer kind. Each kind maps to one
 * fixed result: class or enum serializers from companion objects, list serializers over generated
 * element serializers, or enum descriptors built from a qualified name and an enum's values. A few
 * kinds give non-serializer values such as a path measure wrapper, the main dispatcher,
 * Boolean.FALSE or null. Kinds that use new build a fresh object on every call.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;

import android.graphics.PathMeasure;

import wiki.zyue.timeline.client.data.support.OutboxPayload;
import wiki.zyue.timeline.shared.api.admin.audit.AuditLogRow;
import wiki.zyue.timeline.shared.api.admin.overview.OverviewPoint;
import wiki.zyue.timeline.shared.api.admin.overview.OverviewResponse;
import wiki.zyue.timeline.shared.api.admin.overview.PendingItem;
import wiki.zyue.timeline.shared.api.admin.runtime.PlatformReleases;
import wiki.zyue.timeline.shared.api.admin.runtime.ProbeStep;
import wiki.zyue.timeline.shared.api.admin.runtime.ReleaseRow;
import wiki.zyue.timeline.shared.api.admin.subscription.DiffItem;
import wiki.zyue.timeline.shared.api.admin.subscription.PublishPreview;
import wiki.zyue.timeline.shared.api.media.PresignedUpload;
import wiki.zyue.timeline.shared.api.open.OpenMediaInfo;
import wiki.zyue.timeline.shared.api.open.OpenMediaUploadResponse;
import wiki.zyue.timeline.shared.api.open.OpenMoment;
import wiki.zyue.timeline.shared.api.open.OpenMomentPage;
import wiki.zyue.timeline.shared.api.open.OpenTimeline;
import wiki.zyue.timeline.shared.api.open.OpenTimelineList;
import wiki.zyue.timeline.shared.api.sync.OpResult;
import wiki.zyue.timeline.shared.model.Plan;

public final class SerializerSource implements ValueProvider {
	/**
	 * This selector is fixed at construction. Values 0 to 28 have their own case, and any other
	 * value, negative ones included, takes the default.
	 */
	public final int kind;

	public SerializerSource(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object provideValue() {
		switch (this.kind) {
			case 0:
				return new ReflectiveSerializer(new SerializerBuilder());
			case 1:
				OpResult.Companion companion = OpResult.Companion;
				return SyncResult.Companion.serializer();
			case 2:
				SyncResult[] values = SyncResult.values();
				values.getClass();
				// This descriptor carries the OpStatus name with SyncResult's values; kind 28
				// pairs the ProbeStepStatus name with ProbeResult's values in the same way.
				return new EnumDescriptor("wiki.zyue.timeline.shared.api.sync.OpStatus", values);
			case 3:
				OpenMediaInfo.Companion companion2 = OpenMediaInfo.Companion;
				return MediaType.Companion.serializer();
			case 4:
				OpenMediaUploadResponse.Companion companion3 = OpenMediaUploadResponse.Companion;
				// Kinds 4, 5, 6, 9, 12 to 16, 21 and the default each wrap an element serializer
				// in a CollectionSerializer with 0 as its second argument.
				return new CollectionSerializer(PresignedUpload.$serializer.INSTANCE, 0);
			case 5:
				OpenMoment.Companion companion4 = OpenMoment.Companion;
				return new CollectionSerializer(OpenMediaInfo.$serializer.INSTANCE, 0);
			case 6:
				OpenMomentPage.Companion companion5 = OpenMomentPage.Companion;
				return new CollectionSerializer(OpenMoment.$serializer.INSTANCE, 0);
			case 7:
				OpenTimeline.Companion companion6 = OpenTimeline.Companion;
				return TimelineCategory.Companion.serializer();
			case 8:
				OpenTimeline.Companion companion7 = OpenTimeline.Companion;
				return CountMode.Companion.serializer();
			case 9:
				OpenTimelineList.Companion companion8 = OpenTimelineList.Companion;
				return new CollectionSerializer(OpenTimeline.$serializer.INSTANCE, 0);
			case 10:
				OutboxPayload.Companion companion9 = OutboxPayload.Companion;
				return CategoryEnum.Companion.serializer();
			case 11:
				return new NoArgFactory();
			case 12:
				OverviewResponse.Companion companion10 = OverviewResponse.Companion;
				return new CollectionSerializer(OverviewPoint.$serializer.INSTANCE, 0);
			case 13:
				OverviewResponse.Companion companion11 = OverviewResponse.Companion;
				// Kinds 12, 13 and 14 produce equal results, each a new list serializer of
				// OverviewPoint.
				return new CollectionSerializer(OverviewPoint.$serializer.INSTANCE, 0);
			case 14:
				OverviewResponse.Companion companion12 = OverviewResponse.Companion;
				return new CollectionSerializer(OverviewPoint.$serializer.INSTANCE, 0);
			case 15:
				OverviewResponse.Companion companion13 = OverviewResponse.Companion;
				return new CollectionSerializer(PendingItem.$serializer.INSTANCE, 0);
			case 16:
				OverviewResponse.Companion companion14 = OverviewResponse.Companion;
				return new CollectionSerializer(AuditLogRow.$serializer.INSTANCE, 0);
			case 17:
				// Kind 17 makes a new PathMeasure on each call, so results from separate calls
				// share no measuring state.
				return new PathMeasureWrapper(new PathMeasure());
			case 18:
				PhaseLabelMode[] values2 = PhaseLabelMode.values();
				values2.getClass();
				return new EnumDescriptor("wiki.zyue.timeline.shared.model.PhaseLabelMode", values2);
			case 19:
				// Kinds 19 and 23 supply null, so callers of those kinds must accept a missing
				// value.
				return null;
			case 20:
				Plan.Companion companion15 = Plan.Companion;
				return PlanTier.Companion.serializer();
			case 21:
				PlatformReleases.Companion companion16 = PlatformReleases.Companion;
				return new CollectionSerializer(ReleaseRow.$serializer.INSTANCE, 0);
			case 22:
				// Kind 22 returns the shared main dispatcher rather than a new object.
				return DispatcherHolder.main;
			case 23:
				return null;
			case 24:
				return Boolean.FALSE;
			case 25:
				PresignedUpload.Companion companion17 = PresignedUpload.Companion;
				return MediaSource.Companion.serializer();
			case 26:
				PresignedUpload.Companion companion18 = PresignedUpload.Companion;
				StringSerializer stringSerializer = StringSerializer.INSTANCE;
				// Kind 26 builds a descriptor with the string serializer in both positions and 1
				// as its last argument.
				return new SingletonDescriptor(stringSerializer, stringSerializer, 1);
			case 27:
				ProbeStep.Companion companion19 = ProbeStep.Companion;
				return ProbeResult.Companion.serializer();
			case 28:
				ProbeResult[] values3 = ProbeResult.values();
				values3.getClass();
				return new EnumDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ProbeStepStatus", values3);
			default:
				// Any kind outside 0 to 28 lands here and yields the DiffItem list serializer.
				PublishPreview.Companion companion20 = PublishPreview.Companion;
				return new CollectionSerializer(DiffItem.$serializer.INSTANCE, 0);
		}
	}
}
