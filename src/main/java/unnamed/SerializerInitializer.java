/*
 * Maps a kind number to a serializer and builds a new one on each call. Two kinds give a
 * companion's serializer (RedeemResult, ReleaseStatus), and the rest give list serializers of
 * admin rows or of strings. Only eleven kinds are handled, and any other throws.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.redeem.RedeemAttemptRow;
import wiki.zyue.timeline.shared.api.admin.runtime.ReleasePackageRow;
import wiki.zyue.timeline.shared.api.admin.security.SettingChange;
import wiki.zyue.timeline.shared.api.admin.security.SmsLogRow;
import wiki.zyue.timeline.shared.api.admin.themes.ContrastRowDto;
import wiki.zyue.timeline.shared.api.admin.themes.ThemeListRow;

/**
 * Builds the serializer of one element, chosen by kind, for a lazily initialized serializer slot.
 */
public final class SerializerInitializer implements ValueProvider {
    public final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        // The kinds are sparse: gaps such as 8, 9 and 13 to 16 have no case here and fall to the
        // default.
        switch (this.kind) {
            case 5:
                return RedeemResult.Companion.serializer();
            case 6:
                return new CollectionSerializer(RedeemAttemptRow.$serializer.INSTANCE, 0);
            // Kinds 6 and 7 build the same list serializer, as kinds 12 and 19 do for strings,
            // though each call still makes a fresh instance.
            case 7:
                return new CollectionSerializer(RedeemAttemptRow.$serializer.INSTANCE, 0);
            case 10:
                return new CollectionSerializer(SmsLogRow.$serializer.INSTANCE, 0);
            case 11:
                return new CollectionSerializer(SettingChange.$serializer.INSTANCE, 0);
            case 12:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 17:
                return ReleaseStatus.Companion.serializer();
            case 18:
                return new CollectionSerializer(ReleasePackageRow.$serializer.INSTANCE, 0);
            case 19:
                return new CollectionSerializer(StringSerializer.INSTANCE, 0);
            case 20:
                return new CollectionSerializer(ContrastRowDto.Serializer.INSTANCE, 0);
            case 24:
                return new CollectionSerializer(ThemeListRow.$serializer.INSTANCE, 0);
            default:
                // The constructor never checks the kind, so an unknown one only fails here, when
                // provideValue first runs.
                throw new IllegalArgumentException("No serializer for kind " + this.kind);
        }
    }
}
