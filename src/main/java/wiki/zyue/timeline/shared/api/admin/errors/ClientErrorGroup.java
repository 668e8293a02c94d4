/*
 * A summary record for a group of client errors, with value-based equals, hashCode and toString.
 * It has nine required fields (fingerprint, type, first line, user and occurrence counts,
 * versions, first and last seen times, status) and three optional ones (resolvedInVersion, kind,
 * trend). Its serializer maps the fields to descriptor elements 0 to 11 in declaration order and
 * tracks decoded elements in a 12-bit mask. The constructor requires bits 0 to 8, and uses bits 9
 * to 11 to choose between a decoded value and a default (null, null, empty list). Encoding omits
 * an optional element equal to its default unless the encoder asks for defaults. The status and
 * trend serializers come from the shared lazySerializers array, indexed by element number.
 */
package wiki.zyue.timeline.shared.api.admin.errors;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.ErrorStatus;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerKind;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

// 一组客户端错误的汇总信息
@WithSerializer
public final class ClientErrorGroup {
    // status 与 trend 的序列化器延迟创建,其余位置为 null
    public static final LazySerializer<?>[] lazySerializers;

    static {
        // One slot per element, twelve in all, so slot 8 holds the status serializer and slot 11 a
        // list serializer of Bucket; childSerializers, deserialize and serialize all read these
        // two slots by element index, so adding or reordering elements means moving them.
        lazySerializers = new LazySerializer[] {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            StateFactory.lazy(SerializerKind.PUBLICATION, () -> ErrorStatus.Companion.serializer()),
            null,
            null,
            StateFactory.lazy(SerializerKind.PUBLICATION, () -> new ArrayListSerializer(Bucket.Companion.serializer())),
        };
    }

    public final String fingerprint;
    public final String errorType;
    public final String firstLine;
    public final int users;
    public final long occurrences;
    public final String versions;
    public final long firstSeen;
    public final long lastSeen;
    public final ErrorStatus status;
    public final String resolvedInVersion;
    public final String kind;
    /**
     * Raw List; the trend serializer decodes it as a list of Bucket, and it is EmptyList.INSTANCE
     * when element 11 was not decoded.
     */
    public final List trend;

