/*
 * Converts a response to and from a structured format: a list of ApiKeyItem entries, an
 * openApiAllowed flag, an optional key limit and an openApiEnabled flag. $serializer.deserialize
 * collects elements in any order into a bit mask and passes it to the mask-taking constructor.
 * That constructor rejects input lacking items or openApiAllowed and fills defaults for the rest.
 * The list serializer lives in the lazily built $childSerializers array, and deserialize,
 * serialize and childSerializers all fetch it from there. Serialization always writes the two
 * required elements and writes maxKeys and openApiEnabled only when they differ from their
 * defaults or defaults are requested.
 */
package wiki.zyue.timeline.shared.api.apikeys;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanCodec;
import unnamed.ComposeUtils2;
import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedMarker;
import unnamed.IntCodec;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ListSerializerSupplier;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;

@SerializerMarker
public final class ApiKeyListResponse {
    public static final Companion Companion = new Companion();

    /**
     * Returns the same single $serializer instance as Companion.serializer.
     */
    public static KSerializer<ApiKeyListResponse> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Slot indexes match element indexes. Only slot 0, for items, holds a lazily created list
     * serializer. The null slots are never read, because the other elements use serializers
     * referenced directly.
     */
    public static final LazyValue[] $childSerializers = {StateFactory.lazy(LazyMode.PUBLICATION, new ListSerializerSupplier(0)), null, null, null};
    public final List<ApiKeyItem> items;
    public final boolean openApiAllowed;
    public final Integer maxKeys;
    public final boolean openApiEnabled;

    public static final class Companion {
        public static KSerializer<ApiKeyListResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Mask bits: 1 items, 2 openApiAllowed, 4 maxKeys, 8 openApiEnabled. For example, seenMask 3
     * gives maxKeys null and openApiEnabled true. seenMask 6 fails the required check because bit
     * 1 is clear.
     */
    public ApiKeyListResponse(int seenMask, List items, boolean openApiAllowed, Integer maxKeys, boolean openApiEnabled) {
        // items and openApiAllowed are required
        if (3 != (seenMask & 3)) {
            // The report gets the mask, the required pattern 3 and the descriptor. The throw after
            // it keeps construction from completing if the report returns.
            StateFactory.reportMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.openApiAllowed = openApiAllowed;
        if ((seenMask & 4) == 0) {
            this.maxKeys = null;
        } else {
            this.maxKeys = maxKeys;
        }
        // The default for openApiEnabled is true, unlike the false that deserialize gives its
        // local. The mask, not the local value, decides what an absent element becomes.
        if ((seenMask & 8) == 0) {
            this.openApiEnabled = true;
        } else {
            this.openApiEnabled = openApiEnabled;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiKeyListResponse)) {
                return false;
            }
            ApiKeyListResponse apiKeyListResponse = (ApiKeyListResponse) obj;
            // The same four fields are compared here as are folded into hashCode below.
            if (!Objects2.areEqual(this.items, apiKeyListResponse.items) || this.openApiAllowed != apiKeyListResponse.openApiAllowed || !Objects2.areEqual(this.maxKeys, apiKeyListResponse.maxKeys) || this.openApiEnabled != apiKeyListResponse.openApiEnabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines items, openApiAllowed, maxKeys (0 when null) and openApiEnabled in
        // that order, with multiplier 31.
        int hash = Utils.hashWithBoolean(this.items.hashCode() * 31, 31, this.openApiAllowed);
        Integer num = this.maxKeys;
        return Boolean.hashCode(this.openApiEnabled) + ((hash + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ApiKeyListResponse(items=" + this.items + ", openApiAllowed=" + this.openApiAllowed + ", maxKeys=" + this.maxKeys + ", openApiEnabled=" + this.openApiEnabled + ')';
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Descriptor order fixes indexes 0 to 3 for the mask bits, the decode branches and the
            // childSerializers array.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.apikeys.ApiKeyListResponse", INSTANCE, 4);
            recordDescriptor.addElement("items", false);
            recordDescriptor.addElement("openApiAllowed", false);
            recordDescriptor.addElement("maxKeys", true);
            recordDescriptor.addElement("openApiEnabled", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApiKeyListResponse) value);
        }

        @Override
        public final ApiKeyListResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder input = decoder.a(descriptor);
            // The list serializer is resolved through lazy slot 0 each time index 0 is seen.
            LazyValue[] childSerializers = ApiKeyListResponse.$childSerializers;
            boolean reading = true;
            int seenMask = 0;
            boolean openApiAllowed = false;
            boolean openApiEnabled = false;
            List list = null;
            Integer maxKeys = null;
            while (reading) {
                // -1 ends the loop; elements may come in any order, and each sets its own mask
                // bit.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                    seenMask |= 1;
                } else if (index == 1) {
                    openApiAllowed = input.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    maxKeys = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntCodec.INSTANCE, maxKeys);
                    seenMask |= 4;
                } else if (index == 3) {
                    openApiEnabled = input.decodeBooleanElement(descriptor, 3);
                    seenMask |= 8;
                } else {
                    // Any index outside 0 to 3 goes to ErrorReporter.unknownIndex, and
                    // deserialization returns null from this point.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // only after this object's input has been read.
            input.endStructure(descriptor);
            return new ApiKeyListResponse(seenMask, list, openApiAllowed, maxKeys, openApiEnabled);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] childSerializers = ApiKeyListResponse.$childSerializers;
            BooleanCodec booleanSerializer = BooleanCodec.INSTANCE;
            // One booleanSerializer fills both slots 1 and 3; the array order must match the
            // descriptor.
            return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), booleanSerializer, ComposeUtils2.makeNullable(IntCodec.INSTANCE), booleanSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiKeyListResponse apiKeyListResponse) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.a(descriptor);
            KSerializer itemsSerializer = (KSerializer) ApiKeyListResponse.$childSerializers[0].getValue();
            List items = apiKeyListResponse.items;
            boolean openApiEnabled = apiKeyListResponse.openApiEnabled;
            Integer maxKeys = apiKeyListResponse.maxKeys;
            output.encodeSerializableElement(descriptor, 0, itemsSerializer, items);
            output.encodeBooleanElement(descriptor, 1, apiKeyListResponse.openApiAllowed);
            // maxKeys is written only when non-null or when defaults are requested, matching the
            // null default in the constructor.
            if (output.shouldEncodeElementDefault(descriptor) || maxKeys != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntCodec.INSTANCE, maxKeys);
            }
            // openApiEnabled is written only when false or when defaults are requested, because
            // the constructor restores true when it is absent. Changing one of these defaults
            // without the other would change values on a round trip.
            if (output.shouldEncodeElementDefault(descriptor) || !openApiEnabled) {
                output.encodeBooleanElement(descriptor, 3, openApiEnabled);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
