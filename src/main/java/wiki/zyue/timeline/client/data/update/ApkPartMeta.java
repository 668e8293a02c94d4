/*
 * Holds a four-field metadata value: a long bytes, nullable etag and lastModified strings, and a
 * required manifestSha256. It uses the same serializer pattern as the other records here. Decoding
 * sets bits 1, 2, 4 and 8 for indices 0 to 3, and the mask constructor requires bits 1 and 8,
 * leaving the two optional strings null when absent. Encoding always writes bytes and
 * manifestSha256, and writes the optional strings only when they are non-null or defaults are
 * requested.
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
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ApkPartMeta {
    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Bytes and manifestSha256 are added with false. They are the elements behind the
            // required mask 9 in the mask constructor.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.client.data.update.ApkPartMeta", INSTANCE, 4);
            recordDescriptor.add("bytes", false);
            recordDescriptor.add("etag", true);
            recordDescriptor.add("lastModified", true);
            recordDescriptor.add("manifestSha256", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApkPartMeta) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order long, nullable string, nullable string, plain string must match indices 0
            // to 3.
            return new KSerializer[]{LongSerializer.INSTANCE, ComposeUtils2.makeNullable(stringSerializer), ComposeUtils2.makeNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final ApkPartMeta deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // For example, input with bytes and manifestSha256 only gives 1 | 8 = 9, which passes
            // the required check. Adding etag gives 11.
            int mask = 0;
            long bytes = 0;
            String etag = null;
            String lastModified = null;
            String manifestSha256 = null;
            boolean running = true;
            // The nested tests check -1 (end) first and then indices 0 to 3 from the inside out.
            // Any other index goes to ErrorReporter.
            while (running) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    ErrorReporter.throwUnknownIndex(decodeElementIndex);
                                    return null;
                                }
                                manifestSha256 = beginStructure.decodeStringElement(serialDescriptor, 3);
                                mask |= 8;
                            } else {
                                lastModified = (String) beginStructure.decodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastModified);
                                mask |= 4;
                            }
                        } else {
                            etag = (String) beginStructure.decodeSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, etag);
                            mask |= 2;
                        }
                    } else {
                        bytes = beginStructure.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    running = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask constructor turns a missing bytes or manifestSha256 into a missing-field
            // failure and defaults the two optional strings.
            return new ApkPartMeta(mask, bytes, etag, lastModified, manifestSha256);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApkPartMeta apkPartMeta) {
            encoder.getClass();
            apkPartMeta.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Bytes is written unconditionally, even when 0, because it is a required element.
            beginStructure.encodeLongElement(serialDescriptor, 0, apkPartMeta.bytes);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || apkPartMeta.etag != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, apkPartMeta.etag);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || apkPartMeta.lastModified != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, apkPartMeta.lastModified);
            }
            // ManifestSha256 is required, so it is written after the optional elements without any
            // default check.
            beginStructure.encodeStringElement(serialDescriptor, 3, apkPartMeta.manifestSha256);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApkPartMeta)) {
            return false;
        }
        ApkPartMeta candidate = (ApkPartMeta) obj;
        // Bytes is compared with ==, and the strings go through Objects2.areEqual.
        return this.bytes == candidate.bytes && Objects2.areEqual(this.etag, candidate.etag) && Objects2.areEqual(this.lastModified, candidate.lastModified) && Objects2.areEqual(this.manifestSha256, candidate.manifestSha256);
    }

    @Override
    public final int hashCode() {
        // Bytes is hashed first, then each string is folded in with a multiply by 31, and a null
        // etag or lastModified adds 0. ManifestSha256 is hashed directly, so this relies on it
        // being non-null.
        int result = Long.hashCode(this.bytes);
        int hashCode = this.etag == null ? 0 : this.etag.hashCode();
        int result2 = ((result * 31) + hashCode) * 31;
        int hashCode2 = this.lastModified != null ? this.lastModified.hashCode() : 0;
        return ((result2 + hashCode2) * 31) + this.manifestSha256.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApkPartMeta(bytes=");
        builder.append(this.bytes);
        builder.append(", etag=");
        builder.append(this.etag);
        // The helper appends the lastModified and manifestSha256 labels with their values before
        // the closing ")".
        ResourceUtils.appendFields(builder, ", lastModified=", this.lastModified, ", manifestSha256=", this.manifestSha256);
        return builder.append(")").toString();
    }

    public final long bytes;

    public final String etag;

    public final String lastModified;

    public final String manifestSha256;

    // Used by the serializer; bytes and manifestSha256 are required.
    public ApkPartMeta(int mask, long bytes, String etag, String lastModified, String manifestSha256) {
        // The value 9 is bits 1 (bytes) and 8 (manifestSha256). For example, mask 3 (bytes and
        // etag) gives 3 & 9 = 1, which is not 9, so a missing-field failure is raised. If that
        // call returns, throw null raises NullPointerException.
        if (9 != (mask & 9)) {
            StateFactory.throwMissingFieldException(mask, 9, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bytes = bytes;
        if ((mask & 2) == 0) {
            this.etag = null;
        } else {
            this.etag = etag;
        }
        if ((mask & 4) == 0) {
            this.lastModified = null;
        } else {
            this.lastModified = lastModified;
        }
        // This is stored without a bit check because the required-mask test above guarantees bit
        // 8.
        this.manifestSha256 = manifestSha256;
    }

    /**
     * No argument is checked here. Callers must pass a non-null manifestSha256, since hashCode and
     * serialize use it as non-null.
     */
    public ApkPartMeta(long bytes, String etag, String lastModified, String manifestSha256) {
        this.bytes = bytes;
        this.etag = etag;
        this.lastModified = lastModified;
        this.manifestSha256 = manifestSha256;
    }
}
