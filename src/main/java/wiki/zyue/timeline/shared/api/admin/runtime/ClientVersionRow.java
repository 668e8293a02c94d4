/*
 * Holds a row of client version settings for one platform and converts it to and from
 * kotlinx.serialization formats. platform, label and revision are required; the version strings,
 * publish and update times, download URL, release notes and updater are optional. The nested
 * $serializer's descriptor fixes indices 0 to 9, which childSerializers, deserialize and serialize
 * share. Decoding records the elements that arrived in a bit mask, and the mask constructor
 * rejects input that lacks a required element and nulls absent optional ones. Encoding always
 * writes the three required elements, and writes an optional one only when it is non-null or the
 * format asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResourceUtils;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;

@Serializable
public final class ClientVersionRow {
    /**
     * Static entry point that hands out the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * The seven String and Long fields other than platform and label are null whenever their
     * element was absent on decode.
     */
    public final String downloadUrl;
    public final String label;
    public final String latestVersion;
    public final Long latestPublishedAt;
    public final String minVersion;
    public final String platform;
    public final String releaseNotes;
    /**
     * Primitive long with no null state. deserialize starts it at 0, but the constructor rejects a
     * mask without bit 128, so an unread 0 is never kept.
     */
    public final long revision;
    public final Long updatedAt;
    public final String updatedBy;

    /**
     * Stateless singleton serializer sharing one ten-element descriptor across its methods.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 10 must equal the number of addElement calls. The index order here fixes
            // every switch case and serializer array position below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ClientVersionRow", instance, 10);
            // false marks an element as required and true as optional. Only platform (0), label
            // (1) and revision (7) are required, which gives the constructor's check value 1 + 2 +
            // 128 = 131.
            desc.addElement("platform", false);
            desc.addElement("label", false);
            desc.addElement("minVersion", true);
            desc.addElement("latestVersion", true);
            desc.addElement("latestPublishedAt", true);
            desc.addElement("downloadUrl", true);
            desc.addElement("releaseNotes", true);
            desc.addElement("revision", false);
            desc.addElement("updatedAt", true);
            desc.addElement("updatedBy", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // platform and label use the plain string serializer and revision the plain long
            // serializer, matching their non-null fields; every other slot, in descriptor order,
            // holds a nullable wrapper.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer minVersionSerializer = ComposeUtils2.makeNullable(stringSerializer);
            KSerializer latestVersionSerializer = ComposeUtils2.makeNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, minVersionSerializer, latestVersionSerializer, ComposeUtils2.makeNullable(longSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), longSerializer, ComposeUtils2.makeNullable(longSerializer), ComposeUtils2.makeNullable(stringSerializer)};
        }

        @Override
        public final ClientVersionRow deserialize(Decoder decoder) {
            // A null decoder fails here with NullPointerException before a structure is opened.
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The 0 is only a placeholder; if element 7 never arrives, bit 128 stays clear and the
            // constructor rejects the row instead of keeping 0.
            long revision = 0;
            String platform = null;
            String label = null;
            String minVersion = null;
            String latestVersion = null;
            Long latestPublishedAt = null;
            String downloadUrl = null;
            String releaseNotes = null;
            Long updatedAt = null;
            String updatedBy = null;
            // Bit n marks element n as read. A row with platform, label, revision and updatedAt
            // yields 1 + 2 + 128 + 256 = 387.
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Required strings are read with decodeStringElement rather than the
                        // nullable decode used for optional elements.
                        platform = composite.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        label = composite.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        minVersion = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, minVersion);
                        mask |= 4;
                        break;
                    case 3:
                        latestVersion = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, latestVersion);
                        mask |= 8;
                        break;
                    case 4:
                        latestPublishedAt = (Long) composite.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, latestPublishedAt);
                        mask |= 16;
                        break;
                    case 5:
                        downloadUrl = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, downloadUrl);
                        mask |= 32;
                        break;
                    case 6:
                        releaseNotes = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, releaseNotes);
                        mask |= 64;
                        break;
                    case 7:
                        // The required revision is read as a primitive long through
                        // decodeLongElement.
                        revision = composite.decodeLongElement(desc, 7);
                        mask |= 128;
                        break;
                    case 8:
                        updatedAt = (Long) composite.decodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, updatedAt);
                        mask |= 256;
                        break;
                    case 9:
                        updatedBy = (String) composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, updatedBy);
                        mask |= 512;
                        break;
                    default:
                        // Any index outside 0 to 9 goes to ErrorReporter.throwUnknownField; if
                        // that call returns, null is returned instead of a row.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(desc);
            // Missing required elements are caught by the constructor's mask check, not by the
            // loop.
            return new ClientVersionRow(mask, platform, label, minVersion, latestVersion, latestPublishedAt, downloadUrl, releaseNotes, revision, updatedAt, updatedBy);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Optional fields are copied into locals first. platform, label and revision are then
         * written unconditionally at indices 0, 1 and 7. Each optional element is skipped when
         * null unless shouldEncodeElementDefault asks for defaults.
         */
        public final void serialize(Encoder encoder, ClientVersionRow clientVersionRow) {
            encoder.getClass();
            clientVersionRow.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            String updatedBy = clientVersionRow.updatedBy;
            Long updatedAt = clientVersionRow.updatedAt;
            String releaseNotes = clientVersionRow.releaseNotes;
            String downloadUrl = clientVersionRow.downloadUrl;
            Long latestPublishedAt = clientVersionRow.latestPublishedAt;
            String latestVersion = clientVersionRow.latestVersion;
            String minVersion = clientVersionRow.minVersion;
            // Writes follow index order 0 to 9, interleaving required and optional elements as the
            // descriptor lists them.
            composite.encodeStringElement(desc, 0, clientVersionRow.platform);
            composite.encodeStringElement(desc, 1, clientVersionRow.label);
            if (composite.shouldEncodeElementDefault(desc) || minVersion != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, minVersion);
            }
            if (composite.shouldEncodeElementDefault(desc) || latestVersion != null) {
                composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, latestVersion);
            }
            if (composite.shouldEncodeElementDefault(desc) || latestPublishedAt != null) {
                composite.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, latestPublishedAt);
            }
            if (composite.shouldEncodeElementDefault(desc) || downloadUrl != null) {
                composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, downloadUrl);
            }
            if (composite.shouldEncodeElementDefault(desc) || releaseNotes != null) {
                composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, releaseNotes);
            }
            composite.encodeLongElement(desc, 7, clientVersionRow.revision);
            if (composite.shouldEncodeElementDefault(desc) || updatedAt != null) {
                composite.encodeNullableSerializableElement(desc, 8, LongSerializer.INSTANCE, updatedAt);
            }
            if (composite.shouldEncodeElementDefault(desc) || updatedBy != null) {
                composite.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, updatedBy);
            }
            // Closes the structure after element 9.
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (ClientVersionRow) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Mask constructor used by deserialize. With mask 3 (platform and label but no revision), 3 &
     * 131 = 3, which differs from 131, so StateFactory.throwMissingFieldException receives the
     * mask, the required bits and the descriptor.
     */
    public ClientVersionRow(int i, String platform, String label, String minVersion, String latestVersion, Long latestPublishedAt, String downloadUrl, String releaseNotes, long revision, Long updatedAt, String updatedBy) {
        // platform, label and revision are required
        if (131 != (i & 131)) {
            StateFactory.throwMissingFieldException(i, 131, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null raises NullPointerException, so no half-built
            // row is returned.
            throw null;
        }
        // Required fields are stored as passed; the mask check has already confirmed their bits
        // are set.
        this.platform = platform;
        this.label = label;
        // Each optional field keeps its argument only when its bit is set and is null otherwise,
        // so an argument whose bit is clear is dropped.
        if ((i & 4) == 0) {
            this.minVersion = null;
        } else {
            this.minVersion = minVersion;
        }
        if ((i & 8) == 0) {
            this.latestVersion = null;
        } else {
            this.latestVersion = latestVersion;
        }
        if ((i & 16) == 0) {
            this.latestPublishedAt = null;
        } else {
            this.latestPublishedAt = latestPublishedAt;
        }
        if ((i & 32) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
        if ((i & 64) == 0) {
            this.releaseNotes = null;
        } else {
            this.releaseNotes = releaseNotes;
        }
        this.revision = revision;
        if ((i & 256) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((i & 512) == 0) {
            this.updatedBy = null;
        } else {
            this.updatedBy = updatedBy;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientVersionRow)) {
            return false;
        }
        ClientVersionRow clientVersionRow = (ClientVersionRow) obj;
        if (!Objects2.areEqual(this.platform, clientVersionRow.platform)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, clientVersionRow.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.minVersion, clientVersionRow.minVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.latestVersion, clientVersionRow.latestVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.latestPublishedAt, clientVersionRow.latestPublishedAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.downloadUrl, clientVersionRow.downloadUrl)) {
            return false;
        }
        if (!Objects2.areEqual(this.releaseNotes, clientVersionRow.releaseNotes)) {
            return false;
        }
        if (this.revision != clientVersionRow.revision) {
            return false;
        }
        return Objects2.areEqual(this.updatedAt, clientVersionRow.updatedAt) && Objects2.areEqual(this.updatedBy, clientVersionRow.updatedBy);
    }

    @Override
    public final int hashCode() {
        int labelHash = Utils.combineStringHash(this.platform.hashCode() * 31, 31, this.label);
        String minVersion = this.minVersion;
        int hash1 = (labelHash + (minVersion == null ? 0 : minVersion.hashCode())) * 31;
        String latestVersion = this.latestVersion;
        int hash2 = (hash1 + (latestVersion == null ? 0 : latestVersion.hashCode())) * 31;
        Long latestPublishedAt = this.latestPublishedAt;
        int hash3 = (hash2 + (latestPublishedAt == null ? 0 : latestPublishedAt.hashCode())) * 31;
        String downloadUrl = this.downloadUrl;
        int hash4 = (hash3 + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
        String releaseNotes = this.releaseNotes;
        int revisionHash = Utils.combineLongHash((hash4 + (releaseNotes == null ? 0 : releaseNotes.hashCode())) * 31, 31, this.revision);
        Long updatedAt = this.updatedAt;
        int hash5 = (revisionHash + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String updatedBy = this.updatedBy;
        return hash5 + (updatedBy != null ? updatedBy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String platform = this.platform;
        String label = this.label;
        String minVersion = this.minVersion;
        String latestVersion = this.latestVersion;
        Long latestPublishedAt = this.latestPublishedAt;
        String downloadUrl = this.downloadUrl;
        String releaseNotes = this.releaseNotes;
        long revision = this.revision;
        Long updatedAt = this.updatedAt;
        String updatedBy = this.updatedBy;
        StringBuilder builder = ResourceUtils.newBuilder("ClientVersionRow(platform=", platform, ", label=", label, ", minVersion=");
        ResourceUtils.appendAll(builder, minVersion, ", latestVersion=", latestVersion, ", latestPublishedAt=");
        builder.append(latestPublishedAt);
        builder.append(", downloadUrl=");
        builder.append(downloadUrl);
        builder.append(", releaseNotes=");
        ResourceUtils.appendWithLong(builder, revision, releaseNotes, ", revision=");
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", updatedBy=");
        builder.append(updatedBy);
        builder.append(")");
        return builder.toString();
    }
}
