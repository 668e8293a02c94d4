/*
 * Holds a record of three strings, keyId, alg and sig, and converts it to and from a structured
 * encoding via the nested $serializer singleton. Decoding gathers elements by index into locals
 * and marks each one in a bit mask. The constructor rejects any object whose mask lacks one of the
 * three bits. Encoding writes the three strings in index order. equals, hashCode and toString all
 * walk the fields in that same order.
 */
package wiki.zyue.timeline.shared.api.update;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class ManifestSignature {
    public static final Companion Companion = new Companion();
    public final String keyId;
    public final String alg;
    public final String sig;

    /**
     * Mask 7 covers bits 0, 1 and 2. Decoding only keyId and sig gives 1|4 = 5, and 5 & 7 != 7
     * leads to the failure path.
     */
    public ManifestSignature(int seenMask, String keyId, String alg, String sig) {
        // every property is required; a missing one fails here
        if (7 != (seenMask & 7)) {
            StateFactory.throwMissingFields(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throw null then raises NullPointerException,
            // so the constructor never finishes with a missing field.
            throw null;
        }
        this.keyId = keyId;
        this.alg = alg;
        this.sig = sig;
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
            // There is one serializer per element, all strings, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final ManifestSignature deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            boolean shouldContinue = true;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int bitOffset = 0;
            String keyId = null;
            String alg = null;
            String sig = null;
            while (shouldContinue) {
                // Index -1 ends the loop; 0, 1 and 2 map to keyId, alg and sig, following the
                // order in the static block.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    shouldContinue = false;
                } else if (index == 0) {
                    bitOffset |= 1;
                    keyId = input.decodeStringElement(descriptor, 0);
                } else if (index == 1) {
                    bitOffset |= 2;
                    alg = input.decodeStringElement(descriptor, 1);
                } else if (index == 2) {
                    bitOffset |= 4;
                    sig = input.decodeStringElement(descriptor, 2);
                } else {
                    // Any other index is reported, and decoding yields no object.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }
            input.endStructure(descriptor);
            // Locals that are still null for absent elements reach the constructor, which checks
            // the mask before assigning anything.
            return new ManifestSignature(bitOffset, keyId, alg, sig);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ManifestSignature) value);
        }

        public final void serialize(Encoder encoder, ManifestSignature value) {
            encoder.getClass();
            // Calling getClass() on each argument raises NullPointerException for null before any
            // output starts.
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.keyId);
            output.encodeStringElement(descriptor, 1, value.alg);
            output.encodeStringElement(descriptor, 2, value.sig);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The three elements are added in the order that gives keyId index 0, alg 1 and sig 2.
            // All are added with false, and the constructor requires all of them.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.update.ManifestSignature", instance, 3);
            recordDescriptor.addElement("keyId", false);
            recordDescriptor.addElement("alg", false);
            recordDescriptor.addElement("sig", false);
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
        ManifestSignature manifestSignature;
        // keyId and alg must both match before sig decides the result.
        if((other instanceof ManifestSignature)&&Objects2.areEqual(this.keyId,(manifestSignature=(ManifestSignature)other).keyId)&&Objects2.areEqual(this.alg,manifestSignature.alg)){
            return Objects2.areEqual(this.sig,manifestSignature.sig);
        }
        return false;
    }
    @Override
    public final int hashCode(){
        // keyId seeds the fold, alg is combined with multiplier 31, and sig's hash is added
        // outside it. Objects that are equal under equals therefore get equal hashes.
        return this.sig.hashCode()+Utils.combineHash((this.keyId.hashCode()*31),31,this.alg);
    }
    @Override
    public final String toString(){
        StringBuilder stringBuilder=new StringBuilder("ManifestSignature(keyId=");
        stringBuilder.append(this.keyId);
        stringBuilder.append(", alg=");
        stringBuilder.append(this.alg);
        stringBuilder.append(", sig=");
        stringBuilder.append(this.sig);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
