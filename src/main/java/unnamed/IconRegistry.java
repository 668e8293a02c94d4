/*
 * Value provider whose provideValue returns one of 30 fixed results, picked by the caseId given at
 * construction. Cases 0 to 17 are icons made by Icons.createIcon from a name and path data. The
 * remaining cases are serializers for shared enums and lists, except case 23. Nothing is cached in
 * this class, so each call runs the chosen case again. Any caseId outside 0 to 28 falls to the
 * default branch.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.sync.EntityType;

import wiki.zyue.timeline.shared.api.admin.auth.TotpEnrollConfirmResponse;
import wiki.zyue.timeline.shared.api.auth.TokenResponse;
import wiki.zyue.timeline.shared.api.media.PresignedUpload;
import wiki.zyue.timeline.shared.api.media.UploadUrlResponse;
import wiki.zyue.timeline.shared.api.share.UpdateShareRequest;
import wiki.zyue.timeline.shared.api.sync.TrashPurgeRequest;
import wiki.zyue.timeline.shared.api.update.ManifestPackage;
import wiki.zyue.timeline.shared.api.update.UpdateManifest;

public final class IconRegistry implements ValueProvider {
    /**
     * Final, so one instance always takes the same branch of provideValue.
     */
    public final int caseId;

    public IconRegistry(int i) {
        this.caseId = i;
    }

    @Override
    public final Object provideValue() {
        switch (this.caseId) {
            case 0:
                Icon2 diagnosticsRegistry = Icons.ICON_01;
                // createIcon receives the icon name, its path data, a float and an int. Most icons
                // here pass 0.0f and 12.
                return Icons.createIcon("chevron-down", "M6 9l6 6 6-6", 0.0f, 12);
            case 1:
                Icon2 diagnosticsRegistry2 = Icons.ICON_01;
                return Icons.createIcon("upload", "M12 16V4.5M7.5 9L12 4.5 16.5 9M5 19.5h14", 0.0f, 12);
            case 2:
                Icon2 diagnosticsRegistry3 = Icons.ICON_01;
                return Icons.createIcon("compass", "M12 21a9 9 0 1 0 0-18 9 9 0 0 0 0 18zM15.5 8.5l-2 5-5 2 2-5z", 0.0f, 12);
            case 3:
                Icon2 diagnosticsRegistry4 = Icons.ICON_01;
                return Icons.createIcon("order-old-first", "M6.5 4v15M3.5 16l3 3 3-3M12.5 6h7.5M12.5 12h5.5M12.5 18h3.5", 0.0f, 12);
            case 4:
                Icon2 diagnosticsRegistry5 = Icons.ICON_01;
                return Icons.createIcon("layout-grid", "M4 4h7v7H4zM13 4h7v7h-7zM4 13h7v7H4zM13 13h7v7h-7z", 0.0f, 12);
            case 5:
                Icon2 diagnosticsRegistry6 = Icons.ICON_01;
                return Icons.createIcon("layout-list", "M4 4.5h16v6.5H4zM4 13h16v6.5H4z", 0.0f, 12);
            case 6:
                Icon2 diagnosticsRegistry7 = Icons.ICON_01;
                return Icons.createIcon("devices", "M2.5 5.5h13v9h-13zM6 18.5h6M9 14.5v4M17.5 8.5h4v11h-4zM19.5 17h.01", 0.0f, 12);
            case 7:
                Icon2 diagnosticsRegistry8 = Icons.ICON_01;
                return Icons.createIcon("phone", "M7 3h10v18H7zM11 18h2", 0.0f, 12);
            case 8:
                Icon2 diagnosticsRegistry9 = Icons.ICON_01;
                return Icons.createIcon("expand", "M4 9V4h5M20 9V4h-5M4 15v5h5M20 15v5h-5", 0.0f, 12);
            case 9:
                Icon2 diagnosticsRegistry10 = Icons.ICON_01;
                // This icon passes 3.4f and 8 instead of the usual 0.0f and 12. The check icon in
                // case 14 likewise passes 2.2f and 8.
                return Icons.createIcon("more", "M6 12h.01M12 12h.01M18 12h.01", 3.4f, 8);
            case 10:
                Icon2 diagnosticsRegistry11 = Icons.ICON_01;
                return Icons.createIcon("calendar", "M4.5 6h15v14h-15zM4.5 10h15M8.5 3.5v4M15.5 3.5v4", 0.0f, 12);
            case 11:
                Icon2 diagnosticsRegistry12 = Icons.ICON_01;
                return Icons.createIcon("sparkles", "M10 3.5l1.6 4.6 4.6 1.6-4.6 1.6L10 16l-1.6-4.7L3.8 9.7l4.6-1.6zM17.5 14l.8 2.2 2.2.8-2.2.8-.8 2.2-.8-2.2-2.2-.8 2.2-.8z", 0.0f, 12);
            case 12:
                Icon2 diagnosticsRegistry13 = Icons.ICON_01;
                return Icons.createIcon("alert", "M12 4l9 16H3zM12 10v4.5M12 17.2h.01", 0.0f, 12);
            case 13:
                Icon2 diagnosticsRegistry14 = Icons.ICON_01;
                return Icons.createIcon("search", "M11 18a7 7 0 1 0 0-14 7 7 0 0 0 0 14zM20 20l-4-4", 0.0f, 12);
            case 14:
                Icon2 diagnosticsRegistry15 = Icons.ICON_01;
                return Icons.createIcon("check", "M5 12.5l4.5 4.5L19 7.5", 2.2f, 8);
            case 15:
                Icon2 diagnosticsRegistry16 = Icons.ICON_01;
                return Icons.createIcon("bell", "M6 16.5V11a6 6 0 0 1 12 0v5.5l1.5 1.5h-15zM10 20.5a2 2 0 0 0 4 0", 0.0f, 12);
            case 16:
                Icon2 diagnosticsRegistry17 = Icons.ICON_01;
                return Icons.createIcon("share", "M12 15V3.5M7.5 8L12 3.5 16.5 8M5 12.5V20h14v-7.5", 0.0f, 12);
            case 17:
                Icon2 diagnosticsRegistry18 = Icons.ICON_01;
                return Icons.createIcon("link", "M10 14a4 4 0 0 0 5.7 0l3-3a4 4 0 0 0-5.7-5.7l-1 1M14 10a4 4 0 0 0-5.7 0l-3 3a4 4 0 0 0 5.7 5.7l1-1", 0.0f, 12);
            case 18:
                AccessLevel[] tokenPermissionArr = AccessLevel.values();
                // values() never returns null, so this getClass() null check cannot throw here.
                // Each call to values() yields a new array.
                tokenPermissionArr.getClass();
                return new ShortEnumSerializer("wiki.zyue.timeline.shared.model.TokenPermission", tokenPermissionArr);
            case 19:
                TokenResponse.Companion companion2 = TokenResponse.Companion;
                // Cases 19, 20, 22 and 27 return companion serializers. The Companion locals read
                // before them are not used.
                return PlanTier.Companion.serializer();
            case 20:
                TokenResponse.Companion companion3 = TokenResponse.Companion;
                return BillingCycle.Companion.serializer();
            case 21:
                TotpEnrollConfirmResponse.Companion companion4 = TotpEnrollConfirmResponse.Companion;
                // Cases 21, 25 and 26 build the same dm from StringSerializerRef.a and 0. Case 24
                // and the default build one from a generated element serializer instead.
                return new dm(StringSerializerRef.a, 0);
            case 22:
                TrashPurgeRequest.Companion companion5 = TrashPurgeRequest.Companion;
                // This is the serializer of EntityType, the same enum TimelineDataSource2 passes
                // to the store when listing and decoding entities.
                return EntityType.Companion.serializer();
            case 23:
                // Case 23 returns the shared Unit.a rather than building anything.
                return Unit.a;
            case 24:
                UpdateManifest.Companion companion6 = UpdateManifest.Companion;
                return new dm(ManifestPackage.$serializer.INSTANCE, 0);
            case 25:
                UpdateShareRequest.Companion companion7 = UpdateShareRequest.Companion;
                return new dm(StringSerializerRef.a, 0);
            case 26:
                UpdateShareRequest.Companion companion8 = UpdateShareRequest.Companion;
                return new dm(StringSerializerRef.a, 0);
            case 27:
                UpdateShareRequest.Companion companion9 = UpdateShareRequest.Companion;
                return SortOrder.Companion.serializer();
            case 28:
                MediaStatus[] mediaStatusArr = MediaStatus.values();
                mediaStatusArr.getClass();
                // Mirrors case 18 for MediaStatus: the enum's values are passed together with a
                // qualified serial name.
                return new ShortEnumSerializer("wiki.zyue.timeline.shared.model.UploadState", mediaStatusArr);
            // Covers case 29 and every unlisted caseId. A mistyped id therefore returns this
            // serializer instead of failing.
            default:
                UploadUrlResponse.Companion companion11 = UploadUrlResponse.Companion;
                return new dm(PresignedUpload.$serializer.INSTANCE, 0);
        }
    }
}
