package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ConcatHelpers;
import unnamed.b70;
import unnamed.c70;
import unnamed.e71;
import unnamed.ft0;
import unnamed.gh0;
import unnamed.gm1;
import unnamed.gv2;
import unnamed.i41;
import unnamed.wj3;
import unnamed.zw3;

/**
 * Holds one required element, code, with no default. Input without it never yields an instance.
 */
@wj3
public final class ShareCodeRequest {
    public static final Companion Companion = new Companion();

    public static KSerializer<ShareCodeRequest> serializer() {
        return Companion.serializer();
    }

    public final String code;

    /**
     * code must be non-null, because hashCode calls code.hashCode() without a check.
     */
    public ShareCodeRequest(String code) {
        this.code = code;
    }

    // Bit 0 of seen is set when the required code element was present in the decoded input.
    public ShareCodeRequest(int seen, String code) {
        // With one element, == 1 tests the same bit as != 0. Without it the constructor never
        // completes normally: throw null raises a NullPointerException if i41.W returns.
        if ((seen & 1) == 1) {
            this.code = code;
        } else {
            i41.W(seen, 1, $serializer.INSTANCE.getDescriptor());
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
        return gm1.h(this.code, ((ShareCodeRequest) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return ConcatHelpers.concat("ShareCodeRequest(code=", this.code, ")");
    }

    @gh0
    public static final class $serializer implements e71 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            gv2 generatedDescriptor = new gv2("wiki.zyue.timeline.shared.api.share.ShareCodeRequest", serializer, 1);
            generatedDescriptor.l("code", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = {zw3.a};
            return serializers;
        }

        @Override  // kotlinx.serialization.KSerializer
        public final ShareCodeRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            b70 compositeDecoder = decoder.a(serialDescriptor);
            int reading = 1;
            int seen = 0;
            String code = null;
            // Ends only on index -1. An unknown index returns from inside the switch.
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
                        ft0.e(index);
                        return null;
                    }
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new ShareCodeRequest(seen, code);
        }

        @Override  // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return gm1.l;
        }

        @Override  // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShareCodeRequest) value);
        }

        public final void serialize(Encoder encoder, ShareCodeRequest request) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            c70 compositeEncoder = encoder.a(serialDescriptor);
            // Written unconditionally, matching its required status on decode.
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
