/*
 * Holds one Android update's state as an immutable value of twelve fields, with a hand-written
 * kotlinx.serialization serializer. The nested $serializer lists the fields in a fixed index
 * order. Decoding reads elements into locals and sets one bit per element seen, then passes that
 * mask to the mask constructor, which fills absent fields with defaults (null, 0, or "idle" for
 * stage) and rejects input lacking version. Encoding always writes version; it writes any other
 * field only when the encoder asks for defaults or the value differs from that default. The static
 * copy and the short constructor build records from an earlier record or from download fields, and
 * both end in the twelve-argument constructor.
 */
package wiki.zyue.timeline.client.data.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class AndroidUpdateRecord {
    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The order of these add calls fixes each element's index, from 0 for version to 11
            // for rejectedManifestUrl. The switch in deserialize, the indices in serialize and the
            // bit positions in the mask constructor all depend on it. Only version is added with
            // false, and bit 1 is the only bit the mask constructor requires.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.client.data.update.AndroidUpdateRecord", INSTANCE, 12);
            recordDescriptor.add("version", false);
            recordDescriptor.add("manifestUrl", true);
            recordDescriptor.add("manifestSha256", true);
            recordDescriptor.add("keyId", true);
            recordDescriptor.add("file", true);
            recordDescriptor.add("size", true);
            recordDescriptor.add("sha256", true);
            recordDescriptor.add("stage", true);
            recordDescriptor.add("stageAt", true);
            recordDescriptor.add("sessionId", true);
            recordDescriptor.add("rejectedReason", true);
            recordDescriptor.add("rejectedManifestUrl", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AndroidUpdateRecord) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer manifestUrlSerializer = ComposeUtils2.makeNullable(stringSerializer);
            KSerializer manifestSha256Serializer = ComposeUtils2.makeNullable(stringSerializer);
            KSerializer keyIdSerializer = ComposeUtils2.makeNullable(stringSerializer);
            KSerializer fileSerializer = ComposeUtils2.makeNullable(stringSerializer);
            KSerializer sha256Serializer = ComposeUtils2.makeNullable(stringSerializer);
            KSerializer sessionIdSerializer = ComposeUtils2.makeNullable(IntSerializer.INSTANCE);
            KSerializer rejectedReasonSerializer = ComposeUtils2.makeNullable(stringSerializer);
            KSerializer rejectedManifestUrlSerializer = ComposeUtils2.makeNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, manifestUrlSerializer, manifestSha256Serializer, keyIdSerializer, fileSerializer, longSerializer, sha256Serializer, stringSerializer, longSerializer, sessionIdSerializer, rejectedReasonSerializer, rejectedManifestUrlSerializer};
        }

        @Override
        public final AndroidUpdateRecord deserialize(Decoder decoder) {
            // The getClass call throws NullPointerException for a null decoder before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            long size = 0L;
            long stageAt = 0L;
            String rejectedManifestUrl = null;
            String rejectedReason = null;
            boolean running = true;
            String sha256 = null;
            Integer sessionId = null;
            // Bit 1 << i is set when element i is read. For example, input holding only version
            // and stage gives 1 | 128 = 129, so the mask constructor defaults every other field.
            int mask = 0;
            String version = null;
            String manifestUrl = null;
            String manifestSha256 = null;
            String keyId = null;
            String file = null;
            String stage = null;
            // Elements may arrive in any order until decodeElementIndex returns -1. A repeated
            // element overwrites the earlier value, and nullable elements pass the previous value
            // as the old-value argument.
            while (running) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        version = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        manifestUrl = (String) beginStructure.decodeSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, manifestUrl);
                        mask |= 2;
                        break;
                    case 2:
                        manifestSha256 = (String) beginStructure.decodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, manifestSha256);
                        mask |= 4;
                        break;
                    case 3:
                        keyId = (String) beginStructure.decodeSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, keyId);
                        mask |= 8;
                        break;
                    case 4:
                        file = (String) beginStructure.decodeSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, file);
                        mask |= 16;
                        break;
                    case 5:
                        size = beginStructure.decodeLongElement(serialDescriptor, 5);
                        mask |= 32;
                        // Here continue and break both go back to the loop test, because no code
                        // follows the switch.
                        continue;
                    case 6:
                        sha256 = (String) beginStructure.decodeSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, sha256);
                        mask |= 64;
                        break;
                    case 7:
                        stage = beginStructure.decodeStringElement(serialDescriptor, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        stageAt = beginStructure.decodeLongElement(serialDescriptor, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        sessionId = (Integer) beginStructure.decodeSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, sessionId);
                        mask |= 512;
                        break;
                    case 10:
                        rejectedReason = (String) beginStructure.decodeSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, rejectedReason);
                        mask |= 1024;
                        break;
                    case 11:
                        rejectedManifestUrl = (String) beginStructure.decodeSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, rejectedManifestUrl);
                        mask |= 2048;
                        break;
                    default:
                        // The return null is reached only if the reporter call returns normally.
                        ErrorReporter.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask, not nullness, decides which values are kept. An element present with an
            // explicit null keeps null, while an absent element gets its default.
            return new AndroidUpdateRecord(mask, version, manifestUrl, manifestSha256, keyId, file, size, sha256, stage, stageAt, sessionId, rejectedReason, rejectedManifestUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AndroidUpdateRecord androidUpdateRecord) {
            encoder.getClass();
            // Both calls throw NullPointerException for a null encoder or record.
            androidUpdateRecord.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, androidUpdateRecord.version);
            // Each optional element is compared against the default the mask constructor would
            // restore: null for reference fields, 0 for size and stageAt, and "idle" for stage.
            // For example, a record with stage "idle" is written without index 7 when defaults are
            // off, and decoding brings "idle" back because bit 128 stays clear.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || androidUpdateRecord.manifestUrl != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, androidUpdateRecord.manifestUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || androidUpdateRecord.manifestSha256 != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, androidUpdateRecord.manifestSha256);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || androidUpdateRecord.keyId != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, androidUpdateRecord.keyId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || androidUpdateRecord.file != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, androidUpdateRecord.file);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || androidUpdateRecord.size != 0) {
                beginStructure.encodeLongElement(serialDescriptor, 5, androidUpdateRecord.size);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || androidUpdateRecord.sha256 != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, androidUpdateRecord.sha256);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(androidUpdateRecord.stage, "idle")) {
                beginStructure.encodeStringElement(serialDescriptor, 7, androidUpdateRecord.stage);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || androidUpdateRecord.stageAt != 0) {
                beginStructure.encodeLongElement(serialDescriptor, 8, androidUpdateRecord.stageAt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || androidUpdateRecord.sessionId != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, androidUpdateRecord.sessionId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || androidUpdateRecord.rejectedReason != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, androidUpdateRecord.rejectedReason);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || androidUpdateRecord.rejectedManifestUrl != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, androidUpdateRecord.rejectedManifestUrl);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The record has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        /**
         * Every call hands back the same single $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * In this constructor a set bit means "use the default", not "keep the argument". For example,
     * mask 2 | 4 = 6 drops manifestUrl and manifestSha256 to null but keeps keyId, file, size,
     * sha256 and stageAt. Bits 1, 128, 512, 1024 and 2048 are not consulted here. Stage is always
     * "idle", and sessionId and both rejection fields are always null.
     */
    public AndroidUpdateRecord(String version, String manifestUrl, String manifestSha256, String keyId, String file, long size, String sha256, long stageAt, int mask) {
        this(version, (mask & 2) != 0 ? null : manifestUrl, (mask & 4) != 0 ? null : manifestSha256, (mask & 8) != 0 ? null : keyId, (mask & 16) != 0 ? null : file, (mask & 32) != 0 ? 0L : size, (mask & 64) != 0 ? null : sha256, "idle", (mask & 256) != 0 ? 0L : stageAt, null, null, null);
    }

    // Fields whose bit is set in mask keep the record's value; file and sha256 are otherwise cleared.
    public static AndroidUpdateRecord copy(AndroidUpdateRecord androidUpdateRecord, String stage, long stageAt, Integer sessionId, String rejectedReason, String rejectedManifestUrl, int mask) {
        // Version, the manifest fields, keyId and size always carry over from the given record.
        // Stage and stageAt always come from the arguments.
        String version = androidUpdateRecord.version;
        String manifestUrl = androidUpdateRecord.manifestUrl;
        String manifestSha256 = androidUpdateRecord.manifestSha256;
        String keyId = androidUpdateRecord.keyId;
        String file = (mask & 16) != 0 ? androidUpdateRecord.file : null;
        long size = androidUpdateRecord.size;
        String sha256 = (mask & 64) != 0 ? androidUpdateRecord.sha256 : null;
        // For these three fields a clear bit takes the argument, which may be null, rather than
        // clearing the field. For example, mask 16 | 64 | 512 = 592 keeps file, sha256 and
        // sessionId, and replaces both rejection fields with the arguments.
        Integer newSessionId = (mask & 512) != 0 ? androidUpdateRecord.sessionId : sessionId;
        String newRejectedReason = (mask & 1024) != 0 ? androidUpdateRecord.rejectedReason : rejectedReason;
        String newRejectedManifestUrl = (mask & 2048) != 0 ? androidUpdateRecord.rejectedManifestUrl : rejectedManifestUrl;
        // The twelve-argument constructor null-checks version and stage, so a null stage argument
        // fails here.
        return new AndroidUpdateRecord(version, manifestUrl, manifestSha256, keyId, file, size, sha256, stage, stageAt, newSessionId, newRejectedReason, newRejectedManifestUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidUpdateRecord)) {
            return false;
        }
        AndroidUpdateRecord candidate = (AndroidUpdateRecord) obj;
        // All twelve fields take part. Reference fields go through Objects2.areEqual and the two
        // longs are compared with ==.
        return Objects2.areEqual(this.version, candidate.version) && Objects2.areEqual(this.manifestUrl, candidate.manifestUrl) && Objects2.areEqual(this.manifestSha256, candidate.manifestSha256) && Objects2.areEqual(this.keyId, candidate.keyId) && Objects2.areEqual(this.file, candidate.file) && this.size == candidate.size && Objects2.areEqual(this.sha256, candidate.sha256) && Objects2.areEqual(this.stage, candidate.stage) && this.stageAt == candidate.stageAt && Objects2.areEqual(this.sessionId, candidate.sessionId) && Objects2.areEqual(this.rejectedReason, candidate.rejectedReason) && Objects2.areEqual(this.rejectedManifestUrl, candidate.rejectedManifestUrl);
    }

    @Override
    public final int hashCode() {
        // Version is used directly because it is never null, while each other null field adds 0.
        // The running value is multiplied by 31 between fields in declaration order, with the
        // longs and stage folded in through the Utils helpers. Any field added to equals must also
        // be added here to keep the two consistent.
        int result = this.version.hashCode();
        int hashCode = this.manifestUrl == null ? 0 : this.manifestUrl.hashCode();
        int result2 = (((((result * 31) + hashCode) * 31) + (this.manifestSha256 == null ? 0 : this.manifestSha256.hashCode())) * 31) + (this.keyId == null ? 0 : this.keyId.hashCode());
        int hashCode2 = this.file == null ? 0 : this.file.hashCode();
        int combineHash = Utils.combineHash((hashCode2 + (result2 * 31)) * 31, 31, this.size);
        int hashCode3 = this.sha256 == null ? 0 : this.sha256.hashCode();
        int combineHash2 = Utils.combineStringHash((hashCode3 + combineHash) * 31, 31, this.stage);
        int combineHash3 = Utils.combineHash(combineHash2, 31, this.stageAt);
        int hashCode4 = this.sessionId == null ? 0 : this.sessionId.hashCode();
        int result3 = (((combineHash3 + hashCode4) * 31) + (this.rejectedReason == null ? 0 : this.rejectedReason.hashCode())) * 31;
        int current = this.rejectedManifestUrl == null ? 0 : this.rejectedManifestUrl.hashCode();
        return result3 + current;
    }

    @Override
    public final String toString() {
        // The labels are passed in field order, from "AndroidUpdateRecord(version=" to the closing
        // ")". The helpers take their value and label arguments in differing orders, so an edit
        // must keep each value next to its label.
        StringBuilder builder = ResourceUtils.startBuilder("AndroidUpdateRecord(version=", this.version, ", manifestUrl=", this.manifestUrl, ", manifestSha256=");
        ResourceUtils.appendFields(builder, this.manifestSha256, ", keyId=", this.keyId, ", file=");
        ResourceUtils.appendWithLong(builder, this.size, this.file, ", size=");
        ResourceUtils.appendFields(builder, ", sha256=", this.sha256, ", stage=", this.stage);
        Utils.appendParts(builder, ", stageAt=", this.stageAt, ", sessionId=");
        return ResourceUtils.appendTwo(builder.append(this.sessionId).append(", rejectedReason=").append(this.rejectedReason).append(", rejectedManifestUrl="), this.rejectedManifestUrl, ")");
    }

    /**
     * This is the only field whose absence makes decoding fail, and the constructors reject null
     * for it.
     */
    public final String version;

    public final String manifestUrl;

    public final String manifestSha256;

    public final String keyId;

    public final String file;
    /**
     * Size defaults to 0 when absent, and a size of 0 is left out on encoding unless defaults are
     * requested.
     */
    public final long size;

    public final String sha256;

    /**
     * Stage is never null and defaults to "idle", the same literal that serialize compares
     * against.
     */
    public final String stage;
    public final long stageAt;

    /**
     * The field is boxed so that an unknown session can be null. It goes through the nullable Int
     * serializer.
     */
    public final Integer sessionId;

    public final String rejectedReason;

    public final String rejectedManifestUrl;

    // Used by the serializer; each bit of mask marks a field that was present in the input.
    public AndroidUpdateRecord(int mask, String version, String manifestUrl, String manifestSha256, String keyId, String file, long size, String sha256, String stage, long stageAt, Integer sessionId, String rejectedReason, String rejectedManifestUrl) {
        // Bit 1 is version. The missing-field call receives the actual mask, the required mask 1
        // and the descriptor. If that call returns, throw null raises NullPointerException, so
        // construction never continues without version.
        if (1 != (mask & 1)) {
            StateFactory.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        if ((mask & 2) == 0) {
            this.manifestUrl = null;
        } else {
            this.manifestUrl = manifestUrl;
        }
        if ((mask & 4) == 0) {
            this.manifestSha256 = null;
        } else {
            this.manifestSha256 = manifestSha256;
        }
        if ((mask & 8) == 0) {
            this.keyId = null;
        } else {
            this.keyId = keyId;
        }
        if ((mask & 16) == 0) {
            this.file = null;
        } else {
            this.file = file;
        }
        if ((mask & 32) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((mask & 64) == 0) {
            this.sha256 = null;
        } else {
            this.sha256 = sha256;
        }
        // This default matches the short constructor and the check in serialize, which keeps
        // "idle" round-tripping when the element is omitted.
        if ((mask & 128) == 0) {
            this.stage = "idle";
        } else {
            this.stage = stage;
        }
        if ((mask & 256) == 0) {
            this.stageAt = 0L;
        } else {
            this.stageAt = stageAt;
        }
        if ((mask & 512) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = sessionId;
        }
        if ((mask & 1024) == 0) {
            this.rejectedReason = null;
        } else {
            this.rejectedReason = rejectedReason;
        }
        if ((mask & 2048) == 0) {
            this.rejectedManifestUrl = null;
        } else {
            this.rejectedManifestUrl = rejectedManifestUrl;
        }
    }

    /**
     * Only version and stage are null-checked, by getClass throwing NullPointerException. Every
     * other reference field accepts null.
     */
    public AndroidUpdateRecord(String version, String manifestUrl, String manifestSha256, String keyId, String file, long size, String sha256, String stage, long stageAt, Integer sessionId, String rejectedReason, String rejectedManifestUrl) {
        version.getClass();
        stage.getClass();
        this.version = version;
        this.manifestUrl = manifestUrl;
        this.manifestSha256 = manifestSha256;
        this.keyId = keyId;
        this.file = file;
        this.size = size;
        this.sha256 = sha256;
        this.stage = stage;
        this.stageAt = stageAt;
        this.sessionId = sessionId;
        this.rejectedReason = rejectedReason;
        this.rejectedManifestUrl = rejectedManifestUrl;
    }
}
