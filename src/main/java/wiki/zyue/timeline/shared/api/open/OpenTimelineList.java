/*
 * Wraps a single required list of items for serialization, with a nested $serializer that writes
 * and reads one element named "items". Decoding loops over element indexes, marks the list as seen
 * and passes that mark to the constructor, which rejects input without it. equals, hashCode and
 * toString all depend on the list alone.
 */
package wiki.zyue.timeline.shared.api.open;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerLazy;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.SerializerSource;
import unnamed.WithSerializer;

@WithSerializer
public final class OpenTimelineList {
    public static final Companion Companion = new Companion();
    /**
     * Holds one lazily built serializer for the list, which childSerializers, serialize and
     * deserialize all use, so the three agree on its form.
     */
    public static final SerializerLazy[] $childSerializers;
    public final List items;

    static {
        SerializerSource provider = new SerializerSource(9);
        $childSerializers = new SerializerLazy[]{StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    // seen is the bitmask of the fields present in the decoded input
    public OpenTimelineList(int seen, List items) {
        // Bit 0 must be set. A decoder that met no items element passes 0, and the missing field
        // is reported here.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Throws a NullPointerException if the report returns, so no instance exists without
            // items.
            throw null;
        }
        this.items = items;
    }

    @Override
    public final String toString() {
        return ResourceUtils.wrapValue("OpenTimelineList(items=", ")", this.items);
    }

    @Override
    public final int hashCode() {
        // The hash is the list's own hash, consistent with equals comparing only the list.
        return this.items.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenTimelineList)) {
            return false;
        }
        OpenTimelineList list = (OpenTimelineList) other;
        if (!Objects2.areEqual(this.items, list.items)) {
            return false;
        }
        return true;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.open.OpenTimelineList", INSTANCE, 1);
            // Not optional, which is why the constructor demands bit 0.
            recordDescriptor.addElement("items", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OpenTimelineList) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) OpenTimelineList.$childSerializers[0].getValue()};
        }

        @Override
        public final OpenTimelineList deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder composite2 = decoder.beginStructure(descriptor2);
            SerializerLazy[] childSerializers = OpenTimelineList.$childSerializers;
            boolean reading = true;
            int seen = 0;
            List list = null;
            while (reading) {
                int index = composite2.decodeElementIndex(descriptor2);
                // -1 signals the end of the elements and stops the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = (List) composite2.decodeSerializableElement(descriptor2, 0, (KSerializer) childSerializers[0].getValue(), list);
                    // Plain assignment is enough because bit 0 is the only bit this type tracks,
                    // and a repeated items element leaves it at 1.
                    seen = 1;
                } else {
                    // Any index other than 0 is reported, and null is returned only if that report
                    // does not throw.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }
            composite2.endStructure(descriptor2);
            return new OpenTimelineList(seen, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OpenTimelineList value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeElementEncoder composite2 = encoder.beginStructure(descriptor2);
            // items is always written, since the decoder requires it.
            composite2.encodeSerializableElement(descriptor2, 0, (KSerializer) OpenTimelineList.$childSerializers[0].getValue(), value.items);
            composite2.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }
}
