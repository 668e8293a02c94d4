/*
 * Holds the reply to a diagnostics submission (an id, a number string and a createdAt long), with
 * kotlinx.serialization support through the nested $serializer. The descriptor fixes the element
 * indices as id 0, number 1, createdAt 2. deserialize tracks which elements arrived in a bit mask,
 * and the mask constructor rejects any record lacking one. The only constructor takes that mask,
 * so any other caller must pass 7 to build an instance. Every element uses a serializer named
 * directly in childSerializers, with no $childSerializers array.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ResourceUtils;
import unnamed.Utils;
import unnamed.LongSerializerRef;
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
public final class DiagnosticsSubmitResponse {
    public static final Companion Companion = new Companion();

    public static KSerializer<DiagnosticsSubmitResponse> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Field declaration order differs from element order: createdAt is index 2, yet the
     * constructor takes it second, right after the mask.
     */
    public final long createdAt;
    public final String id;
    public final String number;

    /**
     * Mask bits are id 1, number 2, createdAt 4. A record without createdAt decodes with mask 3,
     * and 3 & 7 = 3, so the check fails rather than keeping the 0 default.
     */
    public DiagnosticsSubmitResponse(int i, long j, String str, String str2) {
        // All three fields are required; fail when any bit is missing from the seen mask
        if (7 != (i & 7)) {
            RuntimeShortcuts.W(i, 7, $serializer.INSTANCE.getDescriptor());
            // If the check call returns, throw null still raises a NullPointerException, so no
            // partial response is built.
            throw null;
        }
        this.id = str;
        this.number = str2;
        this.createdAt = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsSubmitResponse)) {
            return false;
        }
        DiagnosticsSubmitResponse diagnosticsSubmitResponse = (DiagnosticsSubmitResponse) obj;
        // createdAt is compared as a primitive with ==; the two strings go through
        // KotlinIntrinsicsHelpers.h.
        return KotlinIntrinsicsHelpers.h(this.id, diagnosticsSubmitResponse.id) && KotlinIntrinsicsHelpers.h(this.number, diagnosticsSubmitResponse.number) && this.createdAt == diagnosticsSubmitResponse.createdAt;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits of createdAt. That value is added to the
        // combined hash of id and number, with id multiplied by 31 first.
        return Long.hashCode(this.createdAt) + Utils.combineHash(this.id.hashCode() * 31, 31, this.number);
    }

    @Override
    public final String toString() {
        // createdAt is appended as a long after the two string fields, followed by the closing
        // parenthesis.
        StringBuilder newBuilder = ResourceUtils.newBuilder("DiagnosticsSubmitResponse(id=", this.id, ", number=", this.number, ", createdAt=");
        newBuilder.append(this.createdAt);
        newBuilder.append(")");
        return newBuilder.toString();
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedSerialDescriptor recordDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.support.DiagnosticsSubmitResponse", INSTANCE, 3);
            recordDescriptor.l("id", false);
            recordDescriptor.l("number", false);
            recordDescriptor.l("createdAt", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DiagnosticsSubmitResponse) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializerRef.a, StringSerializerRef.a, LongSerializerRef.a};
        }

        @Override
        public final DiagnosticsSubmitResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            // This loop uses a flag instead of a break: -1 clears z, and the loop exits on the
            // next check.
            boolean z = true;
            String str2 = null;
            // j starts at 0, but that default can only reach a built record when bit 4 is set,
            // because the constructor rejects a mask lacking it.
            long j = 0;
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.i(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.i(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    // createdAt is read with n and sets bit 4.
                    j = beginStructure.n(serialDescriptor, 2);
                    i |= 4;
                } else {
                    // Any other index leads to SerializerErrorHelpers.e and a null result.
                    SerializerErrorHelpers.e(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.b(serialDescriptor);
            // The argument order is mask, createdAt, id, number, which differs from element order.
            return new DiagnosticsSubmitResponse(i, j, str, str2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DiagnosticsSubmitResponse diagnosticsSubmitResponse) {
            encoder.getClass();
            // Both arguments are null-checked with getClass() before writing starts.
            diagnosticsSubmitResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.C(serialDescriptor, 0, diagnosticsSubmitResponse.id);
            beginStructure.C(serialDescriptor, 1, diagnosticsSubmitResponse.number);
            // All three elements are written unconditionally in index order; createdAt goes
            // through y, and the two strings through C.
            beginStructure.y(serialDescriptor, 2, diagnosticsSubmitResponse.createdAt);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }
    }

    public static final class Companion {
        public static KSerializer<DiagnosticsSubmitResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
