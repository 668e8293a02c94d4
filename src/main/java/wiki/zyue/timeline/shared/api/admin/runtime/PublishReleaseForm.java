/*
 * Holds the eight optional values of a release-publish request and converts them to and from a
 * kotlinx.serialization structure. The nested $serializer reads elements by index in whatever
 * order the input gives them. It sets one bit per element seen and passes that mask to the
 * constructor, which sets to null every field whose bit is clear. When encoding, each field is
 * written only if it is non-null or the encoder asks for default values. Companion.serializer()
 * returns the single $serializer built in its static block, which also fixes the element order 0
 * to 7.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class PublishReleaseForm {
    /**
     * Single Companion instance that hands out the serializer without callers naming the nested
     * $serializer class.
     */
    public static final Companion Companion = new Companion();

    public final String version;
    public final String releaseNotes;
    public final String downloadUrl;
    public final String manifestUrl;
    /**
     * The only non-string field; it is boxed so it can be null when absent, and it is element 4,
     * the one handled by IntSerializer.
     */
    public final Integer rolloutPercent;
    public final String confirmManifestSha256;
    public final String totp;
    public final String idempotencyKey;

    // Each bit of the mask marks a field that was present; absent fields stay null.
    public PublishReleaseForm(final int mask, final String version, final String releaseNotes, final String downloadUrl, final String manifestUrl, final Integer rolloutPercent, final String confirmManifestSha256, final String totp, final String idempotencyKey) {
        super();
        // Bit n (1, 2, 4 … 0x80) maps to element n in descriptor order. For example, a mask of 17
        // (1 | 16) keeps only version and rolloutPercent and leaves the other six null, even if
        // non-null arguments were passed for them.
        if ((mask & 1) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((mask & 2) == 0) {
            this.releaseNotes = null;
        } else {
            this.releaseNotes = releaseNotes;
        }
        if ((mask & 4) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
        if ((mask & 8) == 0) {
            this.manifestUrl = null;
        } else {
            this.manifestUrl = manifestUrl;
        }
        if ((mask & 0x10) == 0) {
            this.rolloutPercent = null;
        } else {
            this.rolloutPercent = rolloutPercent;
        }
        if ((mask & 0x20) == 0) {
            this.confirmManifestSha256 = null;
        } else {
            this.confirmManifestSha256 = confirmManifestSha256;
        }
        if ((mask & 0x40) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
        if ((mask & 0x80) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
    }

    

    /**
     * Compares all eight fields in declaration order and returns false at the first difference; it
     * uses the same eight fields that hashCode mixes, so equal forms hash alike.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PublishReleaseForm)) return false;
        PublishReleaseForm that = (PublishReleaseForm) other;
        if (!Objects2.equal(this.version, that.version)) return false;
        if (!Objects2.equal(this.releaseNotes, that.releaseNotes)) return false;
        if (!Objects2.equal(this.downloadUrl, that.downloadUrl)) return false;
        if (!Objects2.equal(this.manifestUrl, that.manifestUrl)) return false;
        if (!Objects2.equal(this.rolloutPercent, that.rolloutPercent)) return false;
        if (!Objects2.equal(this.confirmManifestSha256, that.confirmManifestSha256)) return false;
        if (!Objects2.equal(this.totp, that.totp)) return false;
        if (!Objects2.equal(this.idempotencyKey, that.idempotencyKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 0 and folds in each field with multiplier 31, counting a null field as 0, so
        // a form with every field null hashes to 0.
        int hash = 0;
        hash = hash * 31 + (version == null ? 0 : version.hashCode());
        hash = hash * 31 + (releaseNotes == null ? 0 : releaseNotes.hashCode());
        hash = hash * 31 + (downloadUrl == null ? 0 : downloadUrl.hashCode());
        hash = hash * 31 + (manifestUrl == null ? 0 : manifestUrl.hashCode());
        hash = hash * 31 + (rolloutPercent == null ? 0 : rolloutPercent.hashCode());
        hash = hash * 31 + (confirmManifestSha256 == null ? 0 : confirmManifestSha256.hashCode());
        hash = hash * 31 + (totp == null ? 0 : totp.hashCode());
        hash = hash * 31 + (idempotencyKey == null ? 0 : idempotencyKey.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        // Only version, manifestUrl, rolloutPercent and confirmManifestSha256 appear in the text;
        // releaseNotes, downloadUrl, totp and idempotencyKey are left out of it.
        return "PublishReleaseForm(version=" + version + ", manifestUrl=" + manifestUrl + ", rolloutPercent=" + rolloutPercent + ", confirmManifestSha256=" + confirmManifestSha256 + ")";
    }

    /**
     * Stateless serializer; the one instance is shared through INSTANCE and
     * Companion.serializer().
     */
    @SerializerMarker
    public final static class $serializer implements ObjectSerializer {
        public final static $serializer INSTANCE;

        /**
         * Built once in the static block; every encode and decode call uses it to name the element
         * indices 0 to 7.
         */
        private final static SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The form has no type parameters, so there are no serializers to return for them.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Bridges the untyped interface method to the typed overload below; a value of any
            // other class fails on the cast.
            serialize(encoder, (PublishReleaseForm) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One nullable serializer per element, in the same index order as the descriptor; only
            // index 4 uses IntSerializer, and the other seven share the string serializer.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer)};
        }

        @Override
        public final PublishReleaseForm deserialize(final Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            // Locals start null, so an element missing from the input stays null here and its mask
            // bit stays clear for the constructor.
            String version = null;
            String releaseNotes = null;
            String downloadUrl = null;
            String manifestUrl = null;
            Integer rolloutPercent = null;
            String confirmManifestSha256 = null;
            String totp = null;
            String idempotencyKey = null;
            boolean reading = true;
            int mask = 0;

            // Loops until decodeElementIndex returns -1, accepting elements in any order.
            while (reading) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed back as the previous value. If an element
                        // appears twice, the later value replaces the earlier one and its bit
                        // simply stays set.
                        version = (String) dec.decodeSerializableElement(desc, 0, StringSerializer.INSTANCE, version);
                        mask |= 1;
                        break;
                    case 1:
                        releaseNotes = (String) dec.decodeSerializableElement(desc, 1, StringSerializer.INSTANCE, releaseNotes);
                        mask |= 2;
                        break;
                    case 2:
                        downloadUrl = (String) dec.decodeSerializableElement(desc, 2, StringSerializer.INSTANCE, downloadUrl);
                        mask |= 4;
                        break;
                    case 3:
                        manifestUrl = (String) dec.decodeSerializableElement(desc, 3, StringSerializer.INSTANCE, manifestUrl);
                        mask |= 8;
                        break;
                    case 4:
                        rolloutPercent = (Integer) dec.decodeSerializableElement(desc, 4, IntSerializer.INSTANCE, rolloutPercent);
                        mask |= 16;
                        break;
                    case 5:
                        confirmManifestSha256 = (String) dec.decodeSerializableElement(desc, 5, StringSerializer.INSTANCE, confirmManifestSha256);
                        mask |= 32;
                        break;
                    case 6:
                        totp = (String) dec.decodeSerializableElement(desc, 6, StringSerializer.INSTANCE, totp);
                        mask |= 64;
                        break;
                    case 7:
                        idempotencyKey = (String) dec.decodeSerializableElement(desc, 7, StringSerializer.INSTANCE, idempotencyKey);
                        mask |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 is handed to ErrorReporter as an unknown
                        // element.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            // Runs only after the loop has seen -1, closing the structure opened by beginStructure
            // with the same descriptor.
            dec.endStructure(desc);
            // The accumulated mask tells the constructor which of the eight values were actually
            // read.
            return new PublishReleaseForm(mask, version, releaseNotes, downloadUrl, manifestUrl, rolloutPercent, confirmManifestSha256, totp, idempotencyKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final PublishReleaseForm obj) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder enc = encoder.beginStructure(desc);
            // An element is written when the encoder asks for default values or the field is
            // non-null. Otherwise it is left out, and on decoding its bit stays clear, so it comes
            // back as null.
            if (enc.shouldEncodeElementDefault(desc) || obj.version != null) {
                enc.encodeSerializableElement(desc, 0, StringSerializer.INSTANCE, obj.version);
            }

            if (enc.shouldEncodeElementDefault(desc) || obj.releaseNotes != null) {
                enc.encodeSerializableElement(desc, 1, StringSerializer.INSTANCE, obj.releaseNotes);
            }

            if (enc.shouldEncodeElementDefault(desc) || obj.downloadUrl != null) {
                enc.encodeSerializableElement(desc, 2, StringSerializer.INSTANCE, obj.downloadUrl);
            }

            if (enc.shouldEncodeElementDefault(desc) || obj.manifestUrl != null) {
                enc.encodeSerializableElement(desc, 3, StringSerializer.INSTANCE, obj.manifestUrl);
            }

            if (enc.shouldEncodeElementDefault(desc) || obj.rolloutPercent != null) {
                enc.encodeSerializableElement(desc, 4, IntSerializer.INSTANCE, obj.rolloutPercent);
            }

            if (enc.shouldEncodeElementDefault(desc) || obj.confirmManifestSha256 != null) {
                enc.encodeSerializableElement(desc, 5, StringSerializer.INSTANCE, obj.confirmManifestSha256);
            }

            if (enc.shouldEncodeElementDefault(desc) || obj.totp != null) {
                enc.encodeSerializableElement(desc, 6, StringSerializer.INSTANCE, obj.totp);
            }

            if (enc.shouldEncodeElementDefault(desc) || obj.idempotencyKey != null) {
                enc.encodeSerializableElement(desc, 7, StringSerializer.INSTANCE, obj.idempotencyKey);
            }

            // Closes the structure only after all eight optional writes, with the same descriptor
            // used to open it.
            enc.endStructure(desc);
        }

        static {
            // INSTANCE is set before the descriptor is built because the descriptor is constructed
            // with this instance.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.PublishReleaseForm", instance, 8);
            // Elements must be added in index order 0 to 7 so their names match the indices used
            // in serialize and deserialize. Each is added with true, while ReleasePackageRow's
            // required elements pass false.
            recordDescriptor.addElement("version", true);
            recordDescriptor.addElement("releaseNotes", true);
            recordDescriptor.addElement("downloadUrl", true);
            recordDescriptor.addElement("manifestUrl", true);
            recordDescriptor.addElement("rolloutPercent", true);
            recordDescriptor.addElement("confirmManifestSha256", true);
            recordDescriptor.addElement("totp", true);
            recordDescriptor.addElement("idempotencyKey", true);
            descriptor = recordDescriptor;
        }
    }

    public final static class Companion {
        /**
         * Always returns the same $serializer singleton.
         */
        public final KSerializer serializer() {
            return PublishReleaseForm.$serializer.INSTANCE;
        }

    }
}