    public ClientErrorGroup(int seenMask, String fingerprint, String errorType, String firstLine, int users,
                             long occurrences, String versions, long firstSeen, long lastSeen, ErrorStatus status,
                             String resolvedInVersion, String kind, List trend) {
        // 前九个字段必填,后三个可缺省
        if (511 != (seenMask & 0x1ff)) {
            // Reached when any of bits 0 to 8 is clear: 511 = 0x1ff, and with firstLine (bit 2)
            // missing the low nine bits are 507. If the helper returns, throw null raises a
            // NullPointerException, so construction still stops.
            StateFactory.throwMissingFieldException(seenMask, 511, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fingerprint = fingerprint;
        this.errorType = errorType;
        this.firstLine = firstLine;
        this.users = users;
        this.occurrences = occurrences;
        this.versions = versions;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.status = status;
        // An optional value is kept only when its bit was set; mask 0xBFF = 3071 passes the check
        // and keeps resolvedInVersion and trend, but kind becomes null because bit 0x400 is clear,
        // whatever argument was passed.
        this.resolvedInVersion = (seenMask & 0x200) == 0 ? null : resolvedInVersion;
        this.kind = (seenMask & 0x400) == 0 ? null : kind;
        // The default here is EmptyList.INSTANCE rather than null, so trend is non-null when the
        // element is absent; serialize compares against this same instance to decide whether to
        // omit it.
        this.trend = (seenMask & 0x800) == 0 ? EmptyList.INSTANCE : trend;
    }

    @Override
    public int hashCode() {
        int result = fingerprint.hashCode();
        result = result * 31 + errorType.hashCode();
        result = result * 31 + firstLine.hashCode();
        result = result * 31 + Integer.hashCode(users);
        result = result * 31 + Long.hashCode(occurrences);
        result = result * 31 + versions.hashCode();
        result = result * 31 + Long.hashCode(firstSeen);
        result = result * 31 + Long.hashCode(lastSeen);
        result = result * 31 + status.hashCode();
        // The two optional strings may be null and contribute 0; every other field, trend
        // included, is hashed directly.
        result = result * 31 + (resolvedInVersion == null ? 0 : resolvedInVersion.hashCode());
        result = result * 31 + (kind == null ? 0 : kind.hashCode());
        return result * 31 + trend.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return "ClientErrorGroup(fingerprint=" + fingerprint + ", errorType=" + errorType + ", firstLine="
                + firstLine + ", users=" + users + ", occurrences=" + occurrences + ", versions=" + versions
                + ", firstSeen=" + firstSeen + ", lastSeen=" + lastSeen + ", status=" + status
                + ", resolvedInVersion=" + resolvedInVersion + ", kind=" + kind + ", trend=" + trend + ")";
    }

    @Override
    public boolean equals(Object other) {
        // Compares all twelve fields in declaration order; primitives are boxed for
        // Objects.equals, which compares their values.
        return this == other || other instanceof ClientErrorGroup o
                && java.util.Objects.equals(this.fingerprint, o.fingerprint)
                && java.util.Objects.equals(this.errorType, o.errorType)
                && java.util.Objects.equals(this.firstLine, o.firstLine)
                && java.util.Objects.equals(this.users, o.users)
                && java.util.Objects.equals(this.occurrences, o.occurrences)
                && java.util.Objects.equals(this.versions, o.versions)
                && java.util.Objects.equals(this.firstSeen, o.firstSeen)
                && java.util.Objects.equals(this.lastSeen, o.lastSeen)
                && java.util.Objects.equals(this.status, o.status)
                && java.util.Objects.equals(this.resolvedInVersion, o.resolvedInVersion)
                && java.util.Objects.equals(this.kind, o.kind)
                && java.util.Objects.equals(this.trend, o.trend);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<ClientErrorGroup> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer<ClientErrorGroup> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() { }

        private static final SerialDescriptor descriptor;
        
        static {
            // This element order fixes the indices used in childSerializers, deserialize,
            // serialize and lazySerializers; the flag passed to addElement is true exactly for the
            // three elements the constructor treats as optional.
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.errors.ClientErrorGroup", INSTANCE, 12);
            serialDesc.addElement("fingerprint", false);
            serialDesc.addElement("errorType", false);
            serialDesc.addElement("firstLine", false);
            serialDesc.addElement("users", false);
            serialDesc.addElement("occurrences", false);
            serialDesc.addElement("versions", false);
            serialDesc.addElement("firstSeen", false);
            serialDesc.addElement("lastSeen", false);
            serialDesc.addElement("status", false);
            serialDesc.addElement("resolvedInVersion", true);
            serialDesc.addElement("kind", true);
            serialDesc.addElement("trend", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow element order; slots 9 and 10 are nullable strings, while slots 8 and
            // 11 come from the lazy array.
            return new KSerializer<?>[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer<?>)lazySerializers[8].getValue(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer<?>)lazySerializers[11].getValue(), };
        }
        
        @Override
        public ClientErrorGroup deserialize(Decoder decoder) {
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            String fingerprint = null;
            String errorType = null;
            String firstLine = null;
            int users = 0;
            long occurrences = 0L;
            String versions = null;
            long firstSeen = 0L;
            long lastSeen = 0L;
            ErrorStatus status = null;
            String resolvedInVersion = null;
            String kind = null;
            List trend = null;
            int currentMask = 0;
            boolean end = false;
            // Elements may arrive in any order; the loop ends when decodeElementIndex yields -1.
            while (!end) {
                int index = dec.decodeElementIndex(descriptor);
                switch (index) {
                    case 0 -> { fingerprint = dec.decodeStringElement(descriptor, 0); currentMask |= 0b1; }
                    case 1 -> { errorType = dec.decodeStringElement(descriptor, 1); currentMask |= 0b10; }
                    case 2 -> { firstLine = dec.decodeStringElement(descriptor, 2); currentMask |= 0b100; }
                    case 3 -> { users = dec.decodeIntElement(descriptor, 3); currentMask |= 0b1000; }
                    case 4 -> { occurrences = dec.decodeLongElement(descriptor, 4); currentMask |= 0b10000; }
                    case 5 -> { versions = dec.decodeStringElement(descriptor, 5); currentMask |= 0b100000; }
                    case 6 -> { firstSeen = dec.decodeLongElement(descriptor, 6); currentMask |= 0b1000000; }
                    case 7 -> { lastSeen = dec.decodeLongElement(descriptor, 7); currentMask |= 0b10000000; }
                    // The current status and trend values are passed along as the previous value
                    // for each element.
                    case 8 -> { status = (ErrorStatus) dec.decodeSerializableElement(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), status); currentMask |= 0b100000000; }
                    // resolvedInVersion and kind are decoded as nullable, so an explicit null
                    // still sets the bit and is kept as null.
                    case 9 -> { resolvedInVersion = (String) dec.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, resolvedInVersion); currentMask |= 0b1000000000; }
                    case 10 -> { kind = (String) dec.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, kind); currentMask |= 0b10000000000; }
                    case 11 -> { trend = (List) dec.decodeSerializableElement(descriptor, 11, (KSerializer) lazySerializers[11].getValue(), trend); currentMask |= 0b100000000000; }
                    case -1 -> end = true;
                    default -> {
                        ErrorReporter.reportUnknownIndex(index);
                        // An index other than 0 to 11 or -1 goes to reportUnknownIndex; if that
                        // returns, the method returns null without calling endStructure.
                        return null;
                    }
                }
            }
            dec.endStructure(descriptor);
            // Locals left at null or 0 for missing required elements never reach the fields, since
            // the mask check rejects them first.
            return new ClientErrorGroup(currentMask, fingerprint, errorType, firstLine, users, occurrences, versions, firstSeen, lastSeen, status, resolvedInVersion, kind, trend);
        }

