/*
 * Returns from getValue a serializer picked by the integer kind fixed at construction. List kinds
 * wrap an element serializer in a new ElementListSerializer, and enum-like kinds return a type's
 * Companion.serializer(). Kind 2 builds a ShortEnumSerializer from a fully qualified name and the
 * UsageRange constants. Each case first reads some model's Companion, and runs of neighbouring
 * kinds read the same one, for example 5 to 8 for User and 14 to 16 for UserFeedbackResponse.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.UserStatus;

import wiki.zyue.timeline.shared.api.admin.analytics.UserEvent;
import wiki.zyue.timeline.shared.api.admin.analytics.UserEventsResponse;
import wiki.zyue.timeline.shared.api.admin.apikeys.ApiKeyRow;
import wiki.zyue.timeline.shared.api.admin.apikeys.TrendPoint;
import wiki.zyue.timeline.shared.api.admin.apikeys.UserApiKeysResponse;
import wiki.zyue.timeline.shared.api.admin.support.DiagnosticsBundleItem;
import wiki.zyue.timeline.shared.api.admin.support.DiagnosticsRequestRow;
import wiki.zyue.timeline.shared.api.admin.support.UsageDurationSummary;
import wiki.zyue.timeline.shared.api.admin.support.UsagePlatformRow;
import wiki.zyue.timeline.shared.api.admin.support.UsageTrendPoint;
import wiki.zyue.timeline.shared.api.admin.support.UserFeedbackResponse;
import wiki.zyue.timeline.shared.api.admin.support.UserFeedbackRow;
import wiki.zyue.timeline.shared.api.admin.users.UserDetailResponse;
import wiki.zyue.timeline.shared.api.admin.users.UserFilter;
import wiki.zyue.timeline.shared.api.admin.users.UserListItem;
import wiki.zyue.timeline.shared.api.admin.users.UserListResponse;
import wiki.zyue.timeline.shared.api.admin.users.UserLookupResponse;
import wiki.zyue.timeline.shared.api.support.UsageReportRequest;
import wiki.zyue.timeline.shared.api.support.UsageReportResult;
import wiki.zyue.timeline.shared.model.User;
import wiki.zyue.timeline.shared.model.support.UsageDay;

public final class SerializerRegistry implements ValueSource {
    /**
     * Any value outside 0 to 28, negative ones included, takes the default branch and gets the
     * UserStatus serializer.
     */
    public final int kind;

    public SerializerRegistry(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // Several kinds return the same serializer: UserRole for 5, 11, 19 and 23, UserStatus for
        // 6, 12, 21, 24 and the default, and UserSortOrder for 22 and 28.
        switch (kind) {
            case 0: {
                UsageDurationSummary.Companion companion = UsageDurationSummary.Companion;
                // Each call builds a new ElementListSerializer around the element serializer, and
                // the second argument is 0 in every list case here.
                return new ElementListSerializer(UsagePlatformRow.$serializer.INSTANCE, 0);
            }
            case 1: {
                UsageDurationSummary.Companion companion = UsageDurationSummary.Companion;
                return new ElementListSerializer(UsageTrendPoint.$serializer.INSTANCE, 0);
            }
            case 2: {
                UsageRange[] ranges = UsageRange.values();
                // UsageRange.values() returns a fresh copy of the constants on each call, so the
                // array handed over is not shared. The name is a string literal, so it does not
                // follow a rename of the enum.
                return new ShortEnumSerializer("wiki.zyue.timeline.shared.api.admin.apikeys.UsageRange", ranges);
            }
            case 3: {
                UsageReportRequest.Companion companion = UsageReportRequest.Companion;
                return new ElementListSerializer(UsageDay.$serializer.INSTANCE, 0);
            }
            case 4: {
                UsageReportResult.Companion companion = UsageReportResult.Companion;
                // Unlike the other list cases, the element serializer here is
                // UsageResultItemSerializer.instance rather than a $serializer.INSTANCE.
                return new ElementListSerializer(UsageResultItemSerializer.instance, 0);
            }
            case 5: {
                User.Companion companion = User.Companion;
                // Enum-like cases return whatever the type's Companion.serializer() gives, with no
                // wrapper built here.
                return UserRole.Companion.serializer();
            }
            case 6: {
                User.Companion companion = User.Companion;
                return UserStatus.Companion.serializer();
            }
            case 7: {
                User.Companion companion = User.Companion;
                return PlanTier.Companion.serializer();
            }
            case 8: {
                User.Companion companion = User.Companion;
                return BillingCycle.Companion.serializer();
            }
            case 9: {
                UserApiKeysResponse.Companion companion = UserApiKeysResponse.Companion;
                return new ElementListSerializer(ApiKeyRow.$serializer.INSTANCE, 0);
            }
            case 10: {
                UserApiKeysResponse.Companion companion = UserApiKeysResponse.Companion;
                return new ElementListSerializer(TrendPoint.$serializer.INSTANCE, 0);
            }
            case 11: {
                UserDetailResponse.Companion companion = UserDetailResponse.Companion;
                return UserRole.Companion.serializer();
            }
            case 12: {
                UserDetailResponse.Companion companion = UserDetailResponse.Companion;
                return UserStatus.Companion.serializer();
            }
            case 13: {
                UserEventsResponse.Companion companion = UserEventsResponse.Companion;
                return new ElementListSerializer(UserEvent.$serializer.INSTANCE, 0);
            }
            case 14: {
                UserFeedbackResponse.Companion companion = UserFeedbackResponse.Companion;
                return new ElementListSerializer(UserFeedbackRow.$serializer.INSTANCE, 0);
            }
            case 15: {
                UserFeedbackResponse.Companion companion = UserFeedbackResponse.Companion;
                return new ElementListSerializer(DiagnosticsRequestRow.$serializer.INSTANCE, 0);
            }
            case 16: {
                UserFeedbackResponse.Companion companion = UserFeedbackResponse.Companion;
                return new ElementListSerializer(DiagnosticsBundleItem.$serializer.INSTANCE, 0);
            }
            case 17: {
                UserFeedbackRow.Companion companion = UserFeedbackRow.Companion;
                return CategoryEnum.Companion.serializer();
            }
            case 18: {
                UserFeedbackRow.Companion companion = UserFeedbackRow.Companion;
                return StatusEnum.Companion.serializer();
            }
            case 19: {
                UserFilter.Companion companion = UserFilter.Companion;
                return UserRole.Companion.serializer();
            }
            case 20: {
                UserFilter.Companion companion = UserFilter.Companion;
                // MemberFilter is shared by kinds 20 and 25, and PlanTier by kinds 7 and 26.
                return MemberFilter.Companion.serializer();
            }
            case 21: {
                UserFilter.Companion companion = UserFilter.Companion;
                return UserStatus.Companion.serializer();
            }
            case 22: {
                UserFilter.Companion companion = UserFilter.Companion;
                return UserSortOrder.Companion.serializer();
            }
            case 23: {
                UserListItem.Companion companion = UserListItem.Companion;
                return UserRole.Companion.serializer();
            }
            case 24: {
                UserListItem.Companion companion = UserListItem.Companion;
                return UserStatus.Companion.serializer();
            }
            case 25: {
                UserListItem.Companion companion = UserListItem.Companion;
                return MemberFilter.Companion.serializer();
            }
            case 26: {
                UserListItem.Companion companion = UserListItem.Companion;
                return PlanTier.Companion.serializer();
            }
            case 27: {
                UserListResponse.Companion companion = UserListResponse.Companion;
                // Kinds 23 to 26 read the same UserListItem.Companion and supply serializers for
                // the elements' enum-like fields.
                return new ElementListSerializer(UserListItem.$serializer.INSTANCE, 0);
            }
            case 28: {
                UserListResponse.Companion companion = UserListResponse.Companion;
                return UserSortOrder.Companion.serializer();
            }
            default: {
                UserLookupResponse.Companion companion = UserLookupResponse.Companion;
                return UserStatus.Companion.serializer();
            }
        }
    }
}
