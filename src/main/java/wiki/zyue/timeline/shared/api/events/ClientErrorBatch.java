/*
 * Wraps one required list of errors and serializes it through the nested $serializer as a single
 * element at index 0. The list serializer sits in the static serializers array, made from an
 * ErrorSerializerSupplier through RuntimeShortcuts.H with PUBLICATION mode. childSerializers,
 * deserialize and serialize each read it from slot 0. Decoding records the element in mask bit 0,
 * and the mask constructor refuses input without it. The one-argument constructor builds a batch
 * from a list with no mask check. There are no optional elements, so serialize passes errors on
 * every call.
 */
package wiki.zyue.timeline.shared.api.events;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.ErrorSerializerSupplier;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ShortGeneratedSerializer;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.LazySerializerRef;
import unnamed.SerializableClassTag;

@SerializableClassTag
public final class ClientErrorBatch {
    /**
     * The only field; equals, hashCode and toString depend on it alone.
     */
    public final List errors;
    public static final Companion Companion = new Companion();

    public static KSerializer<ClientErrorBatch> serializer() {
        return $serializer.INSTANCE;
    }
    // Lazily created serializer for the error list.
    public static final LazySerializerRef[] serializers;

    static {
        ErrorSerializerSupplier errorsSerializer = new ErrorSerializerSupplier(27);
        // Slot 0 matches element index 0, the index deserialize and serialize pass with this
        // serializer.
        serializers = new LazySerializerRef[]{RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, errorsSerializer)};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClientErrorBatch)) {
            return false;
        } else {
            ClientErrorBatch batch = (ClientErrorBatch) other;
            return KotlinIntrinsicsHelpers.h(this.errors, batch.errors);
        }
    }

    @Override
    public final int hashCode() {
        // A batch hashes the same as its list, for example 42 for a list whose hashCode is 42.
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientErrorBatch(errors=" + this.errors + ")";
    }

    // Used by the serializer: bit 0 of seen is set when the errors were read.
    public ClientErrorBatch(int seen, List errors) {
        // With seen=0, as after input that holds no errors element, W is called and the
        // constructor never completes.
        if ((seen & 1) != 1) {
            RuntimeShortcuts.W(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.errors = errors;
        }
    }

    /**
     * Sets errors directly, with none of the mask checking the serializer path goes through.
     */
    public ClientErrorBatch(List errors) {
        this.errors = errors;
    }

    public static final class Companion {
        public static KSerializer<ClientErrorBatch> serializer() {
            return ClientErrorBatch.$serializer.INSTANCE;
        }
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ClientErrorBatch) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array has one entry because the descriptor declares exactly one element.
            return new KSerializer[]{(KSerializer) ClientErrorBatch.serializers[0].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ClientErrorBatch deserialize(Decoder decoder) {
            // Calling getClass fails fast with a NullPointerException when decoder is null.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            IndexedElementDecoder composite = decoder.beginStructure(descriptor);
            LazySerializerRef[] lazies = ClientErrorBatch.serializers;
            boolean reading = true;
            int bitMask = 0;
            List errors = null;
            while (reading) {
                // The loop runs until the index is -1; a repeated index 0 passes the list read so
                // far back into u.
                int elementIndex = composite.m(descriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        errors = (List) composite.u(descriptor, 0, (KSerializer) lazies[0].getValue(), errors);
                        bitMask |= 1;
                        break;
                    default:
                        // Any index other than -1 or 0 goes to ErrorReporter, and no
                        // ClientErrorBatch is returned.
                        ErrorReporter.reportInvalidIndex(elementIndex);
                        return null;
                }
            }
            composite.b(descriptor);
            // The mask constructor, not this method, enforces that errors was present.
            return new ClientErrorBatch(bitMask, errors);
        }

        public final void serialize(Encoder encoder, ClientErrorBatch value) {
            encoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            ShortCompositeEncoder composite = encoder.beginStructure(descriptor);
            // No default comparison is made here, unlike the optional elements in the other
            // classes, because errors has no default.
            composite.h(descriptor, 0, (KSerializer) ClientErrorBatch.serializers[0].getValue(), value.errors);
            composite.b(descriptor);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count of 1 must agree with the single l call and the single case in the decode
            // switch.
            GeneratedSerialDescriptor elements = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.events.ClientErrorBatch", instance, 1);
            // errors is added with false, the same flag the other classes give their required
            // elements.
            elements.l("errors", false);
            descriptor = elements;
        }
    }
}
