/*
 * Carries a list of backup codes as a one-element serialized structure whose only element, codes,
 * is required. The list's serializer is kept in a lazy holder at index 0 of a static array.
 * childSerializers, deserialize and serialize each fetch it from there through getValue. Decoding
 * records a seen bit for codes, and the constructor throws a missing-field exception when that bit
 * is clear.
 */
package wiki.zyue.timeline.shared.api.admin.me;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.LazySerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringListInitializer;
import unnamed.WithSerializer;

@WithSerializer
public final class BackupCodesResponse {
    public final List codes;

    // seen is the bit mask of decoded fields; codes is required.
    public BackupCodesResponse(int seen, List codes) {
        // Only bit 1 matters: seen 0 (codes absent) raises the missing-field exception, and seen 1
        // passes.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.codes = codes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackupCodesResponse)) return false;
        BackupCodesResponse that = (BackupCodesResponse) o;
        return Objects2.areEqual(codes, that.codes);
    }

    @Override
    public int hashCode() {
        // codes is dereferenced directly, so hashing assumes a non-null list; equality and hash
        // follow the list's own element-by-element contract.
        return codes.hashCode();
    }

    @Override
    public String toString() {
        return "BackupCodesResponse(codes=" + codes + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() { return $serializer.INSTANCE; }
    }

    /**
     * The array is indexed by element position, so index 0 lines up with the codes element; its
     * lazy holder is created with PUBLICATION mode in the static initializer below.
     */
    public static final LazySerializer[] serializers;

    static {
        StringListInitializer codes = new StringListInitializer(18);
    
        serializers = new LazySerializer[] { StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION,  codes) };
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.me.BackupCodesResponse", INSTANCE, 1);
            desc.addElement("codes", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BackupCodesResponse) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // This reads the same lazy holder that deserialize and serialize use, so all three
            // take the codes serializer from one place.
            KSerializer stringListSource = (KSerializer) BackupCodesResponse.serializers[0].getValue();
            return new KSerializer[] {
                stringListSource
            };
        }

        @Override
        public final BackupCodesResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor divisionSource = descriptor;

            CompositeDecoder decoder2 = decoder.beginStructure(divisionSource);
            LazySerializer[] serializerSource = BackupCodesResponse.serializers;
            // id here is the mask of seen elements, with bit 1 for codes, and miscInts receives
            // the decoded list.
            int id = 0;

            List miscInts = null;

            for (boolean running = true; running; ) {
                int index = decoder2.decodeElementIndex(divisionSource);
                switch(index) {
                    case -1:
                        running = false;
                        break;

                    case 0:
                        // The previously decoded list is passed back as the old value; if codes
                        // appears twice, the later result replaces miscInts.
                        miscInts = (List) decoder2.decodeSerializableElement(divisionSource, 0, (KSerializer) serializerSource[0].getValue(), miscInts);
                        id |= 1;
                        break;

                    default:
                        ErrorReporter.reportUnknown(index);
                        return null;
                }

            }

            decoder2.endStructure(divisionSource);
        
            // If codes was never reported, id is still 0 and the constructor rejects the input.
            return new BackupCodesResponse(id, miscInts);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BackupCodesResponse self) {
            encoder.getClass();
            self.getClass();
        
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder decoder2 = encoder.beginStructure(descriptor);
            LazySerializer[] serializers = BackupCodesResponse.serializers;
            // codes is written unconditionally; unlike an optional element, there is no
            // shouldEncodeElementDefault check here.
            decoder2.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), self.codes);
            decoder2.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }
    }
}
