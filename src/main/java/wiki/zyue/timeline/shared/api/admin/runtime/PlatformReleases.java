/*
 * Holds a platform's release information as an immutable value and converts it to and from
 * kotlinx.serialization's structured form. The nested serializer decodes elements in any order
 * into locals and records each arrival as a bit in a mask. It then passes the mask and the values
 * to the mask-taking constructor, which insists on four elements and defaults the other five.
 * Encoding mirrors this: required elements are always written, and optional ones only when they
 * differ from their defaults or the encoder asks for defaults. The descriptor's element order
 * fixes the indices that the encoder, the decoder, the constructor bits and the lazy serializer
 * array share.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.HashUtils;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.RuntimeSupport;
import unnamed.SerializerMarker;
import unnamed.SerializerSource;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class PlatformReleases {
    public static final Companion Companion = new Companion();
    /**
     * Lazily built element serializers indexed like the descriptor. Only slot 7 (releases) is
     * non-null, and it is the only slot ever read.
     */
    public static final Lazy[] $childSerializers;
    public final String downloadUrl;
    public final String platform;
    public final long revision;
    public final boolean desktop;
    public final boolean signedManifest;
    public final List releases;
    public final boolean more;
    public final String label;
    public final String minVersion;

    // n is the bit mask of the fields present in the serialized form
    public PlatformReleases(int n, String platform, String label, String minVersion, String downloadUrl, long l2, boolean bl, boolean bl2, List list, boolean bl3) {
        // 0x33 sets bits 0, 1, 4 and 5, that is platform, label, revision and desktop, the four
        // elements the descriptor marks as required. For example, mask 0x37 adds minVersion and
        // passes. Mask 0x13 lacks desktop, so 0x13 & 0x33 = 0x13, which differs from 0x33 and
        // raises the missing-field error.
        if (51 != (n & 0x33)) {
            RuntimeSupport.throwMissingFieldException(n, 51, PlatformReleases.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are stored without a bit test; the check above already proved they
        // arrived.
        this.platform = platform;
        this.label = label;
        if ((n & 4) == 0) {
            this.minVersion = null;
        } else {
            this.minVersion = minVersion;
        }
        if ((n & 8) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
        this.revision = l2;
        this.desktop = bl;
        // When absent, signedManifest and more default to false and releases to
        // EmptyList.INSTANCE. serialize skips exactly these default values, so the two places must
        // change together.
        if ((n & 0x40) == 0) {
            this.signedManifest = false;
        } else {
            this.signedManifest = bl2;
        }
        if ((n & 0x80) == 0) {
            this.releases = EmptyList.INSTANCE;
        } else {
            this.releases = list;
        }
        if ((n & 0x100) == 0) {
            this.more = false;
        } else {
            this.more = bl3;
        }
    }

    /**
     * Compares fields in declaration order, returning at the first mismatch. revision and the
     * three flags are compared by value, and the rest through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlatformReleases)) {
            return false;
        }
        PlatformReleases PlatformReleases = (PlatformReleases) object;
        if (!Objects2.areEqual(this.platform, PlatformReleases.platform)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, PlatformReleases.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.minVersion, PlatformReleases.minVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.downloadUrl, PlatformReleases.downloadUrl)) {
            return false;
        }
        if (this.revision != PlatformReleases.revision) {
            return false;
        }
        if (this.desktop != PlatformReleases.desktop) {
            return false;
        }
        if (this.signedManifest != PlatformReleases.signedManifest) {
            return false;
        }
        if (!Objects2.areEqual(this.releases, PlatformReleases.releases)) {
            return false;
        }
        return this.more == PlatformReleases.more;
    }

    /**
     * Chains the fields through the HashUtils helpers with multiplier 31, in the same order equals
     * compares them. A null minVersion or downloadUrl counts as 0, and more is added last without
     * a further multiply.
     */
    @Override
    public final int hashCode() {
        int n = HashUtils.hashString(this.platform.hashCode() * 31, 31, this.label);
        String str = this.minVersion;
        int n2 = (n + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.downloadUrl;
        int n3 = HashUtils.hashValue(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashLong((n2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.revision), 31, this.desktop), 31, this.signedManifest), 31, this.releases);
        return Boolean.hashCode(this.more) + n3;
    }

    /**
     * Builds PlatformReleases(platform=..., label=..., minVersion=..., downloadUrl=...,
     * revision=..., desktop=..., signedManifest=..., releases=..., more=...). The ResourceUtils
     * helpers receive labels and values interleaved in output order.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = ResourceUtils.newBuilder("PlatformReleases(platform=", this.platform, ", label=", this.label, ", minVersion=");
        ResourceUtils.appendAll(stringBuilder, this.minVersion, ", downloadUrl=", this.downloadUrl, ", revision=");
        stringBuilder.append(this.revision);
        stringBuilder.append(", desktop=");
        stringBuilder.append(this.desktop);
        stringBuilder.append(", signedManifest=");
        stringBuilder.append(this.signedManifest);
        stringBuilder.append(", releases=");
        stringBuilder.append(this.releases);
        stringBuilder.append(", more=");
        stringBuilder.append(this.more);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    static {
        // The array has nine slots to match the nine descriptor elements, with a lazy supplier
        // only at index 7.
        SerializerSource supplier = new SerializerSource(21);
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null, RuntimeSupport.lazy(LazyThreadSafetyMode.PUBLICATION, supplier), null};
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (PlatformReleases) object);
        }

        /**
         * Returns element serializers in descriptor order. platform and label get plain string
         * serializers, minVersion and downloadUrl nullable ones, revision and the three flags
         * primitive ones, and releases the lazy list serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArray = PlatformReleases.$childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer)lazyArray[7].getValue(), BooleanSerializer.INSTANCE};
        }

        /**
         * Writes the elements in index order inside one structure. platform, label, revision and
         * desktop are written unconditionally because they are required.
         */
        public final void serialize(Encoder encoder, PlatformReleases platformReleases) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeElementEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = PlatformReleases.$childSerializers;
            String platform = platformReleases.platform;
            boolean more = platformReleases.more;
            List releases = platformReleases.releases;
            boolean signedManifest = platformReleases.signedManifest;
            String downloadUrl = platformReleases.downloadUrl;
            String minVersion = platformReleases.minVersion;
            compositeElementEncoder.encodeStringElement(serialDescriptor, 0, platform);
            compositeElementEncoder.encodeStringElement(serialDescriptor, 1, platformReleases.label);
            // An optional element is written only when the encoder requests defaults or the value
            // differs from its default. For example, with minVersion null, downloadUrl set,
            // releases empty and both flags false, downloadUrl is the only optional element
            // written.
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || minVersion != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, minVersion);
            }
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || downloadUrl != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, downloadUrl);
            }
            compositeElementEncoder.encodeLongElement(serialDescriptor, 4, platformReleases.revision);
            compositeElementEncoder.encodeBooleanElement(serialDescriptor, 5, platformReleases.desktop);
            // For a flag whose default is false, "differs from default" reduces to the flag being
            // true.
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || signedManifest) {
                compositeElementEncoder.encodeBooleanElement(serialDescriptor, 6, signedManifest);
            }
            // releases is skipped when it equals the empty-list default the constructor
            // substitutes.
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || !Objects2.areEqual(releases, EmptyList.INSTANCE)) {
                compositeElementEncoder.encodeSerializableElement(serialDescriptor, 7, (KSerializer)lazyArray[7].getValue(), releases);
            }
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || more) {
                compositeElementEncoder.encodeBooleanElement(serialDescriptor, 8, more);
            }
            compositeElementEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        /**
         * Reads elements in any order, then delegates to the mask-taking constructor. That
         * constructor reports any of the four required elements that never arrived and defaults
         * the optional ones.
         */
        @Override
        public final PlatformReleases deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = PlatformReleases.$childSerializers;
            // One bit per element index, matching the bits the constructor tests: 0x1 for platform
            // up to 0x100 for more.
            int mask = 0;
            boolean desktop = false;
            boolean signedManifest = false;
            boolean more = false;
            String platform = null;
            String label = null;
            String minVersion = null;
            String downloadUrl = null;
            // Locals start at 0, false or null. An absent required element is caught by the
            // constructor's mask check, and an absent optional one is replaced by its default.
            long revision = 0L;
            boolean reading = true;
            List releases = null;
            while (reading) {
                // -1 means no elements remain and ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        platform = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        label = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        minVersion = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, minVersion);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        downloadUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, downloadUrl);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        revision = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                        mask |= 0x10;
                        break;
                    }
                    case 5: {
                        desktop = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        signedManifest = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        // The previous releases value is passed in case the decoder yields this
                        // element more than once.
                        releases = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (KSerializer)lazyArray[7].getValue(), releases);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        more = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                        mask |= 0x100;
                        break;
                    }
                    // An index outside 0 to 8 is handed to ErrorReporter.reportUnknownIndex.
                    default: {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Argument order here must follow the constructor's parameter order, which differs
            // from the field declaration order.
            return new PlatformReleases(mask, platform, label, minVersion, downloadUrl, revision, desktop, signedManifest, releases, more);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count of 9 and the addElement order below define the indices. The flag
            // marks the five elements that have defaults in the constructor as optional.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.PlatformReleases", $serializer, 9);
            recordDescriptor.addElement("platform", false);
            recordDescriptor.addElement("label", false);
            recordDescriptor.addElement("minVersion", true);
            recordDescriptor.addElement("downloadUrl", true);
            recordDescriptor.addElement("revision", false);
            recordDescriptor.addElement("desktop", false);
            recordDescriptor.addElement("signedManifest", true);
            recordDescriptor.addElement("releases", true);
            recordDescriptor.addElement("more", true);
            descriptor = recordDescriptor;
        }
    }

    /**
     * serializer() hands out the single shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