        @Override
        public void serialize(Encoder encoder, ClientErrorGroup value) {
            CompositeElementEncoder enc = encoder.beginStructure(descriptor);
            List trend = value.trend;
            String kind = value.kind;
            String resolvedInVersion = value.resolvedInVersion;
            enc.encodeStringElement(descriptor, 0, value.fingerprint);
            enc.encodeStringElement(descriptor, 1, value.errorType);
            enc.encodeStringElement(descriptor, 2, value.firstLine);
            enc.encodeIntElement(3, value.users, descriptor);
            enc.encodeLongElement(descriptor, 4, value.occurrences);
            enc.encodeStringElement(descriptor, 5, value.versions);
            enc.encodeLongElement(descriptor, 6, value.firstSeen);
            enc.encodeLongElement(descriptor, 7, value.lastSeen);
            // Required elements 0 to 8 are always written, each under the index whose bit the
            // decoder sets.
            enc.encodeSerializableElement(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), value.status);
            // 可缺省字段只在非默认值或要求输出默认值时写出
            if (enc.shouldEncodeElementDefault(descriptor) || resolvedInVersion != null) enc.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, resolvedInVersion);
            if (enc.shouldEncodeElementDefault(descriptor) || kind != null) enc.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, kind);
            // With shouldEncodeElementDefault false, a null kind and a trend equal to
            // EmptyList.INSTANCE are skipped; on decode bits 0x400 and 0x800 stay clear and the
            // constructor restores null and the empty list, giving an equal object.
            if (enc.shouldEncodeElementDefault(descriptor) || !Objects2.equal(trend, EmptyList.INSTANCE)) enc.encodeSerializableElement(descriptor, 11, (KSerializer) lazySerializers[11].getValue(), trend);
            enc.endStructure(descriptor);
        }

        @Override public KSerializer<?>[] typeParametersSerializers() { return Objects2.EMPTY_SERIALIZERS; }
        @Override public SerialDescriptor getDescriptor() { return descriptor; }
    }
}
