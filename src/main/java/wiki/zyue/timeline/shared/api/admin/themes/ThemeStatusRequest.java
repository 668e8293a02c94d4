/*
 * Carries an action string and an optional revision number, and converts them to and from a
 * serialized structure through the nested $serializer. deserialize records which of the two
 * elements arrived in a bitmask and passes it to the mask-taking constructor, which substitutes
 * defaults for the rest. serialize leaves out elements that still hold those defaults unless the
 * format requests them. equals, hashCode and toString cover both fields.
 */
package wiki.zyue.timeline.shared.api.admin.themes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;

@Serializable
public final class ThemeStatusRequest {
    public static final Companion Companion = new Companion();
    public final String action;
    public final Integer revision;

    /**
     * Bit 1 marks action and bit 2 marks revision, and a clear bit stores the default instead: the
     * empty string or null. For example, seen = 2 with revision 7 gives an empty action and
     * revision 7, whatever action argument was passed.
     */
    public ThemeStatusRequest(int seen, String action, Integer revision) {
        if ((seen & 1) == 0) {
            this.action = "";
        } else {
            this.action = action;
        }
        if ((seen & 2) == 0) {
            this.revision = null;
        } else {
            this.revision = revision;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeStatusRequest)) {
            return false;
        }
        ThemeStatusRequest rhs = (ThemeStatusRequest) other;
        if (!Objects2.equal(this.action, rhs.action)) return false;
        return Objects2.equal(this.revision, rhs.revision);
    }

    /**
     * action's hash is taken without a null check, unlike revision's. Worked case: action "a"
     * (hash 97) with revision 5 gives 97 * 31 + 5 = 3012; with a null revision it gives 3007.
     */
    public final int hashCode() {
        int hashCode = this.action.hashCode() * 31;
        Integer num = this.revision;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "ThemeStatusRequest(action=" + this.action + ", revision=" + this.revision + ")";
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
            // Two optional elements in this order give action index 0 and revision index 1,
            // matching the branches in deserialize and serialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.themes.ThemeStatusRequest", instance, 2);
            desc.addElement("action", true);
            desc.addElement("revision", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // action uses the plain string serializer; revision is wrapped as nullable so that
            // null can be written and read.
            return new KSerializer[]{StringSerializer.INSTANCE, ComposeUtils2.makeNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final ThemeStatusRequest deserialize(Decoder decoder) {
            boolean z = true;
            decoder.getClass();
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // The loop runs until decodeElementIndex returns -1. Elements may come in either
            // order, and a repeated revision passes its previous value back to the decoder.
            int decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor2);
            Integer num = null;
            String str2 = null;
            int seen = 0;
            while (z) {
                int index = decodeElementIndex2;
                if (index == -1) {
                    z = false;
                    continue;
                } else if (index == 0) {
                    str2 = beginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 is handed to ErrorReporter.throwUnknownIndex.
                    ErrorReporter.throwUnknownIndex(index);
                    return null;
                } else {
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num);
                    seen |= 2;
                }
                decodeElementIndex2 = beginStructure.decodeElementIndex(descriptor2);
            }
            beginStructure.endStructure(descriptor2);
            return new ThemeStatusRequest(seen, str2, num);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ThemeStatusRequest) obj);
        }

        public final void serialize(Encoder encoder, ThemeStatusRequest value) {
            encoder.getClass();
            value.getClass();
            Integer revision = value.revision;
            String action = value.action;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // An action equal to the constructor's default is skipped unless defaults are
            // requested, and so is a null revision. A request holding only defaults therefore
            // encodes to an empty structure that decodes back to an equal object.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.equal(action, "")) {
                beginStructure.encodeStringElement(descriptor, 0, action);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || revision != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, revision);
            }
            beginStructure.endStructure(descriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
