/*
 * Carries the full detail for one client error group (the group itself, an optional last stack
 * trace, three lists and optional server-side detail) and converts it to and from a structured
 * encoding. The nested $serializer describes six elements in a fixed order. When decoding, it
 * records each element it meets as one bit in an int mask, and the constructor checks that mask.
 * group, versions, devices and recent must be present, while lastStack and server fall back to
 * null. The serializers for the three lists live in a static lazy array that childSerializers,
 * deserialize and serialize all share. Companion.serializer() hands out the single serializer
 * instance.
 */
package wiki.zyue.timeline.shared.api.admin.errors;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory2;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.api.admin.support.ServerErrorDetail;

@WithSerializer
public final class ErrorDetail {

    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's elements, but only slots 2, 3 and 4 (the three lists) are
     * filled. The other slots stay null and are never read, because those elements use fixed
     * serializers.
     */
    public static final Lazy[] lazySerializers;

    public final ClientErrorGroup group;
    public final String lastStack;
    public final List versions;
    public final List devices;
    public final List recent;
    public final ServerErrorDetail server;

    // seen: bitmask of the elements present in the decoded input
    public ErrorDetail(int seen, ClientErrorGroup group, String lastStack, List versions, List devices, List recent, ServerErrorDetail server) {
        // 29 is bits 1, 4, 8 and 16, the four required elements at indices 0, 2, 3 and 4. For
        // example, seen = 27 (group, lastStack, devices, recent) gives 27 & 29 = 25, not 29, so
        // decoding fails because versions is missing.
        if (29 != (seen & 29)) {
            StateFactory.throwMissingFields(seen, 29, $serializer.INSTANCE.getDescriptor());
            // Execution never continues into field assignment: if the call above ever returned,
            // Java would throw a NullPointerException here.
            throw null;
        }
        this.group = group;
        // Bit 2 is index 1. An absent lastStack becomes null, which is also what serialize skips
        // writing, so a round trip keeps the value.
        if ((seen & 2) == 0) {
            this.lastStack = null;
        } else {
            this.lastStack = lastStack;
        }
        this.versions = versions;
        this.devices = devices;
        this.recent = recent;
        // Bit 32 is index 5. An absent server gets the same null default as lastStack.
        if ((seen & 32) == 0) {
            this.server = null;
        } else {
            this.server = server;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ErrorDetail)) {
            return false;
        } else {
            ErrorDetail detail = (ErrorDetail) object;
            // Fields are compared in declaration order and the method returns at the first
            // mismatch. Every field takes part, so two details are equal only when all six match.
            if (!Objects2.equal(this.group, detail.group)) {
                return false;
            } else if (!Objects2.equal(this.lastStack, detail.lastStack)) {
                return false;
            } else if (!Objects2.equal(this.versions, detail.versions)) {
                return false;
            } else if (!Objects2.equal(this.devices, detail.devices)) {
                return false;
            } else if (!Objects2.equal(this.recent, detail.recent)) {
                return false;
            } else {
                return Objects2.equal(this.server, detail.server);
            }
        }
    }

    public final int hashCode() {
        // group is hashed without a null guard, unlike lastStack and server, because it is a
        // required element that the constructor demands.
        int result = this.group.hashCode();
        result = (result * 31) + (this.lastStack == null ? 0 : this.lastStack.hashCode());
        // Each list is folded in through Utils.combineHash with multiplier 31, in the same field
        // order that equals checks.
        result = Utils.combineHash(result * 31, 31, this.versions);
        result = Utils.combineHash(result, 31, this.devices);
        result = Utils.combineHash(result, 31, this.recent);
        // A null server adds 0, so a detail without server data still hashes.
        result = result + (this.server == null ? 0 : this.server.hashCode());
        return result;
    }

    public final String toString() {
        return "ErrorDetail(group=" + this.group + ", lastStack=" + this.lastStack + ", versions=" + this.versions + ", devices=" + this.devices + ", recent=" + this.recent + ", server=" + this.server + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer lang = new $serializer();
            INSTANCE = lang;
            // The element names and their order fix the indices 0 to 5 used by the decode switch,
            // the seen bits (1 << index) and the serializer arrays. The boolean flags as optional
            // exactly the two elements, lastStack and server, that the constructor defaults, so
            // reordering any line here breaks all of them.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.errors.ErrorDetail", lang, 6);
            recordDescriptor.addElement("group", false);
            recordDescriptor.addElement("lastStack", true);
            recordDescriptor.addElement("versions", false);
            recordDescriptor.addElement("devices", false);
            recordDescriptor.addElement("recent", false);
            recordDescriptor.addElement("server", true);
            descriptor = recordDescriptor;
        }

        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point from the ObjectSerializer interface; it casts and forwards to
            // the typed overload, so any other object type fails with ClassCastException.
            serialize(encoder, (ErrorDetail) o);
        }

        /**
         * Each array position matches an element index. The two optional elements are wrapped with
         * makeNullable, and the lists come from the shared lazy slots.
         */
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = ErrorDetail.lazySerializers;
            KSerializer[] serializers = new KSerializer[6];
            serializers[0] = ClientErrorGroup.$serializer.INSTANCE;
            serializers[1] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            serializers[2] = (KSerializer) lazies[2].getValue();
            serializers[3] = (KSerializer) lazies[3].getValue();
            serializers[4] = (KSerializer) lazies[4].getValue();
            serializers[5] = ComposeUtils2.makeNullable(ServerErrorDetail.$serializer.INSTANCE);
            return serializers;
        }

        public final ErrorDetail deserialize(Decoder decoder) {
            // getClass() is called only so that a null decoder fails with a NullPointerException
            // before any structure is begun.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            // Every beginStructure here is matched by endStructure after the loop, and the
            // descriptor passed to both must be the same one.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazies = ErrorDetail.lazySerializers;
            ClientErrorGroup group = null;
            String lastStack = null;
            List versions = null;
            List devices = null;
            List recent = null;
            ServerErrorDetail server = null;
            boolean decode = true;
            int seen = 0;
            while (decode) {
                // The loop reads element indices until -1 ends it. Each known index decodes its
                // value and sets bit 1 << index, so elements may arrive in any order.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decode = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, so if a key repeats
                        // the decoder receives what was decoded before. Setting the bit again
                        // leaves the mask unchanged.
                        group = (ClientErrorGroup) compositeDecoder.decodeSerializableElement(descriptor, 0, ClientErrorGroup.$serializer.INSTANCE, group);
                        seen |= 1;
                        break;
                    case 1:
                        lastStack = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastStack);
                        seen |= 2;
                        break;
                    case 2:
                        versions = (List) compositeDecoder.decodeSerializableElement(descriptor, 2, (KSerializer) lazies[2].getValue(), versions);
                        seen |= 4;
                        break;
                    case 3:
                        devices = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), devices);
                        seen |= 8;
                        break;
                    case 4:
                        recent = (List) compositeDecoder.decodeSerializableElement(descriptor, 4, (KSerializer) lazies[4].getValue(), recent);
                        seen |= 16;
                        break;
                    case 5:
                        server = (ServerErrorDetail) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, ServerErrorDetail.$serializer.INSTANCE, server);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 goes to ErrorReporter.throwUnknownField; the
                        // return null only ends the method if that call returns.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Required-field checking happens in the constructor, not in this loop, using the
            // collected mask.
            return new ErrorDetail(seen, group, lastStack, versions, devices, recent, server);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ErrorDetail obj) {
            encoder.getClass();
            obj.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            Lazy[] serializers = ErrorDetail.lazySerializers;
            ClientErrorGroup.$serializer serializer2 = ClientErrorGroup.$serializer.INSTANCE;
            String lastStack = obj.lastStack;
            ServerErrorDetail server = obj.server;
            output.encodeSerializableElement(desc, 0, serializer2, obj.group);
            // An optional element is written when the encoder asks for defaults, or otherwise only
            // when it is non-null. With defaults off, a null lastStack is left out entirely.
            if (output.shouldEncodeElementDefault(desc)) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, 1, stringSerializer, lastStack);
            } else if (lastStack != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, 1, stringSerializer, lastStack);
            }

            // The three required lists are always written, using the same lazy serializers as
            // decoding.
            output.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), obj.versions);
            output.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), obj.devices);
            output.encodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), obj.recent);
            // Uses the same rule as lastStack: a null server is written only when the encoder asks
            // for default values.
            if (output.shouldEncodeElementDefault(desc)) {
                ServerErrorDetail.$serializer serverSerializer = ServerErrorDetail.$serializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, 5, serverSerializer, server);
            } else if (server != null) {
                ServerErrorDetail.$serializer serverSerializer = ServerErrorDetail.$serializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, 5, serverSerializer, server);
            }

            output.endStructure(desc);
        }

        public KSerializer[] typeParametersSerializers() {
            // ErrorDetail has no type parameters, so a shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the one $serializer instance built in that class's static block.
            return ErrorDetail.$serializer.INSTANCE;
        }
    }

    static {
        Lazy[] lazies = new Lazy[6];
        SerializerFactory2 factory = new SerializerFactory2(22);
        lazies[0] = null;
        lazies[1] = null;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Each list slot wraps a SerializerFactory2 in StateFactory.lazy with PUBLICATION mode.
        // The list serializer is created on the first getValue() and reused afterwards.
        lazies[2] = StateFactory.lazy(mode, factory);
        lazies[3] = StateFactory.lazy(mode, new SerializerFactory2(23));
        lazies[4] = StateFactory.lazy(mode, new SerializerFactory2(24));
        lazies[5] = null;
        lazySerializers = lazies;
    }
}
