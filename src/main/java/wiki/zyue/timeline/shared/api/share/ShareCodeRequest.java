/*
 * Wraps a single required code string. The nested $serializer reads elements into a local and a
 * one-bit presence mask, then builds the object through the bitmask constructor, which refuses
 * input without the code. serialize always writes the code as element 0. The static serializer()
 * and Companion.serializer() both end at $serializer.INSTANCE.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ConcatHelpers;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

@SerializableClassTag
public final class ShareCodeRequest {
    public static final Companion Companion = new Companion();

    /**
     * Delegates to Companion.serializer(), so both entry points hand out the same instance.
     */
    public static KSerializer<ShareCodeRequest> serializer() {
        return Companion.serializer();
    }

    public final String code;

    /**
     * There is no null check here, yet hashCode calls code.hashCode(), so callers must pass a
     * non-null code.
     */
    public ShareCodeRequest(String code) {
        this.code = code;
    }

    // Bit 0 of seen is set when the required code element was present in the decoded input.
    public ShareCodeRequest(int seen, String code) {
        // With one element, == 1 tests the same bit as != 0. Without it the constructor never
        // completes normally: throw null raises a NullPointerException if RuntimeShortcuts.W returns.
        if ((seen & 1) == 1) {
            this.code = code;
        } else {
            RuntimeShortcuts.W(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareCodeRequest)) {
            return false;
        }
        // Equality rests only on code, compared through KotlinIntrinsicsHelpers.h.
        return KotlinIntrinsicsHelpers.h(this.code, ((ShareCodeRequest) obj).code);
    }

    @Override
    public final int hashCode() {
        // Dereferences code directly, so a null code throws NullPointerException here.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return ConcatHelpers.concat("ShareCodeRequest(code=", this.code, ")");
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // A single element registered with false, which pairs with the required bit 0 in the
            // constructor.
            GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.share.ShareCodeRequest", serializer, 1);
            generatedDescriptor.l("code", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = {StringSerializerRef.a};
            return serializers;
        }

        @Override  // kotlinx.serialization.KSerializer
        public final ShareCodeRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            IndexedElementDecoder compositeDecoder = decoder.a(serialDescriptor);
            int reading = 1;
            int seen = 0;
            String code = null;
            // Loops until the decoder reports -1. A repeated code element replaces the earlier
            // string while bit 0 stays set.
            while(reading != 0) {
                int index = compositeDecoder.m(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        code = compositeDecoder.i(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    }
                    default: {
                        // Any index other than 0 or -1 goes to SerializerErrorHelpers.e. If that
                        // returns, null comes back without compositeDecoder.b.
                        SerializerErrorHelpers.e(index);
                        return null;
                    }
                }
            }
            compositeDecoder.b(serialDescriptor);
            // If no code element arrived, seen is 0, and the constructor does not return normally.
            return new ShareCodeRequest(seen, code);
        }

        @Override  // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShareCodeRequest) value);
        }

        public final void serialize(Encoder encoder, ShareCodeRequest request) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            ShortCompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            // No presence check: the code is written on every call.
            compositeEncoder.C(serialDescriptor, 0, request.code);
            compositeEncoder.b(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
