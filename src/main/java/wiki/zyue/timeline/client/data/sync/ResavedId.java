/*
 * Holds a replacement id (`newId`) and a long `at`, together with a kotlinx serializer that writes
 * and reads them as elements 0 and 1 of one structure. Deserialization loops over the element
 * indices the decoder reports and sets one bit in a mask for each field it reads. It then passes
 * that mask to the `seen` constructor, which throws a missing-field exception unless both bits are
 * set. Equality, hashing and `toString` use both fields. `SyncIdStore` passes the companion's
 * serializer as the value serializer of its id map.
 */
package wiki.zyue.timeline.client.data.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ResavedId {
    public final String newId;
    public final long at;

    public ResavedId(String newId, long at) {
        this.newId = newId;
        this.at = at;
    }

    /**
     * Singleton whose `serializer()` hands out the shared `$serializer.INSTANCE`.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return ResavedId.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block; the element names added there, in order, fix the indices
         * 0 and 1 that both `serialize` and `deserialize` use.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            RecordDescriptor serialDescriptorImpl = new RecordDescriptor(
                    "wiki.zyue.timeline.client.data.sync.ResavedId", INSTANCE, 2);
            // The `false` flag marks each element as required, which matches the constructor that
            // rejects input missing either field.
            serialDescriptorImpl.addElement("newId", false);
            serialDescriptorImpl.addElement("at", false);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor's indices: a String serializer for element 0 and
            // a Long serializer for element 1.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }


        @Override
        public final ResavedId deserialize(Decoder decoder) {
            // `getClass()` throws NullPointerException on a null decoder before any reading
            // starts.
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            String newId = null;
            // These are placeholders only; `bitMask` records which of them were really decoded
            // (bit 0 for `newId`, bit 1 for `at`).
            long at = 0;
            int bitMask = 0;
            boolean elemReading = true;
            while (elemReading) {
                // Fields may arrive in any order, and a repeated index just overwrites the earlier
                // value; -1 means the structure has no more elements.
                int elemIndex = composite.decodeElementIndex(serialDesc);
                switch (elemIndex) {
                    case -1: {
                        elemReading = false;
                        break;
                    }
                    case 0: {
                        newId = composite.decodeStringElement(serialDesc, 0);
                        bitMask |= 0b01;
                        break;
                    }
                    case 1: {
                        at = composite.decodeLongElement(serialDesc, 1);
                        bitMask |= 0b10;
                        break;
                    }
                    default: {
                        // An index outside 0..1 throws, so the `return null` after it is not
                        // reached.
                        ErrorReporter.throwUnknownFieldException(elemIndex);
                        return null;
                    }
                }
            }
            // The structure is closed only after the loop has seen -1, so every element has been
            // consumed first.
            composite.endStructure(serialDesc);
            // If only `newId` was read, for example, then `bitMask` is 0b01 and the `seen`
            // constructor throws instead of building an object.
            return new ResavedId(bitMask, at, newId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ResavedId) obj);
        }

        public final void serialize(Encoder encoder, ResavedId obj) {
            encoder.getClass();
            obj.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDesc);
            // Both elements are written every time, in index order 0 then 1; neither has a default
            // to skip.
            composite.encodeStringElement(serialDesc, 0, obj.newId);
            composite.encodeLongElement(serialDesc, 1, obj.at);
            composite.endStructure(serialDesc);
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResavedId)) {
            return false;
        }
        ResavedId otherval = (ResavedId) other;
        if (!Objects2.areEqual(this.newId, otherval.newId)) {
            return false;
        }
        if (this.at != otherval.at) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the hash of `newId` plus `Long.hashCode(at)`, so it depends on the
        // same two fields that `equals` compares.
        int result = this.newId.hashCode() * 31;
        return Long.hashCode(this.at) + result;
    }

    @Override
    public final String toString() {
        return "ResavedId(newId=" + newId + ", at=" + at + ")";
    }


    // Used by the serializer; bits of `seen` mark which fields were read.
    public ResavedId(int seen, long at, String newId) {
        // `seen & 3` keeps the two required bits. For example, `seen` of 2 gives 2, which is not
        // 3, so the exception names `newId` as missing.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If the reporter ever returned, `throw null` raises a NullPointerException, so the
            // fields are never assigned from incomplete input.
            throw null;
        }
        this.newId = newId;
        this.at = at;
    }
}
