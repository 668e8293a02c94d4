/*
 * Wraps a single required list of rows and converts it to and from a serialized structure through
 * the nested $serializer. rows has no default: deserialize sets bit 1 when it reads the element,
 * and the constructor passes any mask without that bit to StateFactory.throwMissingField together
 * with the descriptor. serialize always writes rows. Both directions use the lazily built list
 * serializer held in slot 0 of the shared serializers array.
 */
package wiki.zyue.timeline.shared.api.admin.themes;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.ResourceUtils;
import unnamed.Serializable;
import unnamed.SerializerInitializer;
import unnamed.SerializerMarker;
import unnamed.StateFactory;

@Serializable
public final class ThemesPageResponse {
    public static final Companion Companion = new Companion();
    // Lazily created serializer of the rows list.
    public static final Lazy[] serializers;
    public final List rows;

    static {
        SerializerInitializer A = new SerializerInitializer(24);
        serializers = new Lazy[]{StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, A)};
    }

    /**
     * Only bit 1 of seen matters. When it is set, the list is stored as given; a mask of 0, as
     * when the input had no rows element, goes to StateFactory.throwMissingField along with this
     * class's descriptor.
     */
    public ThemesPageResponse(int seen, List rows) {
        if (1 == (seen & 1)) {
            this.rows = rows;
            return;
        }
        StateFactory.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ThemesPageResponse) && Objects2.equal(this.rows, ((ThemesPageResponse) other).rows);
    }

    public final int hashCode() {
        // Calls rows.hashCode() directly with no null branch, unlike equals, which goes through
        // Objects2.equal.
        return this.rows.hashCode();
    }

    public final String toString() {
        return ResourceUtils.wrapValue("ThemesPageResponse(rows=", ")", this.rows);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.themes.ThemesPageResponse", instance, 1);
            // The false flag marks rows as required, which matches the constructor having no
            // default for it.
            desc.addElement("rows", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 0 of the shared array is also read by deserialize and serialize, so the list
            // serializer is built once and reused.
            return new KSerializer[]{(KSerializer) ThemesPageResponse.serializers[0].getValue()};
        }

        @Override
        public final ThemesPageResponse deserialize(Decoder decoder) {
            boolean z = true;
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = ThemesPageResponse.serializers;
            int decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor2);
            List list = null;
            int seen = 0;
            while (z) {
                int index = decodeElementIndex2;
                if (index == -1) {
                    z = false;
                    continue;
                } else if (index != 0) {
                    // Any index other than 0 is handed to ErrorReporter.throwUnknownIndex.
                    ErrorReporter.throwUnknownIndex(index);
                    return null;
                } else {
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                    // With a single element, plain assignment is enough in place of OR: any read
                    // of index 0 leaves seen at 1. A repeated rows element replaces the list, with
                    // the earlier list passed in as the previous value.
                    seen = 1;
                }
                decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor2);
            }
            beginStructure.endStructure(descriptor2);
            return new ThemesPageResponse(seen, list);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ThemesPageResponse) obj);
        }

        public final void serialize(Encoder encoder, ThemesPageResponse value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // rows is written with no default check, because it is required and has no default
            // value to omit.
            beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer) ThemesPageResponse.serializers[0].getValue(), value.rows);
            beginStructure.endStructure(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
