/*
 * Wraps the AdminLoginStep returned after SMS verification and converts it through the nested
 * $serializer. The step's serializer is not built up front. It sits in the lazySerializers array
 * and is fetched on first use by childSerializers, deserialize and serialize, each reading index
 * 0. Decoding sets mask bit 1, and the constructor rejects input without it. equals compares the
 * step by reference.
 */
package wiki.zyue.timeline.shared.api.admin.auth;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import wiki.zyue.timeline.shared.api.admin.auth.AdminLoginStep;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyProviderFactory;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class AdminSmsVerifyResponse {

    /**
     * Required element 0. hashCode dereferences it, so it must not be null.
     */
    public final AdminLoginStep next;

    public static final Companion Companion = new Companion();

    // Lazily created serializers for the fields, indexed by element position.
    public static final Lazy[] lazySerializers;

    static {
        LazyProviderFactory factory = new LazyProviderFactory(6);
        // One lazy entry for the one element. The factory passed in supplies the value when
        // getValue is first called.
        lazySerializers = new Lazy[]{ErrorReporter.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    // Used by the generated serializer; the mask tells which fields were present.
    public AdminSmsVerifyResponse(int seenMask, AdminLoginStep next) {
        // The full mask is 1. An absent element 0 leaves the mask at 0 and stops construction.
        if (1 != (seenMask & 1)) {
            ErrorReporter.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the reporter returns normally. Throwing null still aborts with a
            // NullPointerException.
            throw null;
        }
        this.next = next;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Uses ==, so two responses are equal only when they hold the same AdminLoginStep
            // instance.
            return !(other instanceof AdminSmsVerifyResponse) ? false : this.next == ((AdminSmsVerifyResponse)other).next;
        }
    }

    @Override
    public final int hashCode() {
        return this.next.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation calls the step's toString, or prints null if the field is null.
        return "AdminSmsVerifyResponse(next=" + this.next + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.auth.AdminSmsVerifyResponse", INSTANCE, 1);
            // The false flag makes next a required element, matching the constructor's check of
            // bit 1.
            recordDescriptor.addElement("next", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AdminSmsVerifyResponse) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the lazy entry, so asking for child serializers also creates the step
            // serializer if it does not exist yet.
            return new KSerializer[]{(KSerializer) AdminSmsVerifyResponse.lazySerializers[0].getValue()};
        }

        @Override
        public final AdminSmsVerifyResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Reads the array once before the loop, so every pass uses the same lazy entry for
            // element 0.
            Lazy[] serializers = AdminSmsVerifyResponse.lazySerializers;
            boolean reading = true;
            int seenMask = 0;
            AdminLoginStep next = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The previous value of next is handed to the decoder together with the
                        // lazily fetched serializer. A repeated element 0 replaces it.
                        next = (AdminLoginStep) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), next);
                        seenMask = 1;
                        continue;
                    }
                    // Any index other than 0 or -1 is rejected.
                    StateFactory.throwUnknownField(index);
                    return null;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new AdminSmsVerifyResponse(seenMask, next);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdminSmsVerifyResponse response) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // Encoding reads the same lazy entry, so both directions share one step serializer.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) AdminSmsVerifyResponse.lazySerializers[0].getValue(), response.next);
            output.endStructure(descriptor);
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
}
