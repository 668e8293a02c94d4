/*
 * Holds an eight-field form of version strings, a download URL, release notes, a revision number
 * and two string keys, each of them nullable, and converts it to and from kotlinx.serialization
 * formats. The nested $serializer owns one descriptor whose element order fixes the indices 0 to
 * 7. childSerializers, deserialize and serialize all use those indices, so the three must stay in
 * step. Decoding gathers the values and a bit mask of which elements appeared, then passes both to
 * the mask-taking constructor, which sets each missing field to null. Encoding writes back only
 * non-null fields unless the format asks for defaults.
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
import unnamed.StringSerializer;

@Serializable
public final class ClientVersionForm {
    /**
     * Static entry point that hands out the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * All eight fields are nullable and final, and null is also the value a field takes when its
     * element was absent from decoded input.
     */
    public final String confirmImpactFor;
    public final Long baseRevision;
    public final String downloadUrl;
    public final String idempotencyKey;
    public final String latestVersion;
    public final String minVersion;
    public final String releaseNotes;
    public final String totp;

    /**
     * Stateless singleton serializer; all its methods share the one descriptor built in the static
     * block.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives it. The 8 is the element count and must equal the number of
            // addElement calls below.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ClientVersionForm", instance, 8);
            // Elements are registered in index order 0 to 7, and the true flag marks each one as
            // optional, so input may leave out any of them.
            desc.addElement("minVersion", true);
            // pushAnnotation attaches to the element added just before it, so the four annotations
            // land on minVersion, latestVersion, downloadUrl and releaseNotes; moving a line
            // changes which element gets marked, and the last four elements carry none.
            desc.pushAnnotation(new ElementAnnotation());
            desc.addElement("latestVersion", true);
            desc.pushAnnotation(new ElementAnnotation());
            desc.addElement("downloadUrl", true);
            desc.pushAnnotation(new ElementAnnotation());
            desc.addElement("releaseNotes", true);
            desc.pushAnnotation(new ElementAnnotation());
            desc.addElement("confirmImpactFor", true);
            desc.addElement("baseRevision", true);
            desc.addElement("totp", true);
            desc.addElement("idempotencyKey", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer)};
        }

        @Override
        public final ClientVersionForm deserialize(Decoder decoder) {
            // Dereferencing the argument makes a null decoder fail here with NullPointerException
            // before any structure is opened.
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Bit n of mask is set once element n has been read. For input carrying only
            // minVersion and totp, the loop ends with mask = 1 | 64 = 65.
            boolean reading = true;
            int mask = 0;
            String minVersion = null;
            String latestVersion = null;
            String downloadUrl = null;
            String releaseNotes = null;
            String confirmImpactFor = null;
            Long baseRevision = null;
            String totp = null;
            String idempotencyKey = null;
            while (reading) {
                // Elements may arrive in any order and are routed by index; -1 means the decoder
                // has nothing more, which ends the loop.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each decode overwrites the local, so a key that appears twice leaves the
                        // value read last.
                        minVersion = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, minVersion);
                        mask |= 1;
                        break;
                    case 1:
                        latestVersion = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, latestVersion);
                        mask |= 2;
                        break;
                    case 2:
                        downloadUrl = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, downloadUrl);
                        mask |= 4;
                        break;
                    case 3:
                        releaseNotes = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, releaseNotes);
                        mask |= 8;
                        break;
                    case 4:
                        confirmImpactFor = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, confirmImpactFor);
                        mask |= 16;
                        break;
                    case 5:
                        baseRevision = (Long) composite.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, baseRevision);
                        mask |= 32;
                        break;
                    case 6:
                        totp = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, totp);
                        mask |= 64;
                        break;
                    case 7:
                        idempotencyKey = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, idempotencyKey);
                        mask |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 goes to ErrorReporter.throwUnknownField; if
                        // that call returns, no form is built and null is returned.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            // endStructure runs only after the -1 index, so the structure is closed before the
            // form is constructed.
            composite.endStructure(desc);
            // The mask, not the locals, decides which arguments the constructor keeps.
            return new ClientVersionForm(mask, minVersion, latestVersion, downloadUrl, releaseNotes, confirmImpactFor, baseRevision, totp, idempotencyKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order and skips a null field unless shouldEncodeElementDefault
         * asks for defaults, since null is the default of every field. In a format that omits
         * defaults, a form whose eight fields are all null therefore encodes as an empty
         * structure.
         */
        public final void serialize(Encoder encoder, ClientVersionForm clientVersionForm) {
            // Both arguments are dereferenced first, so a null encoder or form fails with
            // NullPointerException before anything is written.
            encoder.getClass();
            clientVersionForm.getClass();
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            String minVersion = clientVersionForm.minVersion;
            if (composite.shouldEncodeElementDefault(desc) || minVersion != null) {
                composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, minVersion);
            }
            String latestVersion = clientVersionForm.latestVersion;
            if (composite.shouldEncodeElementDefault(desc) || latestVersion != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, latestVersion);
            }
            String downloadUrl = clientVersionForm.downloadUrl;
            if (composite.shouldEncodeElementDefault(desc) || downloadUrl != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, downloadUrl);
            }
            String releaseNotes = clientVersionForm.releaseNotes;
            if (composite.shouldEncodeElementDefault(desc) || releaseNotes != null) {
                composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, releaseNotes);
            }
            String confirmImpactFor = clientVersionForm.confirmImpactFor;
            if (composite.shouldEncodeElementDefault(desc) || confirmImpactFor != null) {
                composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, confirmImpactFor);
            }
            Long baseRevision = clientVersionForm.baseRevision;
            if (composite.shouldEncodeElementDefault(desc) || baseRevision != null) {
                composite.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, baseRevision);
            }
            String totp = clientVersionForm.totp;
            if (composite.shouldEncodeElementDefault(desc) || totp != null) {
                composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, totp);
            }
            String idempotencyKey = clientVersionForm.idempotencyKey;
            if (composite.shouldEncodeElementDefault(desc) || idempotencyKey != null) {
                composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, idempotencyKey);
            }
            // Closes the structure after the last element.
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ClientVersionForm) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The form has no type parameters, so the shared empty array is returned.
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
     * Mask constructor used by deserialize. A clear bit forces the field to null whatever argument
     * was passed, and a set bit keeps the argument even when it is null. With mask 65, only
     * minVersion and totp are kept and the other six fields become null.
     */
    public ClientVersionForm(int i, String minVersion, String latestVersion, String downloadUrl, String releaseNotes, String confirmImpactFor, Long baseRevision, String totp, String idempotencyKey) {
        if ((i & 1) == 0) {
            this.minVersion = null;
        } else {
            this.minVersion = minVersion;
        }
        if ((i & 2) == 0) {
            this.latestVersion = null;
        } else {
            this.latestVersion = latestVersion;
        }
        if ((i & 4) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
        if ((i & 8) == 0) {
            this.releaseNotes = null;
        } else {
            this.releaseNotes = releaseNotes;
        }
        if ((i & 16) == 0) {
            this.confirmImpactFor = null;
        } else {
            this.confirmImpactFor = confirmImpactFor;
        }
        if ((i & 32) == 0) {
            this.baseRevision = null;
        } else {
            this.baseRevision = baseRevision;
        }
        if ((i & 64) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
        if ((i & 128) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientVersionForm)) {
            return false;
        }
        ClientVersionForm clientVersionForm = (ClientVersionForm) obj;
        if (!Objects2.areEqual(this.minVersion, clientVersionForm.minVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.latestVersion, clientVersionForm.latestVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.downloadUrl, clientVersionForm.downloadUrl)) {
            return false;
        }
        if (!Objects2.areEqual(this.releaseNotes, clientVersionForm.releaseNotes)) {
            return false;
        }
        if (!Objects2.areEqual(this.confirmImpactFor, clientVersionForm.confirmImpactFor)) {
            return false;
        }
        if (!Objects2.areEqual(this.baseRevision, clientVersionForm.baseRevision)) {
            return false;
        }
        if (!Objects2.areEqual(this.totp, clientVersionForm.totp)) {
            return false;
        }
        return Objects2.areEqual(this.idempotencyKey, clientVersionForm.idempotencyKey);
    }

    @Override
    public final int hashCode() {
        String minVersion = this.minVersion;
        int hash1 = (minVersion == null ? 0 : minVersion.hashCode()) * 31;
        String latestVersion = this.latestVersion;
        int hash2 = (hash1 + (latestVersion == null ? 0 : latestVersion.hashCode())) * 31;
        String downloadUrl = this.downloadUrl;
        int hash3 = (hash2 + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
        String releaseNotes = this.releaseNotes;
        int hash4 = (hash3 + (releaseNotes == null ? 0 : releaseNotes.hashCode())) * 31;
        String confirmImpactFor = this.confirmImpactFor;
        int hash5 = (hash4 + (confirmImpactFor == null ? 0 : confirmImpactFor.hashCode())) * 31;
        Long baseRevision = this.baseRevision;
        int hash6 = (hash5 + (baseRevision == null ? 0 : baseRevision.hashCode())) * 31;
        String totp = this.totp;
        int hash7 = (hash6 + (totp == null ? 0 : totp.hashCode())) * 31;
        String idempotencyKey = this.idempotencyKey;
        return hash7 + (idempotencyKey != null ? idempotencyKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String minVersion = this.minVersion;
        String latestVersion = this.latestVersion;
        String confirmImpactFor = this.confirmImpactFor;
        Long baseRevision = this.baseRevision;
        StringBuilder builder = ResourceUtils.newBuilder("ClientVersionForm(minVersion=", minVersion, ", latestVersion=", latestVersion, ", confirmImpactFor=");
        builder.append(confirmImpactFor);
        builder.append(", baseRevision=");
        builder.append(baseRevision);
        builder.append(")");
        return builder.toString();
    }
}
