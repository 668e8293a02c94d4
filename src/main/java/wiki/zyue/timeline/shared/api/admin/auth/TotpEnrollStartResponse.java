/*
 * An immutable record of four required strings (secret, otpauthUri, qrSvg, accountLabel) with
 * value-based equals, hashCode and toString, plus a serializer that maps them to descriptor
 * elements 0 to 3. Serialization writes all four in index order. Deserialization reads elements in
 * whatever order the decoder reports them, sets one bit per element read, and passes that mask to
 * the constructor. The constructor does not complete unless all four bits are present. The
 * descriptor built in the serializer's static block is shared by the constructor's error path and
 * by every encode and decode call.
 */
package wiki.zyue.timeline.shared.api.admin.auth;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

// TOTP 注册起点响应
@WithSerializer
public final class TotpEnrollStartResponse {
    public final String secret;
    public final String otpauthUri;
    public final String qrSvg;
    public final String accountLabel;

    public TotpEnrollStartResponse(int seenMask, String secret, String otpauthUri, String qrSvg, String accountLabel) {
        // 四个字段都是必填
        if (15 != (seenMask & 0xf)) {
            // Bit i stands for element i: if qrSvg is absent the mask is 0b1011 = 11, and 11 & 15
            // = 11 is not 15, so this branch runs, while bits above the low four are ignored;
            // should the helper return instead of throwing, the throw null below raises a
            // NullPointerException, so no instance is built with a missing field.
            StateFactory.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.secret = secret;
        this.otpauthUri = otpauthUri;
        this.qrSvg = qrSvg;
        this.accountLabel = accountLabel;
    }

    @Override
    public int hashCode() {
        // Combines the four string hashes in field order with multiplier 31, the same fields
        // equals compares, so equal instances hash alike.
        return ((secret.hashCode() * 31 + otpauthUri.hashCode()) * 31 + qrSvg.hashCode()) * 31 + accountLabel.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return "TotpEnrollStartResponse(secret=" + secret + ", otpauthUri=" + otpauthUri + ", qrSvg=" + qrSvg
                + ", accountLabel=" + accountLabel + ")";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TotpEnrollStartResponse o
                && java.util.Objects.equals(this.secret, o.secret)
                && java.util.Objects.equals(this.otpauthUri, o.otpauthUri)
                && java.util.Objects.equals(this.qrSvg, o.qrSvg)
                && java.util.Objects.equals(this.accountLabel, o.accountLabel);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TotpEnrollStartResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer<TotpEnrollStartResponse> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() { }

        private static final SerialDescriptor descriptor;
        
        static {
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.auth.TotpEnrollStartResponse", INSTANCE, 4);
            serialDesc.addElement("secret", false);
            serialDesc.addElement("otpauthUri", false);
            serialDesc.addElement("qrSvg", false);
            serialDesc.addElement("accountLabel", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element, in the same order as the descriptor's elements.
            return new KSerializer<?>[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, };
        }
        
        @Override
        public TotpEnrollStartResponse deserialize(Decoder decoder) {
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            String secret = null;
            String otpauthUri = null;
            String qrSvg = null;
            String accountLabel = null;
            int currentMask = 0;
            boolean end = false;
            // Loops until decodeElementIndex reports -1; elements may arrive in any order, and a
            // repeated index overwrites the earlier string while setting the same bit.
            while (!end) {
                int index = dec.decodeElementIndex(descriptor);
                switch (index) {
                    case 0 -> { secret = dec.decodeStringElement(descriptor, 0); currentMask |= 0b1; }
                    case 1 -> { otpauthUri = dec.decodeStringElement(descriptor, 1); currentMask |= 0b10; }
                    case 2 -> { qrSvg = dec.decodeStringElement(descriptor, 2); currentMask |= 0b100; }
                    case 3 -> { accountLabel = dec.decodeStringElement(descriptor, 3); currentMask |= 0b1000; }
                    case -1 -> end = true;
                    default -> {
                        // An index other than 0 to 3 or -1 goes to
                        // ErrorReporter.reportUnknownIndex; if that call returns, this method
                        // returns null without reaching endStructure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            dec.endStructure(descriptor);
            // Fields never seen are still null here, but the constructor's mask check rejects them
            // before any field is assigned.
            return new TotpEnrollStartResponse(currentMask, secret, otpauthUri, qrSvg, accountLabel);
        }

        @Override
        public void serialize(Encoder encoder, TotpEnrollStartResponse value) {
            CompositeElementEncoder enc = encoder.beginStructure(descriptor);
            // All four elements are written unconditionally, since none of them is optional in the
            // descriptor.
            enc.encodeStringElement(descriptor, 0, value.secret);
            enc.encodeStringElement(descriptor, 1, value.otpauthUri);
            enc.encodeStringElement(descriptor, 2, value.qrSvg);
            enc.encodeStringElement(descriptor, 3, value.accountLabel);
            enc.endStructure(descriptor);
        }

        @Override public KSerializer<?>[] typeParametersSerializers() { return Objects2.EMPTY_SERIALIZERS; }
        @Override public SerialDescriptor getDescriptor() { return descriptor; }
    }
}
