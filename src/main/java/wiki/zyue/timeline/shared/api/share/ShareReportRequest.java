/*
 * Models a report request: a required ShareReportReason plus optional detail and contact strings.
 * It also holds the kotlinx.serialization serializer that maps the request to and from encoded
 * form. Callers build one with the one-argument constructor, which leaves detail and contact null.
 * Decoding builds one through $serializer.deserialize and the mask-checking constructor, which
 * fails when reason is missing. Serialization writes reason unconditionally and writes each string
 * only when non-null or when the encoder requests defaults. A request built from a reason alone
 * therefore encodes as a single element unless defaults are requested.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import wiki.zyue.timeline.shared.api.share.ShareReportReason;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ShareReportRequest {
    public static final Companion Companion = new Companion();

    /**
     * Goes through the Companion instance, whose serializer() returns the same $serializer
     * singleton.
     */
    public static KSerializer<ShareReportRequest> serializer() {
        return Companion.serializer();
    }
    /**
     * Only slot 0 (reason) holds a lazy serializer. The string slots stay null because
     * childSerializers, deserialize and serialize use StringSerializer.INSTANCE directly.
     */
    public static final Lazy[] serializers;

    public final ShareReportReason reason;
    public final String            detail;
    public final String            contact;

    static {
        SerializerProvider4 provider = new SerializerProvider4(15);
        // Slot 0 is built by StateFactory.createLazy in PUBLICATION mode, and both
        // childSerializers and the encode/decode paths read it through getValue().
        serializers = new Lazy[]{StateFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null};
    }

    public ShareReportRequest(ShareReportReason reason) {
        // getClass() rejects a null reason with NullPointerException. This matters because
        // hashCode dereferences reason without a check.
        reason.getClass();
        this.reason = reason;
        this.detail = null;
        this.contact = null;
    }

    // seen is the bit mask of the fields present in the decoded input
    public ShareReportRequest(int seen, ShareReportReason reason, String detail, String contact) {
        // reason owns bit 1. With seen = 4 (only contact), construction fails. With seen = 3,
        // reason and detail are kept and contact becomes null.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reason = reason;
        // Absent optional strings become null, matching the value serialize skips, so an
        // encoded-then-decoded request keeps its null fields.
        if ((seen & 2) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
        if ((seen & 4) == 0) {
            this.contact = null;
        } else {
            this.contact = contact;
        }
    }

    @java.lang.Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareReportRequest)) {
            return false;
        }
        ShareReportRequest request = (ShareReportRequest) o;
        // reason is compared by reference. The two strings go through Objects2.areEqual, so null
        // equals null.
        if (this.reason != request.reason) {
            return false;
        }
        if (!Objects2.areEqual(this.detail, request.detail)) {
            return false;
        }
        if (!Objects2.areEqual(this.contact, request.contact)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Combines reason, detail and contact in that order with multiplier 31, and a null string
        // adds 0.
        int h = this.reason.hashCode() * 31;
        String detail = this.detail;
        int h1 = (h + (detail == null ? 0 : detail.hashCode())) * 31;
        String contact = this.contact;
        return h1 + (contact != null ? contact.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The contact value and the closing parenthesis are passed to StringBuilderKt.appendWith
        // instead of being appended inline.
        return StringBuilderKt.appendWith(new StringBuilder("ShareReportRequest(reason=").append(this.reason).append(", detail=").append(this.detail).append(", contact="), this.contact, ")");
    }

    public final static class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor descriptorBuilder = new RecordDescriptor("wiki.zyue.timeline.shared.api.share.ShareReportRequest", INSTANCE, 3);
            // Element order fixes indices 0 to 2 and the bits 1, 2 and 4 that deserialize sets.
            // Only reason has a false flag, matching the constructor's required mask 1.
            descriptorBuilder.addElement("reason", false);
            descriptorBuilder.addElement("detail", true);
            descriptorBuilder.addElement("contact", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = ShareReportRequest.serializers;
            // The array is created as KSerializer[], so the final cast succeeds. A single
            // StringSerializer instance, wrapped as nullable, serves both detail and contact.
            Object[] os = new KSerializer[3];
            os[0] = serializers[0].getValue();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            os[1] = ComposeUtils2.makeNullable(stringSerializer);
            os[2] = ComposeUtils2.makeNullable(stringSerializer);
            return (KSerializer[]) os;
        }

        @Override
        public final ShareReportRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = ShareReportRequest.serializers;
            int flag = 1;
            int seen = 0;
            ShareReportReason reason = null;
            String detail = null;
            String contact = null;
            // Loops until decodeElementIndex returns -1, setting bit 1 << index for each decoded
            // element. A repeated index overwrites the earlier value, which is passed back as the
            // previous value.
            while (flag != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                contact = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, contact);
                                seen |= 4;
                            } else {
                                // Any index other than 0, 1, 2 or -1 is passed to
                                // ErrorReporter.throwUnknownIndex.
                                ErrorReporter.throwUnknownIndex(index);
                                return null;
                            }
                        } else {
                            detail = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, detail);
                            seen |= 2;
                        }
                    } else {
                        // reason is decoded as non-nullable through the lazy slot-0 serializer,
                        // and its bit 1 is what the constructor checks.
                        reason = (ShareReportReason) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), reason);
                        seen |= 1;
                    }
                } else {
                    flag = 0;
                }
            }
            composite.endStructure(descriptor);
            // The mask-checking constructor decides which decoded values are kept and fails if
            // reason never arrived.
            return new ShareReportRequest(seen, reason, detail, contact);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ShareReportRequest) o);
        }

        public final void serialize(Encoder encoder, ShareReportRequest request) {
            // Both getClass() calls are null checks and throw NullPointerException for a null
            // encoder or request.
            encoder.getClass();
            request.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            KSerializer value = (KSerializer) ShareReportRequest.serializers[0].getValue();
            ShareReportReason reason = request.reason;
            String contact = request.contact;
            String detail = request.detail;
            // reason is written first and unconditionally, at index 0.
            composite.encodeSerializableElement(descriptor, 0, value, reason);
            // detail and contact are omitted when null, unless shouldEncodeElementDefault returns
            // true. For example, a request with detail "x" and a null contact writes only indices
            // 0 and 1.
            if (composite.shouldEncodeElementDefault(descriptor) || detail != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, detail);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || contact != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, contact);
            }
            composite.endStructure(descriptor);
        }
    }
}
