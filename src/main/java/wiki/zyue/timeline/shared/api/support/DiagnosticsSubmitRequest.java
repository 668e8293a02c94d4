/*
 * Holds a diagnostics submission (id, uploadId, a DiagnosticsSummary, a DiagnosticsSource and an
 * optional requestId) and maps it to and from kotlinx.serialization structures. Direct callers use
 * the five-argument constructor. The decoder uses the mask constructor, which requires the first
 * four elements and sets requestId to null when bit 16 is missing. The nested $serializer defines
 * five elements with fixed indices that childSerializers, deserialize and serialize all share.
 * Only the source element's serializer comes from a $childSerializers slot. serialize writes
 * requestId only under the condition at the end of that method.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DiagnosticsSource;
import unnamed.ResourceUtils;
import unnamed.SerializerFactory2;
import unnamed.Utils;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.i6;
import unnamed.LazySerializerRef;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary;

@SerializableClassTag
public final class DiagnosticsSubmitRequest {
    public static final Companion Companion = new Companion();

    /**
     * Returns the serializer directly rather than through Companion; both paths give
     * $serializer.INSTANCE.
     */
    public static KSerializer<DiagnosticsSubmitRequest> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Slots follow element indices 0 to 4. Only index 3 (source) holds a reference; the others
     * stay null because their serializers are named directly in childSerializers.
     */
    public static final LazySerializerRef[] $childSerializers = new LazySerializerRef[]{null, null, null, RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory2(8)), null};
    /**
     * Fields are declared alphabetically, but element indices follow descriptor order: id 0,
     * uploadId 1, summary 2, source 3, requestId 4.
     */
    public final String id;
    public final String requestId;
    public final DiagnosticsSource source;
    public final DiagnosticsSummary summary;
    public final String uploadId;

    /**
     * Direct constructor; the argument order is id, uploadId, summary, source, requestId. Only
     * uploadId and source are null-checked with getClass(), which throws NullPointerException; id,
     * summary and requestId are stored unchecked.
     */
    public DiagnosticsSubmitRequest(String str, String str2, DiagnosticsSummary diagnosticsSummary, DiagnosticsSource diagnosticsSource, String str3) {
        str2.getClass();
        diagnosticsSource.getClass();
        this.id = str;
        this.uploadId = str2;
        this.summary = diagnosticsSummary;
        this.source = diagnosticsSource;
        this.requestId = str3;
    }

    /**
     * Mask bits are id 1, uploadId 2, summary 4, source 8, requestId 16. With a mask of 15,
     * requestId becomes null whatever str3 holds, while 31 keeps str3. A mask of 23 (source
     * missing) fails, since 23 & 15 = 7.
     */
    public DiagnosticsSubmitRequest(int i, String str, String str2, DiagnosticsSummary diagnosticsSummary, DiagnosticsSource diagnosticsSource, String str3) {
        // The first four fields are required; requestId is optional and defaults to null
        if (15 != (i & 15)) {
            RuntimeShortcuts.W(i, 15, $serializer.INSTANCE.getDescriptor());
            // If the check call returns, throw null still raises a NullPointerException, so
            // construction never completes with a missing required field.
            throw null;
        }
        this.id = str;
        this.uploadId = str2;
        this.summary = diagnosticsSummary;
        this.source = diagnosticsSource;
        // Testing the bit rather than str3 means an absent element and a decoded null both end up
        // as null.
        if ((i & 16) == 0) {
            this.requestId = null;
        } else {
            this.requestId = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsSubmitRequest)) {
            return false;
        }
        DiagnosticsSubmitRequest diagnosticsSubmitRequest = (DiagnosticsSubmitRequest) obj;
        // Every field must match. source is compared with ==; the other four, including the
        // nullable requestId, go through KotlinIntrinsicsHelpers.h.
        if (!KotlinIntrinsicsHelpers.h(this.id, diagnosticsSubmitRequest.id) || !KotlinIntrinsicsHelpers.h(this.uploadId, diagnosticsSubmitRequest.uploadId) || !KotlinIntrinsicsHelpers.h(this.summary, diagnosticsSubmitRequest.summary) || this.source != diagnosticsSubmitRequest.source || !KotlinIntrinsicsHelpers.h(this.requestId, diagnosticsSubmitRequest.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, uploadId, summary, source, requestId with multiplier
        // 31. uploadId is passed to Utils.combineHash, and a null requestId adds 0; requestId is
        // the only field given a null branch.
        int combineHash = Utils.combineHash(this.id.hashCode() * 31, 31, this.uploadId);
        int hashCode = (this.source.hashCode() + ((this.summary.hashCode() + combineHash) * 31)) * 31;
        String str = this.requestId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Label pieces are passed in display order, id then uploadId; summary, source and
        // requestId are appended after them.
        StringBuilder newBuilder = ResourceUtils.newBuilder("DiagnosticsSubmitRequest(id=", this.id, ", uploadId=", this.uploadId, ", summary=");
        newBuilder.append(this.summary);
        newBuilder.append(", source=");
        newBuilder.append(this.source);
        newBuilder.append(", requestId=");
        return ResourceUtils.finish(newBuilder, this.requestId, ")");
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements are registered in index order. requestId is the only one flagged true,
            // matching the one element the mask constructor treats as optional.
            GeneratedSerialDescriptor recordDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.support.DiagnosticsSubmitRequest", INSTANCE, 5);
            recordDescriptor.l("id", false);
            recordDescriptor.l("uploadId", false);
            recordDescriptor.l("summary", false);
            recordDescriptor.l("source", false);
            recordDescriptor.l("requestId", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DiagnosticsSubmitRequest) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializerRef[] lazyArr = DiagnosticsSubmitRequest.$childSerializers;
            StringSerializerRef stringSerializer = StringSerializerRef.a;
            // Entries follow element order. Index 4 is the only entry passed through i6.E0,
            // matching the nullable requestId field, and summary uses DiagnosticsSummary's own
            // serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, DiagnosticsSummary.$serializer.INSTANCE, (KSerializer) lazyArr[3].getValue(), i6.E0(stringSerializer)};
        }

        @Override
        public final DiagnosticsSubmitRequest deserialize(Decoder decoder) {
            String str;
            int i;
            DiagnosticsSummary diagnosticsSummary;
            DiagnosticsSource diagnosticsSource = null;
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            LazySerializerRef[] lazyArr = DiagnosticsSubmitRequest.$childSerializers;
            String str2 = null;
            String str3 = null;
            DiagnosticsSummary diagnosticsSummary2 = null;
            String str4 = null;
            int i3 = 0;
            // Each recognized index stores its value and sets its bit, and -1 ends the loop. A
            // repeated index replaces the earlier value.
            while (true) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == -1) {
                    diagnosticsSummary = diagnosticsSummary2;
                    i = i3;
                    str = str2;
                    break;
                } else if (decodeElementIndex == 0) {
                    str2 = beginStructure.i(serialDescriptor, 0);
                    i3 |= 1;
                } else if (decodeElementIndex == 1) {
                    str3 = beginStructure.i(serialDescriptor, 1);
                    i3 |= 2;
                } else if (decodeElementIndex == 2) {
                    diagnosticsSummary2 = (DiagnosticsSummary) beginStructure.u(serialDescriptor, 2, DiagnosticsSummary.$serializer.INSTANCE, diagnosticsSummary2);
                    i3 |= 4;
                } else if (decodeElementIndex == 3) {
                    // The source read so far is passed in with the serializer from slot 3.
                    diagnosticsSource = (DiagnosticsSource) beginStructure.u(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), diagnosticsSource);
                    i3 |= 8;
                } else if (decodeElementIndex == 4) {
                    // requestId is read through q rather than the i call used for id and uploadId,
                    // with its previous value passed in. It sets bit 16 even when the decoded
                    // value is null.
                    str4 = (String) beginStructure.q(serialDescriptor, 4, StringSerializerRef.a, str4);
                    i3 |= 16;
                } else {
                    // An unknown index ends decoding with a null result after
                    // SerializerErrorHelpers.e.
                    SerializerErrorHelpers.e(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.b(serialDescriptor);
            // Arguments follow element order, so the index-1 local str3 lands in uploadId.
            return new DiagnosticsSubmitRequest(i, str, str3, diagnosticsSummary, diagnosticsSource, str4);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DiagnosticsSubmitRequest diagnosticsSubmitRequest) {
            encoder.getClass();
            // The encoder and the record are null-checked before any output.
            diagnosticsSubmitRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            LazySerializerRef[] lazyArr = DiagnosticsSubmitRequest.$childSerializers;
            String str = diagnosticsSubmitRequest.id;
            String str2 = diagnosticsSubmitRequest.requestId;
            // The four required elements are always written, in index order 0 to 3.
            beginStructure.C(serialDescriptor, 0, str);
            beginStructure.C(serialDescriptor, 1, diagnosticsSubmitRequest.uploadId);
            beginStructure.h(serialDescriptor, 2, DiagnosticsSummary.$serializer.INSTANCE, diagnosticsSubmitRequest.summary);
            beginStructure.h(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), diagnosticsSubmitRequest.source);
            // requestId is written only when defaults are encoded or it is set
            if (beginStructure.z(serialDescriptor) || str2 != null) {
                beginStructure.D(serialDescriptor, 4, StringSerializerRef.a, str2);
            }
            beginStructure.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }
    }

    public static final class Companion {
        public static KSerializer<DiagnosticsSubmitRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
