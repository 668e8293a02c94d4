/*
 * Converts a request to create an API key to and from a structured format: a name, an AccessLevel
 * permission, a list of timeline ids, an includePrivate flag and an optional number of days until
 * expiry. A direct constructor stores all five values as given. The mask-taking constructor used
 * by deserialize checks that name and permission arrived and fills defaults for the other three.
 * Serializers for permission and timelineIds sit in lazily built slots of $childSerializers, and
 * deserialize, serialize and childSerializers all read them from there. Serialization always
 * writes name and permission and writes each optional element only when it differs from the mask
 * constructor's default or the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.apikeys;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AccessLevel;
import unnamed.BooleanCodec;
import unnamed.DefaultValueSupplier;
import unnamed.ComposeUtils2;
import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyListValue;
import unnamed.ErrorReporter;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedMarker;
import unnamed.IntCodec;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringCodec;
import unnamed.Utils;

@SerializerMarker
public final class CreateApiKeyRequest {
    public static final Companion Companion = new Companion();

    public static KSerializer<CreateApiKeyRequest> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Slot indexes match element indexes. Slots 1 and 2 lazily supply the permission and
     * timelineIds serializers. The null slots are never read, because those elements use
     * serializers referenced directly.
     */
    public static final LazyValue[] $childSerializers = {null, StateFactory.lazy(LazyMode.PUBLICATION, new DefaultValueSupplier(14)), StateFactory.lazy(LazyMode.PUBLICATION, new DefaultValueSupplier(15)), null, null};
    public final String name;
    public final AccessLevel permission;
    public final List timelineIds;
    public final boolean includePrivate;
    public final Integer expiresInDays;

    public static final class Companion {
        public static KSerializer<CreateApiKeyRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores all five values as given and applies no defaults. A caller wanting the default empty
     * list or no expiry must pass EmptyListValue.INSTANCE or null itself.
     */
    public CreateApiKeyRequest(String name, AccessLevel permission, List timelineIds, boolean includePrivate, Integer expiresInDays) {
        this.name = name;
        this.permission = permission;
        this.timelineIds = timelineIds;
        this.includePrivate = includePrivate;
        this.expiresInDays = expiresInDays;
    }

    /**
     * Mask bits: 1 name, 2 permission, 4 timelineIds, 8 includePrivate, 16 expiresInDays. For
     * example, seenMask 3 yields timelineIds EmptyListValue.INSTANCE, includePrivate false and
     * expiresInDays null. seenMask 29 fails the required check because bit 2 is clear.
     */
    public CreateApiKeyRequest(int seenMask, String name, AccessLevel permission, List timelineIds, boolean includePrivate, Integer expiresInDays) {
        // name and permission are required
        if (3 != (seenMask & 3)) {
            // The report gets the mask, the required pattern 3 and the descriptor. The throw after
            // it keeps construction from completing if the report returns.
            StateFactory.reportMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.permission = permission;
        // An absent timelineIds becomes the shared EmptyListValue.INSTANCE, the same value
        // serialize compares against to decide whether to omit it.
        if ((seenMask & 4) == 0) {
            this.timelineIds = EmptyListValue.INSTANCE;
        } else {
            this.timelineIds = timelineIds;
        }
        if ((seenMask & 8) == 0) {
            this.includePrivate = false;
        } else {
            this.includePrivate = includePrivate;
        }
        // An absent expiresInDays becomes null; a present but explicitly null one also ends up
        // null, since bit 16 is set and null is stored.
        if ((seenMask & 16) == 0) {
            this.expiresInDays = null;
        } else {
            this.expiresInDays = expiresInDays;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CreateApiKeyRequest)) {
                return false;
            }
            CreateApiKeyRequest request = (CreateApiKeyRequest) obj;
            // permission is compared by reference with !=, while the other object fields go
            // through Objects2.areEqual. includePrivate is compared directly.
            if (!Objects2.areEqual(this.name, request.name) || this.permission != request.permission || !Objects2.areEqual(this.timelineIds, request.timelineIds) || this.includePrivate != request.includePrivate || !Objects2.areEqual(this.expiresInDays, request.expiresInDays)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds name, permission, timelineIds and includePrivate with multiplier 31. It
        // then adds expiresInDays (0 when null) without a further multiply.
        int hash = Utils.hashWithBoolean(Utils.hashWithList((this.permission.hashCode() + (this.name.hashCode() * 31)) * 31, 31, this.timelineIds), 31, this.includePrivate);
        Integer num = this.expiresInDays;
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateApiKeyRequest(name=" + this.name + ", permission=" + this.permission + ", timelineIds=" + this.timelineIds + ", includePrivate=" + this.includePrivate + ", expiresInDays=" + this.expiresInDays + ')';
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements; their order fixes indexes 0 to 4, the mask bits 1 to 16 and the array
            // order in childSerializers.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.apikeys.CreateApiKeyRequest", INSTANCE, 5);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("permission", false);
            recordDescriptor.addElement("timelineIds", true);
            recordDescriptor.addElement("includePrivate", true);
            recordDescriptor.addElement("expiresInDays", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateApiKeyRequest) value);
        }

        @Override
        public final CreateApiKeyRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder input = decoder.a(descriptor);
            LazyValue[] childSerializers = CreateApiKeyRequest.$childSerializers;
            boolean reading = true;
            int seenMask = 0;
            boolean includePrivate = false;
            String name = null;
            AccessLevel accessLevel = null;
            List list = null;
            Integer expiresInDays = null;
            while (reading) {
                // -1 ends the loop; elements may come in any order, and each recognised one sets
                // its own mask bit.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // permission and timelineIds use the lazily resolved serializers in slots 1
                    // and 2 rather than fixed instances.
                    accessLevel = (AccessLevel) input.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), accessLevel);
                    seenMask |= 2;
                } else if (index == 2) {
                    list = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), list);
                    seenMask |= 4;
                } else if (index == 3) {
                    includePrivate = input.decodeBooleanElement(descriptor, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    // expiresInDays may be explicitly null in the input and still sets bit 16,
                    // which the constructor then stores as that null.
                    expiresInDays = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntCodec.INSTANCE, expiresInDays);
                    seenMask |= 16;
                } else {
                    // Any index outside 0 to 4 goes to ErrorReporter.unknownIndex, and
                    // deserialization returns null from this point.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }
            // The structure is closed before construction, so a missing name or permission is
            // reported only after this object's input has been read.
            input.endStructure(descriptor);
            return new CreateApiKeyRequest(seenMask, name, accessLevel, list, includePrivate, expiresInDays);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] childSerializers = CreateApiKeyRequest.$childSerializers;
            // The order must match the descriptor; expiresInDays is wrapped as nullable because it
            // may hold null.
            return new KSerializer[]{StringCodec.INSTANCE, (KSerializer) childSerializers[1].getValue(), (KSerializer) childSerializers[2].getValue(), BooleanCodec.INSTANCE, ComposeUtils2.makeNullable(IntCodec.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CreateApiKeyRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.a(descriptor);
            LazyValue[] childSerializers = CreateApiKeyRequest.$childSerializers;
            String name = request.name;
            Integer expiresInDays = request.expiresInDays;
            boolean includePrivate = request.includePrivate;
            List timelineIds = request.timelineIds;
            output.encodeStringElement(descriptor, 0, name);
            output.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), request.permission);
            // timelineIds is omitted when Objects2.areEqual reports it equal to
            // EmptyListValue.INSTANCE, the constructor's default, unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(timelineIds, EmptyListValue.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), timelineIds);
            }
            // includePrivate is written only when true, matching the false the mask constructor
            // restores when it is absent.
            if (output.shouldEncodeElementDefault(descriptor) || includePrivate) {
                output.encodeBooleanElement(descriptor, 3, includePrivate);
            }
            // expiresInDays is written only when non-null, matching the null the mask constructor
            // restores when it is absent.
            if (output.shouldEncodeElementDefault(descriptor) || expiresInDays != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntCodec.INSTANCE, expiresInDays);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
