/*
 * Maps a fixed index, set at construction, to one value on demand. Most cases return
 * kotlinx.serialization serializers or enum descriptors for fields of API and model types. Others
 * return shared objects, null, or a full color scheme and typography bundle, and three throw
 * IllegalStateException naming a local that is not present. Nothing is cached: each call re-runs
 * the switch, and every case that uses new returns a fresh object.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.account.MeResponse;
import wiki.zyue.timeline.shared.api.admin.ledger.LedgerIssue;
import wiki.zyue.timeline.shared.api.admin.ledger.LedgerIssuesResponse;
import wiki.zyue.timeline.shared.api.admin.ledger.LedgerListResponse;
import wiki.zyue.timeline.shared.api.admin.ledger.LedgerSearchRequest;
import wiki.zyue.timeline.shared.api.admin.runtime.ManifestCheckResult;
import wiki.zyue.timeline.shared.api.admin.runtime.ReleasePackageRow;
import wiki.zyue.timeline.shared.api.admin.users.LedgerResponse;
import wiki.zyue.timeline.shared.api.admin.users.LedgerRow;
import wiki.zyue.timeline.shared.api.admin.users.LoginRow;
import wiki.zyue.timeline.shared.api.admin.users.LoginsResponse;
import wiki.zyue.timeline.shared.api.media.MediaUrl;
import wiki.zyue.timeline.shared.api.media.MediaUrlRequestItem;
import wiki.zyue.timeline.shared.api.media.MediaUrlsRequest;
import wiki.zyue.timeline.shared.api.media.MediaUrlsResponse;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.UserDevice;

public final class SerializerFactory implements ValueProvider {
    /**
     * Fixed at construction; provideValue switches on it again on every call.
     */
    public final int index;

    public SerializerFactory(int index) {
        this.index = index;
    }

    @Override // unnamed.ValueProvider
    public final Object provideValue() {
        int index = this.index;
        switch (index) {
            case 0: {
                LedgerIssue.Companion companion = LedgerIssue.Companion;
                // Indexes 0, 5, 6, 7 and 19 all yield the PlanTier serializer, under LedgerIssue,
                // LedgerRow and MeResponse.
                return PlanTier.Companion.serializer();
            }
            case 1: {
                LedgerIssuesResponse.Companion companion = LedgerIssuesResponse.Companion;
                // List serializer whose element serializer is LedgerIssue's generated one. The
                // trailing 0 is the same in every list case here.
                return new ArrayListSerializer(LedgerIssue.$serializer.INSTANCE, 0);
            }
            case 2: {
                LedgerListResponse.Companion companion = LedgerListResponse.Companion;
                // Cases 2 and 4 build the same LedgerRow list serializer under different owners,
                // as separate instances.
                return new ArrayListSerializer(LedgerRow.$serializer.INSTANCE, 0);
            }
            case 3: {
                // values() returns a fresh array on each call, so the descriptor gets its own copy
                // of the constants.
                LedgerRange[] ledgerWindows = LedgerRange.values();
                ledgerWindows.getClass();
                // The descriptor carries this serial name rather than the Java type name of
                // LedgerRange, so changing the string changes the descriptor identity.
                return new EnumDescriptor("wiki.zyue.timeline.shared.api.admin.ledger.LedgerRange", ledgerWindows);
            }
            case 4: {
                LedgerResponse.Companion companion = LedgerResponse.Companion;
                return new ArrayListSerializer(LedgerRow.$serializer.INSTANCE, 0);
            }
            case 5: {
                LedgerRow.Companion companion = LedgerRow.Companion;
                return PlanTier.Companion.serializer();
            }
            case 6: {
                // Cases 5 to 7 are identical, each returning the PlanTier serializer under
                // LedgerRow.
                LedgerRow.Companion companion = LedgerRow.Companion;
                return PlanTier.Companion.serializer();
            }
            case 7: {
                LedgerRow.Companion companion = LedgerRow.Companion;
                return PlanTier.Companion.serializer();
            }
            case 8: {
                LedgerSearchRequest.Companion companion = LedgerSearchRequest.Companion;
                // Unlike case 3, which returns only a descriptor, this returns LedgerRange's full
                // serializer.
                return LedgerRange.Companion.serializer();
            }
            case 9:
                // Cases 9 and 10 return shared singletons rather than new objects.
                return EmptyMarker.INSTANCE;
            case 10:
                return EmptyLocal.INSTANCE;
            case 11:
                // Throws rather than returning a value, so asking for this default fails at once
                // with a message naming the local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12:
                // Same throwing pattern as index 11; the message says where this scope may be
                // read.
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 13: {
                TextStyleKey textStyleKey = AlignmentLocal.textStyleKey;
                // Returns the shared Alignments.TOP_START object, the same on every call.
                return Alignments.TOP_START;
            }
            case 14:
                // Third throwing case, for the saved-state registry owner local.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 15: {
                LoginsResponse.Companion companion = LoginsResponse.Companion;
                // LoginRow lists use LoginRow's generated serializer.
                return new ArrayListSerializer(LoginRow.$serializer.INSTANCE, 0);
            }
            case 16:
                // A new NoOpDelegate on every call, with its argument fixed at 2.
                return new NoOpDelegate(2);
            case 17: {
                ManifestCheckResult.Companion companion = ManifestCheckResult.Companion;
                // ManifestCheckResult's list field holds ReleasePackageRow elements.
                return new ArrayListSerializer(ReleasePackageRow.$serializer.INSTANCE, 0);
            }
            case 18: {
                // Builds the color scheme by passing 0L for every color slot and the trailing -1
                // and 65535 unchanged to lightScheme, so how those zeros are read is decided
                // there.
                Modifiers modifiers = ColorSchemes.lightScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, -1, 65535);
                // counterBox is null-checked before each style copy; a null throws
                // NullPointerException before any style is made.
                CounterBox counterBox = CoroutineLauncher.counterBox;
                SpanStyle spanStyle = ParagraphDefaults.baseStyle;
                counterBox.getClass();
                // Each style copies ParagraphDefaults.baseStyle with size, weight, font, tracking
                // and line height from the matching TypographyDefaults entries; the 0L, null and
                // 16645977 arguments are the same in all fifteen copies.
                TypeStyle displayLarge = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.displayLargeSize, TypographyDefaults.displayLargeWeight, TypographyDefaults.displayLargeFont, TypographyDefaults.displayLargeTracking, TypographyDefaults.displayLargeLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle displayMedium = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.displayMediumSize, TypographyDefaults.displayMediumWeight, TypographyDefaults.displayMediumFont, TypographyDefaults.displayMediumTracking, TypographyDefaults.displayMediumLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle displaySmall = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.displaySmallSize, TypographyDefaults.displaySmallWeight, TypographyDefaults.displaySmallFont, TypographyDefaults.displaySmallTracking, TypographyDefaults.displaySmallLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle headlineLarge = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.headlineLargeSize, TypographyDefaults.headlineLargeWeight, TypographyDefaults.headlineLargeFont, TypographyDefaults.headlineLargeTracking, TypographyDefaults.headlineLargeLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle headlineMedium = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.headlineMediumSize, TypographyDefaults.headlineMediumWeight, TypographyDefaults.headlineMediumFont, TypographyDefaults.headlineMediumTracking, TypographyDefaults.headlineMediumLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle headlineSmall = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.headlineSmallSize, TypographyDefaults.headlineSmallWeight, TypographyDefaults.headlineSmallFont, TypographyDefaults.headlineSmallTracking, TypographyDefaults.headlineSmallLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle titleLarge = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.titleLargeSize, TypographyDefaults.titleLargeWeight, TypographyDefaults.titleLargeFont, TypographyDefaults.titleLargeTracking, TypographyDefaults.titleLargeLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle titleMedium = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.titleMediumSize, TypographyDefaults.titleMediumWeight, TypographyDefaults.titleMediumFont, TypographyDefaults.titleMediumTracking, TypographyDefaults.titleMediumLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle titleSmall = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.titleSmallSize, TypographyDefaults.titleSmallWeight, TypographyDefaults.titleSmallFont, TypographyDefaults.titleSmallTracking, TypographyDefaults.titleSmallLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle bodyLarge = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.bodyLargeSize, TypographyDefaults.bodyLargeWeight, TypographyDefaults.bodyLargeFont, TypographyDefaults.bodyLargeTracking, TypographyDefaults.bodyLargeLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle bodyMedium = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.bodyMediumSize, TypographyDefaults.bodyMediumWeight, TypographyDefaults.bodyMediumFont, TypographyDefaults.bodyMediumTracking, TypographyDefaults.bodyMediumLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle bodySmall = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.bodySmallSize, TypographyDefaults.bodySmallWeight, TypographyDefaults.bodySmallFont, TypographyDefaults.bodySmallTracking, TypographyDefaults.bodySmallLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle labelLarge = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.labelLargeSize, TypographyDefaults.labelLargeWeight, TypographyDefaults.labelLargeFont, TypographyDefaults.labelLargeTracking, TypographyDefaults.labelLargeLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle labelMedium = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.labelMediumSize, TypographyDefaults.labelMediumWeight, TypographyDefaults.labelMediumFont, TypographyDefaults.labelMediumTracking, TypographyDefaults.labelMediumLineHeight, null, 16645977);
                counterBox.getClass();
                TypeStyle labelSmall = SpanStyle.copy(spanStyle, 0L, TypographyDefaults.labelSmallSize, TypographyDefaults.labelSmallWeight, TypographyDefaults.labelSmallFont, TypographyDefaults.labelSmallTracking, TypographyDefaults.labelSmallLineHeight, null, 16645977);
                // The fifteen styles are passed twice in the same order, so both halves of the
                // Typography hold the very same style objects.
                Typography typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
                // Bundles scheme and typography with a new ShapeSet and the shared DefaultSpec2;
                // every call rebuilds all of it, fifteen style copies included.
                return new LocalTextSettings(modifiers, typography, new ShapeSet(), DefaultSpec2.INSTANCE);
            }
            case 19: {
                MeResponse.Companion companion = MeResponse.Companion;
                return PlanTier.Companion.serializer();
            }
            case 20: {
                MeResponse.Companion companion = MeResponse.Companion;
                // MeResponse's fields draw on three serializers: PlanTier at 19, BillingCycle
                // here, and a UserDevice list at 21.
                return BillingCycle.Companion.serializer();
            }
            case 21: {
                MeResponse.Companion companion = MeResponse.Companion;
                return new ArrayListSerializer(UserDevice.$serializer.INSTANCE, 0);
            }
            case 22: {
                Media.Companion companion = Media.Companion;
                // Case 22 returns MediaType's serializer, while case 25 returns only its enum
                // descriptor, built from a fresh values() array.
                return MediaType.Companion.serializer();
            }
            case 23:
            case 24:
                // Indexes 23 and 24 yield null, so a caller gets no value for them.
                return null;
            case 25: {
                MediaType[] mediaTypes = MediaType.values();
                mediaTypes.getClass();
                // As in case 3, this serial name string is part of the descriptor's identity.
                return new EnumDescriptor("wiki.zyue.timeline.shared.model.MediaType", mediaTypes);
            }
            case 26: {
                MediaUrl.Companion companion = MediaUrl.Companion;
                // The variant is a MediaSource (MediaVariant), not the share page's variant.
                return MediaSource.Companion.serializer();
            }
            case 27: {
                MediaUrlRequestItem.Companion companion = MediaUrlRequestItem.Companion;
                // The variant is a MediaSource (MediaVariant), not the share page's variant.
                return MediaSource.Companion.serializer();
            }
            case 28: {
                MediaUrlsRequest.Companion companion = MediaUrlsRequest.Companion;
                // List serializer over MediaUrlRequestItem, the element type whose variant case 27
                // serves.
                return new ArrayListSerializer(MediaUrlRequestItem.$serializer.INSTANCE, 0);
            }
            default: {
                // Reached by index 29 and by any index not listed, negatives included, always
                // giving a MediaUrl list serializer.
                MediaUrlsResponse.Companion companion = MediaUrlsResponse.Companion;
                return new ArrayListSerializer(MediaUrl.$serializer.INSTANCE, 0);
            }
        }
    }
}
