/*
 * Wraps one required text string and converts it to and from a structured encoding with a single
 * element, text, at index 0. deserialize reads that element, marks it in the mask and passes the
 * mask to the constructor, which rejects the record if the text was never read. serialize writes
 * the text every time, and Companion.serializer returns the shared $serializer singleton.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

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
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ImpactItem {
    public static final Companion Companion = new Companion();

    public final String text;

    // Used by the generated serializer; mask marks which fields were read.
    public ImpactItem(int mask, String text) {
        // Bit 1 stands for text. With mask 0, as when the input held no elements, 0 & 1 differs
        // from 1 and the missing field is reported.
        if (1 != (mask & 1)) {
            StateFactory.throwMissingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Raises NullPointerException if throwMissingFields returns, so construction cannot
            // continue.
            throw null;
        }
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImpactItem)) {
            return false;
        }
        return Objects2.areEqual(this.text, ((ImpactItem) other).text);
    }

    @Override
    public final int hashCode() {
        // Calls text.hashCode() directly, so a non-null text is expected; equals compares the same
        // single field.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat("ImpactItem(text=", this.text, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The 1 is the element count, and false marks text as required, matching the
            // constructor check.
            RecordDescriptor pluginGeneratedSerialDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.ImpactItem", instance, 1);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and forwards to the typed serialize; a value of another type raises
            // ClassCastException.
            serialize(encoder, (ImpactItem) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final ImpactItem deserialize(Decoder decoder) {
            // getClass() on a null decoder throws NullPointerException, acting as the null check.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.a(serialDescriptor);
            String text = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 or -1 is reported as unknown; the return is only
                    // reached if that call returns.
                    if (index != 0) {
                        ErrorReporter.throwUnknownField(index);
                        return null;
                    }
                    text = input.decodeStringElement(serialDescriptor, 0);
                    // A plain assignment is enough because text is the only element, so bit 1 is
                    // the only bit the mask can hold.
                    mask = 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new ImpactItem(mask, text);
        }

        public final void serialize(Encoder encoder, ImpactItem value) {
            encoder.getClass();
            // Rejects a null value with NullPointerException before anything is written.
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.a(serialDescriptor);
            // There is no null or default check here, because text is required.
            output.encodeStringElement(serialDescriptor, 0, value.text);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ImpactItem.$serializer.INSTANCE;
        }
    }
}
