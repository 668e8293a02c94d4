/*
 * Carries an id string and a DiagnosticsRequestStatus, and converts them to and from
 * kotlinx.serialization structures. The nested $serializer builds a two-element descriptor once,
 * in its static block. deserialize reads elements in whatever order the decoder reports them,
 * records each one it sees as a bit, and hands that bit mask to the mask-checking constructor.
 * serialize writes both elements in descriptor order. The status element's serializer comes from
 * slot 1 of $childSerializers, which childSerializers, deserialize and serialize all read.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DiagnosticsRequestStatus;
import unnamed.SerializerFactory2;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.LazySerializerRef;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

/**
 * Wire record of an id and a DiagnosticsRequestStatus. Both elements are required, so every decoded instance
 * has passed the seen-mask check in the constructor below.
 */
@SerializableClassTag
public final class DiagnosticsRequestResult {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer slots, indexed like the descriptor. Slot 0 stays null because id uses
     * StringSerializerRef.a directly. Slot 1 holds the reference for the status serializer, built
     * with LazyThreadSafetyMode.PUBLICATION and read through getValue() at each use.
     */
    public static final LazySerializerRef[] $childSerializers = new LazySerializerRef[]{
            null,
            RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory2(4))
    };
    public final String id;
    public final DiagnosticsRequestStatus status;

    /**
     * Decode-path constructor; i is the seen mask, with bit 1 for id and bit 2 for status. For
     * example, a mask of 1 (status absent) gives 1 & 3 = 1, so the check fails, while a mask of 3
     * passes. Any higher bits are ignored by the & 3.
     */
    public DiagnosticsRequestResult(int i, String str, DiagnosticsRequestStatus requestStatus) {
        // Both fields are required; fail when either bit is missing from the seen mask
        if (3 != (i & 3)) {
            RuntimeShortcuts.W(i, 3, $serializer.INSTANCE.getDescriptor());
            // If RuntimeShortcuts.W returns, throw null raises a NullPointerException, so no
            // instance is built with a missing field.
            throw null;
        }
        this.id = str;
        this.status = requestStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsRequestResult)) {
            return false;
        }
        DiagnosticsRequestResult diagnosticsRequestResult = (DiagnosticsRequestResult) obj;
        // Both fields must match. status is compared with ==, so the two statuses must be the same
        // instance.
        return KotlinIntrinsicsHelpers.h(this.id, diagnosticsRequestResult.id) && this.status == diagnosticsRequestResult.status;
    }

    @Override
    public final int hashCode() {
        // Example: an id hash of 2 and a status hash of 5 give 5 + 2 * 31 = 67.
        return this.status.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DiagnosticsRequestResult(id=" + this.id + ", status=" + this.status + ")";
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor is built once per class load, and elements are registered in index
            // order. That makes id index 0 and status index 1, the same indices deserialize
            // switches on and serialize writes to.
            GeneratedSerialDescriptor recordDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.support.DiagnosticsRequestResult", INSTANCE, 2);
            recordDescriptor.l("id", false);
            recordDescriptor.l("status", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DiagnosticsRequestResult) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor: index 0 is the string serializer, index 1 the status
            // serializer from slot 1.
            return new KSerializer[]{StringSerializerRef.a, (KSerializer) DiagnosticsRequestResult.$childSerializers[1].getValue()};
        }

        @Override
        public final DiagnosticsRequestResult deserialize(Decoder decoder) {
            int i;
            String str;
            DiagnosticsRequestStatus requestStatus;
            // getClass() throws NullPointerException for a null decoder before any structure is
            // begun.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            LazySerializerRef[] lazyArr = DiagnosticsRequestResult.$childSerializers;
            String str2 = null;
            int i2 = 0;
            DiagnosticsRequestStatus requestStatus2 = null;
            // The loop runs until the decoder reports -1. Each recognized index stores its value
            // and sets its mask bit, so a repeated index overwrites the earlier value and leaves
            // the mask unchanged.
            while (true) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == -1) {
                    str = str2;
                    i = i2;
                    requestStatus = requestStatus2;
                    break;
                } else if (decodeElementIndex == 0) {
                    str2 = beginStructure.i(serialDescriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    // The status read so far is passed along with the serializer on each read of
                    // index 1.
                    requestStatus2 = (DiagnosticsRequestStatus) beginStructure.u(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), requestStatus2);
                    i2 |= 2;
                } else {
                    // Any index other than -1, 0 or 1 goes to SerializerErrorHelpers.e, and the
                    // method returns null instead of building a record.
                    SerializerErrorHelpers.e(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.b(serialDescriptor);
            // Elements that never arrived are still null here; the constructor's mask check
            // decides whether that is an error.
            return new DiagnosticsRequestResult(i, str, requestStatus);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DiagnosticsRequestResult diagnosticsRequestResult) {
            encoder.getClass();
            // The encoder and the record are null-checked before beginStructure, so nothing is
            // written for a null argument.
            diagnosticsRequestResult.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            LazySerializerRef[] lazyArr = DiagnosticsRequestResult.$childSerializers;
            // Both elements are written unconditionally in index order, 0 then 1, since neither is
            // optional.
            beginStructure.C(serialDescriptor, 0, diagnosticsRequestResult.id);
            beginStructure.h(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), diagnosticsRequestResult.status);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }
    }

    /**
     * Static entry point; it goes through Companion and returns the same $serializer.INSTANCE.
     */
    public static KSerializer<DiagnosticsRequestResult> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
