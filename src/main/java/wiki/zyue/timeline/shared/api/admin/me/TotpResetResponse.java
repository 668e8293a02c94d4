/*
 * Wraps a single required redirect string as a one-element serialized structure. Decoding reads it
 * as a plain non-nullable string and records bit 1. The constructor throws a missing-field
 * exception when that bit is clear. Encoding always writes the element.
 */
package wiki.zyue.timeline.shared.api.admin.me;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class TotpResetResponse {
    public final String redirect;

    // seen is the bit mask of decoded fields; redirect is required.
    public TotpResetResponse(int seen, String redirect) {
        // Example: input without redirect leaves seen 0, and 0 & 1 is not 1, so the exception is
        // raised with this class's descriptor.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.redirect = redirect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TotpResetResponse)) return false;
        TotpResetResponse that = (TotpResetResponse) o;
        return Objects2.areEqual(redirect, that.redirect);
    }

    @Override
    public int hashCode() {
        // hashCode is called on redirect directly, so this assumes a non-null value rather than
        // hashing null to 0.
        return redirect.hashCode();
    }

    @Override
    public String toString() {
        return "TotpResetResponse(redirect=" + redirect + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() { return $serializer.INSTANCE; }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.me.TotpResetResponse", INSTANCE, 1);
            // false marks redirect as required, matching the mask check in the constructor.
            desc.addElement("redirect", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TotpResetResponse) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // A plain string serializer is used, not a nullable wrapper, since deserialize reads
            // redirect with decodeStringElement.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            
            return new KSerializer[] {
                stringSerializer
            };
        }

        @Override
        public final TotpResetResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
        
            CompositeDecoder composite = decoder.beginStructure(desc);
            // miscInts is the seen-bit mask and strField the decoded redirect.
            int miscInts = 0;
            String strField = null;

            for (boolean running = true; running; ) {
                // Indices are read until -1 marks the end. A repeated redirect overwrites the
                // earlier value, and any index other than 0 or -1 goes to the unknown-index
                // report.
                int index = composite.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        running = false;
                        break;

                    case 0:
                        strField = composite.decodeStringElement(desc, 0);
                        miscInts |= 1;
                        break;

                    default:
                        ErrorReporter.reportUnknown(index);
                        return null;
                }

            }

            composite.endStructure(desc);
        
            return new TotpResetResponse(miscInts, strField);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TotpResetResponse self) {
            // Both arguments are dereferenced so that a null encoder or response fails before a
            // structure is begun.
            encoder.getClass();
            self.getClass();
        
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // redirect is written unconditionally; there is no default-skipping branch as there is
            // for an optional element.
            composite.encodeStringElement(descriptor, 0, self.redirect);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }
    }
}
