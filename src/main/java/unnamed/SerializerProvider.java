/*
 * Returns one value chosen by a kind code fixed at construction, so an instance always yields the
 * same kind of value. Most codes give serializers for API types, and kinds 9 through 19 give icons
 * built from a name and path data. Kind 20 gives a fake support repository, 21 and 26 give Unit,
 * and 27 gives a zero Dp. Any code not listed, negative ones included, takes the default branch.
 * The serializers, repository and Dp built here are new on every call, while companion serializers
 * and createIcon results come from those calls.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.sync.EntityType;

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl$CachedList;
import wiki.zyue.timeline.shared.api.admin.runtime.ProbeStep;
import wiki.zyue.timeline.shared.api.admin.runtime.StorageCard;
import wiki.zyue.timeline.shared.api.admin.runtime.StorageForm;
import wiki.zyue.timeline.shared.api.admin.runtime.StorageSaveResult;
import wiki.zyue.timeline.shared.api.admin.runtime.StorageTestResult;
import wiki.zyue.timeline.shared.api.admin.subscription.ConfigIssue;
import wiki.zyue.timeline.shared.api.admin.subscription.SubscriptionConfigResponse;
import wiki.zyue.timeline.shared.api.admin.support.SupportContactCard;
import wiki.zyue.timeline.shared.api.support.FeedbackSummary;
import wiki.zyue.timeline.shared.api.support.SupportUploadRequest;
import wiki.zyue.timeline.shared.api.support.SupportUploadResponse;
import wiki.zyue.timeline.shared.api.sync.SyncChange;
import wiki.zyue.timeline.shared.api.sync.SyncOp;

public final class SerializerProvider implements ValueProvider {
    public final int kind;

    public SerializerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object provideValue() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Kinds 0 and 2 both return the ContentKind companion serializer, so a caller cannot
            // tell them apart by the result. Kind 1 returns the ReadMode companion serializer.
            case 0:
                StorageCard.Companion companion = StorageCard.Companion;
                return ContentKind.Companion.serializer();
            case 1:
                StorageForm.Companion companion2 = StorageForm.Companion;
                return ReadMode.Companion.serializer();
            case 2:
                StorageForm.Companion companion3 = StorageForm.Companion;
                return ContentKind.Companion.serializer();
            case 3:
                // Builds a new enum serializer over every ReadMode constant, registered under the
                // StorageReadMode serial name.
                ReadMode[] values = ReadMode.values();
                return new EnumSerializer("wiki.zyue.timeline.shared.api.admin.runtime.StorageReadMode", values);
            case 4:
                StorageSaveResult.Companion companion4 = StorageSaveResult.Companion;
                // Kinds 4 and 5 return separate but identical list serializers with ProbeStep
                // elements.
                ElementListSerializer collectionSerializer = new ElementListSerializer(ProbeStep.$serializer.INSTANCE, 0);
                return collectionSerializer;
            case 5:
                StorageTestResult.Companion companion5 = StorageTestResult.Companion;
                ElementListSerializer collectionSerializer2 = new ElementListSerializer(ProbeStep.$serializer.INSTANCE, 0);
                return collectionSerializer2;
            case 6:
                SubscriptionConfigResponse.Companion companion6 = SubscriptionConfigResponse.Companion;
                // List serializer with ConfigIssue elements.
                ElementListSerializer collectionSerializer3 = new ElementListSerializer(ConfigIssue.$serializer.INSTANCE, 0);
                return collectionSerializer3;
            case 7:
                SupportContactCard.Companion companion7 = SupportContactCard.Companion;
                // Kinds 7 and 8 both return a new list serializer of plain strings.
                ElementListSerializer collectionSerializer5 = new ElementListSerializer(StringSerializer.INSTANCE, 0);
                return collectionSerializer5;
            case 8:
                SupportContactCard.Companion companion9 = SupportContactCard.Companion;
                ElementListSerializer collectionSerializer7 = new ElementListSerializer(StringSerializer.INSTANCE, 0);
                return collectionSerializer7;
            case 9:
                // Each icon case passes its name and path string unchanged to createIcon. Editing
                // a path changes the drawn shape but not the name.
                Icon2 registry = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("help", "M12 21a9 9 0 1 0 0-18 9 9 0 0 0 0 18zM9.6 9.4a2.5 2.5 0 1 1 3.6 2.3c-.7.3-1.2 1-1.2 1.8v.5M12 17.2h.01");
            case 10:
                Icon2 registry2 = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("bulb", "M9.5 18h5M10.5 21h3M12 3.5a5.8 5.8 0 0 0-3.4 10.5c.6.5.9 1.1.9 1.9V16h5v-.1c0-.8.3-1.4.9-1.9A5.8 5.8 0 0 0 12 3.5z");
            case 11:
                Icon2 registry3 = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("screenshot", "M7 3h10v18H7zM10 6h4M4 8V4.5M4 16v3.5M20 8V4.5M20 16v3.5");
            case 12:
                Icon2 registry4 = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("message", "M4.5 5.5h15v10.5h-8.5l-4 3.5V16H4.5z");
            case 13:
                Icon2 registry5 = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("inbox", "M3.5 13.5h5l1.5 2.5h4l1.5-2.5h5M5.5 5h13l2 8.5V19h-17v-5.5z");
            case 14:
                Icon2 registry6 = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("headset", "M4.5 14v-2a7.5 7.5 0 0 1 15 0v2M4.5 13.5h3v5h-3zM16.5 13.5h3v5h-3zM19.5 18.5c0 1.4-1.6 2.5-4 2.5h-2");
            case 15:
                Icon2 registry7 = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("pulse", "M3 12h4l2.5-6 4 12 2.5-6H21");
            case 16:
                Icon2 registry8 = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("mail", "M3.5 6h17v12h-17zM4 6.5l8 6 8-6");
            case 17:
                Icon2 registry9 = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("users", "M9 11a3 3 0 1 0 0-6 3 3 0 0 0 0 6zM3.5 19.5a5.5 5.5 0 0 1 11 0M15.5 5.3a3 3 0 0 1 0 5.4M17.5 14a5 5 0 0 1 3 5.5");
            case 18:
                Icon2 registry10 = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("send", "M4 11.5L20 4l-5.5 16-3-6.5zM11.5 13.5L20 4");
            case 19:
                Icon2 registry11 = IconRegistry2.iconLazy9;
                return IconRegistry2.createIcon("bug", "M8 10h8v6a4 4 0 0 1-8 0zM9.5 10V8a2.5 2.5 0 0 1 5 0v2M4 14h4M16 14h4M5 9l3 2M19 9l-3 2M5.5 20l3-2M18.5 20l-3-2");
            case 20:
                // A new FakeSupportRepository is built on each call from the shared CivilClock and
                // a SerializerSupplier made with 3. Callers that need one shared repository must
                // keep the first result.
                SerializerSupplier serializerSupplier = new SerializerSupplier(3);
                CivilClock clock = CivilClock.INSTANCE;
                return new FakeSupportRepository(clock, serializerSupplier);
            case 21:
                // Kinds 21 and 26 return the Unit singleton.
                return unit;
            case 22:
                SupportRepositoryImpl$CachedList.Companion companion18 = SupportRepositoryImpl$CachedList.Companion;
                // List serializer with FeedbackSummary elements.
                ElementListSerializer collectionSerializer9 = new ElementListSerializer(FeedbackSummary.$serializer.INSTANCE, 0);
                return collectionSerializer9;
            case 23:
                // Enum serializer over every SupportUploadKind constant under its own serial name.
                // Kind 24 instead asks the SupportUploadKind companion for its serializer.
                SupportUploadKind[] values2 = SupportUploadKind.values();
                return new EnumSerializer("wiki.zyue.timeline.shared.model.support.SupportUploadKind", values2);
            case 24:
                SupportUploadRequest.Companion companion19 = SupportUploadRequest.Companion;
                return SupportUploadKind.Companion.serializer();
            case 25:
                SupportUploadResponse.Companion companion20 = SupportUploadResponse.Companion;
                // Key-value serializer with String keys and String values.
                KeyValueSerializer pairSerializer = new KeyValueSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1);
                return pairSerializer;
            case 26:
                return unit;
            case 27:
                // Kind 27 returns a new Dp of zero.
                return new Dp(0.0f);
            case 28:
                SyncChange.Companion companion21 = SyncChange.Companion;
                // Kind 28 and every unlisted code return the EntityType companion serializer.
                return EntityType.Companion.serializer();
            default:
                SyncOp.Companion companion22 = SyncOp.Companion;
                return EntityType.Companion.serializer();
        }
    }
}
