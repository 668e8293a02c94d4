/*
 * Carries one page of error listings (kind, range and new-group counts, client, server and
 * server-exception lists, optional queue statistics and an optional client kind) and converts it
 * to and from a structured encoding. Decoding collects a bit per element seen. The constructor
 * rejects input that lacks any of the first three elements and gives the rest defaults: an empty
 * list, 0 or null. Encoding mirrors this by omitting any element that still equals its default
 * unless the encoder asks for defaults, so defaults survive a round trip. The serializers for the
 * three lists live in a shared static lazy array.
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
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory2;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.api.admin.support.ServerErrorQueueStats;

@WithSerializer
public final class ErrorsPageResponse {

    public static final Companion Companion = new Companion();
    /**
     * Slots 3, 4 and 5 hold the serializers for client, server and serverExceptions. The remaining
     * slots stay null and are never read, because those elements use fixed serializers.
     */
    public static final Lazy[] lazySerializers;

    public final String kind;
    public final String range;
    public final int newClientGroups;
    public final List client;
    public final List server;
    public final List serverExceptions;
    public final int newServerGroups;
    public final ServerErrorQueueStats serverQueue;
    public final String clientKind;

    // seen: bitmask of the elements present in the decoded input
    public ErrorsPageResponse(int seen, String kind, String range, int newClientGroups, List client, List server, List serverExceptions, int newServerGroups, ServerErrorQueueStats serverQueue, String clientKind) {
        // 7 is bits 1, 2 and 4, so kind, range and newClientGroups are required. For example, seen
        // = 23 (bits 1, 2, 4 and 16) passes; client and serverExceptions then become empty lists
        // and server keeps its decoded value.
        if (7 != (seen & 7)) {
            StateFactory.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.range = range;
        this.newClientGroups = newClientGroups;
        // The same EmptyList.INSTANCE is shared as the default for all three lists. serialize
        // compares against this same instance when deciding whether to omit a list.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 8) == 0) {
            this.client = emptyList;
        } else {
            this.client = client;
        }
        if ((seen & 16) == 0) {
            this.server = emptyList;
        } else {
            this.server = server;
        }
        if ((seen & 32) == 0) {
            this.serverExceptions = emptyList;
        } else {
            this.serverExceptions = serverExceptions;
        }
        // Bit 64 is index 6. An absent newServerGroups defaults to 0, which serialize then skips
        // unless the encoder asks for defaults.
        if ((seen & 64) == 0) {
            this.newServerGroups = 0;
        } else {
            this.newServerGroups = newServerGroups;
        }
        // Bits 128 and 256 (indices 7 and 8) default serverQueue and clientKind to null.
        if ((seen & 128) == 0) {
            this.serverQueue = null;
        } else {
            this.serverQueue = serverQueue;
        }
        if ((seen & 256) == 0) {
            this.clientKind = null;
        } else {
            this.clientKind = clientKind;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ErrorsPageResponse)) {
            return false;
        } else {
            ErrorsPageResponse obj = (ErrorsPageResponse) object;
            // Fields are compared in declaration order and the method returns at the first
            // mismatch. The two ints are compared with != and the others with Objects2.equal.
            if (!Objects2.equal(this.kind, obj.kind)) {
                return false;
            } else if (!Objects2.equal(this.range, obj.range)) {
                return false;
            } else if (this.newClientGroups != obj.newClientGroups) {
                return false;
            } else if (!Objects2.equal(this.client, obj.client)) {
                return false;
            } else if (!Objects2.equal(this.server, obj.server)) {
                return false;
            } else if (!Objects2.equal(this.serverExceptions, obj.serverExceptions)) {
                return false;
            } else if (this.newServerGroups != obj.newServerGroups) {
                return false;
            } else if (!Objects2.equal(this.serverQueue, obj.serverQueue)) {
                return false;
            } else {
                return Objects2.equal(this.clientKind, obj.clientKind);
            }
        }
    }

    public final int hashCode() {
        // kind is hashed with no null guard because it is required. range and each later field are
        // folded in with multiplier 31 through the Utils helpers, in field order.
        int result = Utils.combineStringHash(this.kind.hashCode() * 31, 31, this.range);
        result = Utils.combineIntHash(this.newClientGroups, result, 31);
        result = Utils.combineHash(result, 31, this.client);
        result = Utils.combineHash(result, 31, this.server);
        result = Utils.combineHash(result, 31, this.serverExceptions);
        result = Utils.combineIntHash(this.newServerGroups, result, 31);
        // Of serverQueue, only its long dropped count feeds the hash; a null queue adds 0.
        result = result + (this.serverQueue == null ? 0 : Long.hashCode(this.serverQueue.dropped));
        result *= 31;
        // A null clientKind contributes 0 after the final multiply by 31.
        result += this.clientKind == null ? 0 : this.clientKind.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ErrorsPageResponse(kind=");
        builder.append(this.kind);
        builder.append(", range=");
        builder.append(this.range);
        builder.append(", newClientGroups=");
        builder.append(this.newClientGroups);
        builder.append(", client=");
        builder.append(this.client);
        builder.append(", server=");
        builder.append(this.server);
        builder.append(", serverExceptions=");
        builder.append(this.serverExceptions);
        builder.append(", newServerGroups=");
        builder.append(this.newServerGroups);
        builder.append(", serverQueue=");
        builder.append(this.serverQueue);
        builder.append(", clientKind=");
        builder.append(this.clientKind);
        builder.append(")");
        return builder.toString();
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
            // The element names and their order fix the indices 0 to 8 shared by the decode
            // switch, the seen bits (1 << index), childSerializers and serialize. The first three
            // are flagged required and the other six optional, matching the constructor's mask of
            // 7.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.errors.ErrorsPageResponse", lang, 9);
            recordDescriptor.addElement("kind", false);
            recordDescriptor.addElement("range", false);
            recordDescriptor.addElement("newClientGroups", false);
            recordDescriptor.addElement("client", true);
            recordDescriptor.addElement("server", true);
            recordDescriptor.addElement("serverExceptions", true);
            recordDescriptor.addElement("newServerGroups", true);
            recordDescriptor.addElement("serverQueue", true);
            recordDescriptor.addElement("clientKind", true);
            descriptor = recordDescriptor;
        }

        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ErrorsPageResponse) o);
        }

        /**
         * Each array position matches an element index. The lists come from the lazy slots, while
         * the two nullable elements, serverQueue and clientKind, are wrapped with makeNullable.
         */
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = ErrorsPageResponse.lazySerializers;
            KSerializer[] serializers = new KSerializer[9];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = IntSerializer.INSTANCE;
            serializers[3] = (KSerializer) lazies[3].getValue();
            serializers[4] = (KSerializer) lazies[4].getValue();
            serializers[5] = (KSerializer) lazies[5].getValue();
            serializers[6] = IntSerializer.INSTANCE;
            serializers[7] = ComposeUtils2.makeNullable(ServerErrorQueueStats.$serializer.INSTANCE);
            serializers[8] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            return serializers;
        }

        public final ErrorsPageResponse deserialize(Decoder decoder) {
            // getClass() serves only to throw on a null decoder before beginStructure is called.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] lazies = ErrorsPageResponse.lazySerializers;
            String kind = null;
            String range = null;
            List client = null;
            List server = null;
            List serverExceptions = null;
            String clientKind = null;
            boolean decode = true;
            ServerErrorQueueStats serverQueue = null;
            int seen = 0;
            // The int locals start at 0. If newServerGroups is absent, the constructor sets 0 from
            // the mask anyway; if newClientGroups is absent, the mask check rejects the input.
            int newServerGroups = 0;
            int newClientGroups = 0;

            while (decode) {
                // The loop reads indices until -1. Each case decodes one element and sets bit 1 <<
                // index, so elements may arrive in any order.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decode = false;
                        break;
                    case 0:
                        // kind and range are decoded as plain strings, not nullable elements,
                        // since both are required.
                        kind = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        range = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        newClientGroups = compositeDecoder.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current list is passed as the previous value, so if the key repeats
                        // the decoder receives the earlier result.
                        client = (List) compositeDecoder.decodeSerializableElement(descriptor, 3, (KSerializer) lazies[3].getValue(), client);
                        seen |= 8;
                        break;
                    case 4:
                        server = (List) compositeDecoder.decodeSerializableElement(descriptor, 4, (KSerializer) lazies[4].getValue(), server);
                        seen |= 16;
                        break;
                    case 5:
                        serverExceptions = (List) compositeDecoder.decodeSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), serverExceptions);
                        seen |= 32;
                        break;
                    case 6:
                        newServerGroups = compositeDecoder.decodeIntElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // serverQueue and clientKind use nullable decodes, so an explicit null
                        // sets the bit and still stores null.
                        serverQueue = (ServerErrorQueueStats) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, ServerErrorQueueStats.$serializer.INSTANCE, serverQueue);
                        seen |= 128;
                        break;
                    case 8:
                        clientKind = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, clientKind);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 goes to ErrorReporter.throwUnknownField; the
                        // return null only ends the method if that call returns.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            compositeDecoder.endStructure(descriptor);
            // The constructor checks the mask and fills the defaults, so this method does no
            // validation of its own.
            return new ErrorsPageResponse(seen, kind, range, newClientGroups, client, server, serverExceptions, newServerGroups, serverQueue, clientKind);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ErrorsPageResponse obj) {
            encoder.getClass();
            obj.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            Lazy[] serializers = ErrorsPageResponse.lazySerializers;
            String text = obj.kind;
            // The three required elements are always written, first and in index order.
            output.encodeStringElement(desc, 0, text);
            text = obj.range;
            output.encodeStringElement(desc, 1, text);
            // This encoder's encodeIntElement takes the index, then the value, then the
            // descriptor.
            output.encodeIntElement(2, obj.newClientGroups, desc);
            List list = obj.client;
            // A list is written when the encoder asks for defaults, or otherwise only when it
            // differs from EmptyList.INSTANCE. An empty client list is therefore omitted, and
            // decoding restores it from the constructor default.
            if (output.shouldEncodeElementDefault(desc)) {
                output.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), list);
            } else if (!Objects2.equal(list, (Object) EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), list);
            }

            list = obj.server;
            if (output.shouldEncodeElementDefault(desc)) {
                output.encodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), list);
            } else if (!Objects2.equal(list, (Object) EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), list);
            }

            list = obj.serverExceptions;
            if (output.shouldEncodeElementDefault(desc)) {
                output.encodeSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), list);
            } else if (!Objects2.equal(list, (Object) EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), list);
            }

            int newServerGroups = obj.newServerGroups;
            // Same rule for the int: 0 is the default, so newServerGroups = 0 is left out unless
            // defaults are requested.
            if (output.shouldEncodeElementDefault(desc)) {
                output.encodeIntElement(6, newServerGroups, desc);
            } else if (newServerGroups != 0) {
                output.encodeIntElement(6, newServerGroups, desc);
            }

            ServerErrorQueueStats serverQueue = obj.serverQueue;
            // A null serverQueue is written only when the encoder asks for default values.
            if (output.shouldEncodeElementDefault(desc)) {
                ServerErrorQueueStats.$serializer queueSerializer = ServerErrorQueueStats.$serializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, 7, queueSerializer, serverQueue);
            } else if (serverQueue != null) {
                ServerErrorQueueStats.$serializer queueSerializer = ServerErrorQueueStats.$serializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, 7, queueSerializer, serverQueue);
            }

            String clientKind = obj.clientKind;
            // clientKind follows the same rule, with null as its default.
            if (output.shouldEncodeElementDefault(desc)) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, 8, stringSerializer, clientKind);
            } else if (clientKind != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(desc, 8, stringSerializer, clientKind);
            }

            // Closes the structure opened above with the same descriptor.
            output.endStructure(desc);
        }

        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty serializer array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the one $serializer instance built in that class's static block.
            return ErrorsPageResponse.$serializer.INSTANCE;
        }
    }

    static {
        Lazy[] lazies = new Lazy[9];
        SerializerFactory2 factory = new SerializerFactory2(28);
        lazies[0] = null;
        lazies[1] = null;
        lazies[2] = null;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Each list slot is a StateFactory.lazy in PUBLICATION mode, so its serializer is built on
        // the first getValue() and then reused.
        lazies[3] = StateFactory.lazy(mode, factory);
        lazies[4] = StateFactory.lazy(mode, new SerializerFactory2(29));
        // Slot 5 takes its serializer from a SerializerSupplier instead of a SerializerFactory2,
        // but it is wrapped and read the same way.
        lazies[5] = StateFactory.lazy(mode, new SerializerSupplier(0));
        lazies[6] = null;
        lazies[7] = null;
        lazies[8] = null;
        lazySerializers = lazies;
    }
}
