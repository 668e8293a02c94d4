/*
 * Supplies, by kind, a serializer object for one of the share and admin API types. Some kinds
 * build a dm around an element type's generated $serializer, some ask a type's companion for
 * serializer(), and some build a ShortEnumSerializer from an enum's values() under a fully
 * qualified name. The dm and ShortEnumSerializer cases build a fresh object on every call. Kinds
 * 0, 16 and 28 return Unit.a and kind 20 returns null, so a caller must check the result's type.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.share.ShareLinkState;

import wiki.zyue.timeline.shared.api.share.ShareReportReason;

import wiki.zyue.timeline.shared.api.admin.runtime.StorageCard;
import wiki.zyue.timeline.shared.api.admin.shares.ReportGroupRow;
import wiki.zyue.timeline.shared.api.admin.shares.ShareLinkRow;
import wiki.zyue.timeline.shared.api.admin.shares.SharesPageResponse;
import wiki.zyue.timeline.shared.api.media.MediaUrl;
import wiki.zyue.timeline.shared.api.share.ShareLinkView;
import wiki.zyue.timeline.shared.api.share.ShareListResponse;
import wiki.zyue.timeline.shared.api.share.ShareMediaItem;
import wiki.zyue.timeline.shared.api.share.ShareMediaUrlsRequest;
import wiki.zyue.timeline.shared.api.share.ShareMediaUrlsResponse;
import wiki.zyue.timeline.shared.api.share.SharePageData;
import wiki.zyue.timeline.shared.api.share.ShareReportRequest;
import wiki.zyue.timeline.shared.api.share.SharedContent;
import wiki.zyue.timeline.shared.api.share.SharedFont;
import wiki.zyue.timeline.shared.api.share.SharedMediaInfo;
import wiki.zyue.timeline.shared.api.share.SharedMomentInfo;
import wiki.zyue.timeline.shared.api.share.SharedPhaseInfo;
import wiki.zyue.timeline.shared.api.share.SharedTimelineInfo;
import wiki.zyue.timeline.shared.model.ShareLink;

public final class SerializerProvider4 implements ValueProvider {
    public final int kind;

    public SerializerProvider4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        // Kinds 0 to 28 have their own cases. Any other value, including a negative one, returns
        // ReadMode's serializer from the default.
        switch (kind) {
            case 0: {
                return Unit.a;
            }
            case 1: {
                ShareLink.Companion companion = ShareLink.Companion;
                // Kinds 1 and 2 return equal constructions: a dm around StringSerializer with 2,
                // where every other dm here passes 0.
                return new dm(StringSerializer.INSTANCE, 2);
            }
            case 2: {
                ShareLink.Companion companion = ShareLink.Companion;
                return new dm(StringSerializer.INSTANCE, 2);
            }
            case 3: {
                ShareLink.Companion companion = ShareLink.Companion;
                // Kinds 3 and 25 both return SortOrder's companion serializer.
                return SortOrder.Companion.serializer();
            }
            case 4: {
                ShareLinkRow.Companion companion = ShareLinkRow.Companion;
                // Kind 4 returns the AdminShareLinkState companion serializer, while kind 7
                // returns the share package's ShareLinkState one.
                return AdminShareLinkState.Companion.serializer();
            }
            case 5: {
                Enum[] entries = ShareLinkState.values();//这里是枚举类
                // The name is a fixed string, so it stays as written even if the enum class is
                // moved or renamed.
                ShortEnumSerializer enumSerializer = new ShortEnumSerializer("wiki.zyue.timeline.shared.api.share.ShareLinkState", entries);
                return enumSerializer;
            }
            case 6: {
                Enum[] entries = AdminShareLinkState.values();
                // Kind 6 builds the same kind of serializer for AdminShareLinkState under the
                // admin shares package name, so the two ShareLinkState names differ only by
                // package.
                Object instance = new ShortEnumSerializer("wiki.zyue.timeline.shared.api.admin.shares.ShareLinkState", entries);
                return instance;
            }
            case 7: {
                ShareLinkView.Companion companion = ShareLinkView.Companion;
                return ShareLinkState.Companion.serializer();
            }
            case 8: {
                ShareListResponse.Companion companion = ShareListResponse.Companion;
                // Kinds 8, 10 and 11 wrap the $serializer of ShareLinkView, ShareMediaItem and
                // MediaUrl in a dm.
                return new dm(ShareLinkView.$serializer.INSTANCE, 0);
            }
            case 9: {
                ShareMediaItem.Companion companion = ShareMediaItem.Companion;
                // Kind 9 returns MediaSource's companion serializer.
                return MediaSource.Companion.serializer();
            }
            case 10: {
                ShareMediaUrlsRequest.Companion companion = ShareMediaUrlsRequest.Companion;
                return new dm(ShareMediaItem.$serializer.INSTANCE, 0);
            }
            case 11: {
                ShareMediaUrlsResponse.Companion companion = ShareMediaUrlsResponse.Companion;
                return new dm(MediaUrl.$serializer.INSTANCE, 0);
            }
            case 12: {
                SharePageData.Companion companion = SharePageData.Companion;
                return ShareCodeState.Companion.serializer();
            }
            case 13: {

                // Kind 13's constants come from ShareCodeState, the same type whose companion
                // serializer kind 12 returns.
                Enum[] entries = ShareCodeState.values();
                //这里是枚举类
                ShortEnumSerializer enumSerializer = new ShortEnumSerializer("wiki.zyue.timeline.shared.api.share.SharePageState", entries);
                return enumSerializer;
            }
            case 14: {
                Enum[] entries = ShareReportReason.values();
                // Kind 14 builds ShareReportReason's enum serializer directly, while kind 15 asks
                // ShareReportReason's companion for one.
                ShortEnumSerializer enumSerializer = new ShortEnumSerializer("wiki.zyue.timeline.shared.api.share.ShareReportReason", entries);
                return enumSerializer;
            }
            case 15: {
                ShareReportRequest.Companion companion = ShareReportRequest.Companion;
                return ShareReportReason.Companion.serializer();
            }
            case 16: {
                // Kinds 0, 16 and 28 return Unit.a rather than a serializer.
                return Unit.a;
            }
            case 17: {
                SharedContent.Companion companion = SharedContent.Companion;
                // Kinds 17, 18 and 19 wrap the SharedPhaseInfo, SharedMomentInfo and SharedFont
                // serializers, all read under SharedContent's companion.
                Object serializer = new dm(SharedPhaseInfo.$serializer.INSTANCE, 0);
                return serializer;
            }
            case 18: {
                SharedContent.Companion companion = SharedContent.Companion;
                return new dm(SharedMomentInfo.$serializer.INSTANCE, 0);
            }
            case 19: {
                SharedContent.Companion companion = SharedContent.Companion;
                return new dm(SharedFont.$serializer.INSTANCE, 0);
            }
            case 20: {
                // Kind 20 returns null, so a caller that casts the result must allow for it.
                return null;
            }
            case 21: {
                SharedMediaInfo.Companion companion = SharedMediaInfo.Companion;
                return MediaType.Companion.serializer();
            }
            case 22: {
                SharedMomentInfo.Companion companion = SharedMomentInfo.Companion;
                // Kind 22 wraps SharedMediaInfo's serializer, while kind 21 returns the MediaType
                // companion serializer.
                return new dm(SharedMediaInfo.$serializer.INSTANCE, 0);
            }
            case 23: {
                SharedTimelineInfo.Companion companion = SharedTimelineInfo.Companion;
                // Kinds 23, 24 and 25 all read SharedTimelineInfo's companion and return the
                // TimelineCategory, CountMode and SortOrder serializers in turn.
                return TimelineCategory.Companion.serializer();
            }
            case 24: {
                SharedTimelineInfo.Companion companion = SharedTimelineInfo.Companion;
                return CountMode.Companion.serializer();
            }
            case 25: {
                SharedTimelineInfo.Companion companion = SharedTimelineInfo.Companion;
                return SortOrder.Companion.serializer();
            }
            case 26: {
                SharesPageResponse.Companion companion = SharesPageResponse.Companion;
                // Kinds 26 and 27 wrap the ReportGroupRow and ShareLinkRow serializers, both under
                // SharesPageResponse.
                return new dm(ReportGroupRow.$serializer.INSTANCE, 0);
            }
            case 27: {
                SharesPageResponse.Companion companion = SharesPageResponse.Companion;
                return new dm(ShareLinkRow.$serializer.INSTANCE, 0);
            }
            case 28: {
                return Unit.a;
            }
            default: {
                StorageCard.Companion companion = StorageCard.Companion;
                return ReadMode.Companion.serializer();
            }
        }
    }
}
