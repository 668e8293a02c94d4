/*
 * Request body with one required code string, plus its kotlinx.serialization serializer. Encoding
 * writes code as element 0. Decoding reads element indices until the decoder returns -1 and sets
 * bit 1 of a presence mask when code is seen. It then hands the mask to a constructor that rejects
 * the object if that bit is missing. The static serializer() and Companion.serializer() both
 * return the one $serializer singleton.
 */
package wiki.zyue.timeline.shared.api.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringElementSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class AccountDeletionRequest {

    public static final Companion Companion = new Companion();


    /**
     * Returns the same singleton as Companion.serializer().
     */
    public static KSerializer<AccountDeletionRequest> serializer() {

        return $serializer.INSTANCE;

    }
    public final String code;

    public AccountDeletionRequest(String code) {
        // getClass() works as a null check here: a null code throws NullPointerException before
        // the field is set.
        code.getClass();
        this.code = code;
    }

    /**
     * Used by the deserializer. Bit 1 of mask records that code was decoded; for example, mask 0
     * from input without code goes to throwMissingFields with the required mask 1.
     */
    public AccountDeletionRequest(int mask, String code) {
        if (1 != (mask & 1)) {
            StateFactory.throwMissingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException, so construction never continues past a
            // missing field even if the reporter returns.
            throw null;
        }
        this.code = code;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDeletionRequest)) {
            return false;
        }
        return Objects2.areEqual(this.code, ((AccountDeletionRequest) obj).code);
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return ResourceUtils.wrap("AccountDeletionRequest(code=", this.code, ")");
    }

    public static final class Companion {
        public static KSerializer<AccountDeletionRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // One element under the fully qualified class name; false marks code as not optional.
            RecordDescriptor descriptor2 = new RecordDescriptor("wiki.zyue.timeline.shared.api.account.AccountDeletionRequest", instance, 1);
            descriptor2.addElement("code", false);
            descriptor = descriptor2;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringElementSerializer.INSTANCE};
        }

        public final AccountDeletionRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementDecoder composite = decoder.beginStructure(serialDescriptor);
            String code = null;
            boolean reading = true;
            int mask = 0;
            // The loop ends when decodeElementIndex returns -1; index 0 is the only known element.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = composite.decodeStringElement(serialDescriptor, 0);
                    // Plain assignment is enough instead of OR because there is only one field
                    // bit.
                    mask = 1;
                } else {
                    // Any other index is handed to ErrorReporter.unknownField.
                    ErrorReporter.unknownField(index);
                    return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new AccountDeletionRequest(mask, code);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AccountDeletionRequest) obj);
        }

        public final void serialize(Encoder encoder, AccountDeletionRequest accountDeletionRequest) {
            // Null checks on the encoder and the value, in the same getClass() style as the
            // constructor.
            encoder.getClass();
            accountDeletionRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, accountDeletionRequest.code);
            composite.endStructure(serialDescriptor);
        }

        /**
         * The class has no type parameters, so the array is empty.
         */
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
