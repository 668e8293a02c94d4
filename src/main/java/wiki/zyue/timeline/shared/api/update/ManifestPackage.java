/*
 * Holds one package entry of four strings (arch, kind, file, sha256) and a long size, and
 * serializes it through the nested $serializer singleton. Deserialization takes indices 0–4 in
 * whatever order the decoder yields them and ORs bit 1<<i into a mask for each one seen. It passes
 * that mask to the constructor, which requires all five bits. Serialization writes the five
 * elements in descriptor order. Value equality, hashing and toString cover all five fields in
 * declaration order.
 */
package wiki.zyue.timeline.shared.api.update;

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
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class ManifestPackage {
    public static final Companion Companion = new Companion();
    public final String arch;
    public final String kind;
    public final String file;
    public final long size;
    public final String sha256;

    /**
     * Parameter order differs from field order: size comes right after the mask, and deserialize
     * passes arguments in that order. Mask 31 covers bits 0–4. For input missing only sha256, the
     * mask is 1|2|4|8 = 15, and 15 & 0x1f != 31, so construction fails.
     */
    public ManifestPackage(int seenMask, long size, String arch, String kind, String file, String sha256) {
        // every property is required; a missing one fails here
        if (31 != (seenMask & 0x1f)) {
            StateFactory.throwMissingFields(seenMask, 31, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throw null then raises NullPointerException,
            // so no object with missing fields is built.
            throw null;
        }
        this.arch = arch;
        this.kind = kind;
        this.file = file;
        this.size = size;
        this.sha256 = sha256;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The entries line up with indices: three strings, then the long for size at index 3,
            // then a string for sha256.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final ManifestPackage deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            boolean shouldContinue = true;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int bitOffset = 0;
            String arch = null;
            String kind = null;
            String file = null;
            long size = 0;
            String sha256 = null;
            // The loop ends only when the decoder reports -1. A repeated element keeps its bit
            // set, and the later value wins.
            while (shouldContinue) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    shouldContinue = false;
                } else if (index == 0) {
                    bitOffset |= 1;
                    arch = input.decodeStringElement(descriptor, 0);
                } else if (index == 1) {
                    bitOffset |= 2;
                    kind = input.decodeStringElement(descriptor, 1);
                } else if (index == 2) {
                    bitOffset |= 4;
                    file = input.decodeStringElement(descriptor, 2);
                } else if (index == 3) {
                    bitOffset |= 8;
                    size = input.decodeLongElement(descriptor, 3);
                } else if (index == 4) {
                    bitOffset |= 16;
                    sha256 = input.decodeStringElement(descriptor, 4);
                } else {
                    // An out-of-range index stops decoding without producing an object.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }
            input.endStructure(descriptor);
            // Absent elements still hold their defaults (null or 0) here, but the constructor
            // rejects them before any field is assigned.
            return new ManifestPackage(bitOffset, size, arch, kind, file, sha256);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ManifestPackage) value);
        }

        public final void serialize(Encoder encoder, ManifestPackage value) {
            encoder.getClass();
            // Calling getClass() on each argument raises NullPointerException for null before
            // beginStructure writes anything.
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.arch);
            output.encodeStringElement(descriptor, 1, value.kind);
            output.encodeStringElement(descriptor, 2, value.file);
            // size is the only long element and is encoded at index 3, between the strings.
            output.encodeLongElement(descriptor, 3, value.size);
            output.encodeStringElement(descriptor, 4, value.sha256);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 5 and the order of the addElement calls fix the indices used by the decode
            // branches, the encode calls and the mask bits. Any rename or reorder here must be
            // mirrored in all of them.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.update.ManifestPackage", instance, 5);
            recordDescriptor.addElement("arch", false);
            recordDescriptor.addElement("kind", false);
            recordDescriptor.addElement("file", false);
            recordDescriptor.addElement("size", false);
            recordDescriptor.addElement("sha256", false);
            descriptor = recordDescriptor;
        }
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if(this==other){
            return true;
        }
        ManifestPackage manifestPackage;
        // Fields are compared in declaration order, and the chain stops at the first mismatch;
        // size uses primitive ==.
        if((other instanceof ManifestPackage)&&Objects2.areEqual(this.arch,(manifestPackage=(ManifestPackage)other).arch)&&Objects2.areEqual(this.kind,manifestPackage.kind)&&Objects2.areEqual(this.file,manifestPackage.file)&&this.size==manifestPackage.size){
            return Objects2.areEqual(this.sha256,manifestPackage.sha256);
        }
        return false;
    }
    @Override
    public final int hashCode(){
        // The hash folds arch, kind, file and size with multiplier 31, matching the order equals
        // uses, and sha256's hash is added outside the fold. Objects that are equal under equals
        // therefore hash the same.
        return this.sha256.hashCode()+Utils.combineLongHash(Utils.combineHash(Utils.combineHash((this.arch.hashCode()*31),31,this.kind),31,this.file),31,this.size);
    }
    @Override
    public final String toString(){
        StringBuilder stringBuilder=new StringBuilder("ManifestPackage(arch=");
        stringBuilder.append(this.arch);
        stringBuilder.append(", kind=");
        stringBuilder.append(this.kind);
        stringBuilder.append(", file=");
        stringBuilder.append(this.file);
        stringBuilder.append(", size=");
        stringBuilder.append(this.size);
        stringBuilder.append(", sha256=");
        stringBuilder.append(this.sha256);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
