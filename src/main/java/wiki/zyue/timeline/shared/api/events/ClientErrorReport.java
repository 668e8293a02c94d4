/*
 * Holds one error report sent by a client and converts it to and from the kotlinx serialization
 * format through the nested $serializer singleton. The descriptor fixes fourteen elements, and
 * each element's index n matches bit 1<<n in every mask used here. id, createdAt and errorType are
 * required. The other elements default to "" for stack and to null for the rest. On decoding,
 * deserialize records which indices it saw in a bit mask. The masked constructor then checks that
 * the required bits are present and fills defaults for the clear bits. On encoding, serialize
 * leaves out optional elements that still hold their default unless the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.events;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerWrappers;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.IntSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 客户端上报的错误信息（类型、堆栈、screen、时间等）。
 */
@WithSerializer
public final class ClientErrorReport {
    /**
     * Singleton companion whose serializer() returns the same $serializer.INSTANCE as the static
     * method below.
     */
    public static final Companion Companion = new Companion();

    /**
     * Returns the shared serializer instance, so every call hands back the same object.
     */
    public static KSerializer<ClientErrorReport> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * 报告的 id（字符串形式）。
     */
    public final String id;

    /**
     * 事件创建时间。
     */
    public final long createdAt;

    /**
     * 错误类型。
     */
    public final String errorType;

    /**
     * 错误堆栈（可选，默认为空字符串）。
     */
    public final String stack;

    /**
     * 错误发生时的 screen 名称（可选）。
     */
    public final String screen;

    /**
     * 与本次错误相关的 requestId（可选）。
     */
    public final String requestId;

    /**
     * 运行时 OS 版本字符串（可选）。
     */
    public final String osVersion;

    /**
     * 设备型号（可选）。
     */
    public final String deviceModel;

    /**
     * 错误/事件分类字符串（可选）。
     */
    public final String kind;

    /**
     * 该错误被观察到的次数（可选）。
     */
    public final Integer count;

    /**
     * 第一次观察到该错误的时间（可选）。
     */
    public final Long firstAt;

    /**
     * 最后一次观察到该错误的时间（可选）。
     */
    public final Long lastAt;

    /**
     * 可选的发生位置。
     */
    public final String where;

    /**
     * 可选的非致命错误分类。
     */
    public final String nonFatalKind;

    /**
     * Each set bit in defaultsMask replaces the matching argument with null, using bit 1<<n for
     * element n. The bits used are screen (0x10), count (0x200), firstAt (0x400), lastAt (0x800),
     * where (0x1000) and nonFatalKind (0x2000); any other bit has no effect. For example, a mask
     * of 0x210 stores null for screen and count and keeps every other argument as passed. stack is
     * stored as given and gets no default here.
     */
    public ClientErrorReport(
            String id,
            long createdAt,
            String errorType,
            String stack,
            String screen,
            String osVersion,
            String deviceModel,
            String kind,
            Integer count,
            Long firstAt,
            Long lastAt,
            String where,
            String nonFatalKind,
            int defaultsMask) {
        // 掩码中置位的可选参数取默认值 null
        String screenOrNull = (defaultsMask & 0x10) != 0 ? null : screen;
        Integer countOrNull = (defaultsMask & 0x200) != 0 ? null : count;
        Long firstAtOrNull = (defaultsMask & 0x400) != 0 ? null : firstAt;
        Long lastAtOrNull = (defaultsMask & 0x800) != 0 ? null : lastAt;
        String whereOrNull = (defaultsMask & 0x1000) != 0 ? null : where;
        String nonFatalKindOrNull = (defaultsMask & 0x2000) != 0 ? null : nonFatalKind;
        this.id = id;
        this.createdAt = createdAt;
        this.errorType = errorType;
        this.stack = stack;
        this.screen = screenOrNull;
        this.requestId = null;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.kind = kind;
        this.count = countOrNull;
        this.firstAt = firstAtOrNull;
        this.lastAt = lastAtOrNull;
        this.where = whereOrNull;
        this.nonFatalKind = nonFatalKindOrNull;
    }

    /**
     * Used by deserialize: bit 1<<n of mask is set when element n was read from the input, and a
     * clear bit makes the field take its default regardless of the argument passed.
     */
    public ClientErrorReport(int mask, String id, long createdAt, String errorType, String stack, String screen,
            String requestId, String osVersion, String deviceModel, String kind, Integer count, Long firstAt,
            Long lastAt, String where, String nonFatalKind) {
        // The low three bits stand for id, createdAt and errorType and must all be set. For
        // example, a mask of 11 (0b1011) gives 11 & 7 = 3, so errorType is missing and the
        // descriptor is passed on to report the gap.
        if (7 != (mask & 7)) {
            StateFactory.throwMissingFields(mask, 7, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns at all, this throw ends the branch, so the fields
            // below are assigned only when all required bits are present.
            throw null;
        }
        this.id = id;
        this.createdAt = createdAt;
        this.errorType = errorType;
        if ((mask & 8) == 0) {
            // The empty-string default matches serialize, which leaves stack out when it equals
            // "". An omitted stack therefore decodes back to "".
            this.stack = "";
        } else {
            this.stack = stack;
        }
        if ((mask & 0x10) == 0) {
            // From here on, each optional element that was absent from the input decodes as null.
            // This matches serialize, which leaves these elements out when they are null.
            this.screen = null;
        } else {
            this.screen = screen;
        }
        if ((mask & 0x20) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
        if ((mask & 0x40) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osVersion;
        }
        if ((mask & 0x80) == 0) {
            this.deviceModel = null;
        } else {
            this.deviceModel = deviceModel;
        }
        if ((mask & 0x100) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((mask & 0x200) == 0) {
            this.count = null;
        } else {
            this.count = count;
        }
        if ((mask & 0x400) == 0) {
            this.firstAt = null;
        } else {
            this.firstAt = firstAt;
        }
        if ((mask & 0x800) == 0) {
            this.lastAt = null;
        } else {
            this.lastAt = lastAt;
        }
        if ((mask & 0x1000) == 0) {
            this.where = null;
        } else {
            this.where = where;
        }
        if ((mask & 0x2000) == 0) {
            this.nonFatalKind = null;
        } else {
            this.nonFatalKind = nonFatalKind;
        }
    }

    /**
     * Two reports are equal only when all fourteen fields match. createdAt is compared as a
     * primitive and the others through Objects2.equal, so two null optionals count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ClientErrorReport))
            return false;
        ClientErrorReport other = (ClientErrorReport) obj;
        if (!Objects2.equal(this.id, other.id))
            return false;
        if (this.createdAt != other.createdAt)
            return false;
        if (!Objects2.equal(this.errorType, other.errorType))
            return false;
        if (!Objects2.equal(this.stack, other.stack))
            return false;
        if (!Objects2.equal(this.screen, other.screen))
            return false;
        if (!Objects2.equal(this.requestId, other.requestId))
            return false;
        if (!Objects2.equal(this.osVersion, other.osVersion))
            return false;
        if (!Objects2.equal(this.deviceModel, other.deviceModel))
            return false;
        if (!Objects2.equal(this.kind, other.kind))
            return false;
        if (!Objects2.equal(this.count, other.count))
            return false;
        if (!Objects2.equal(this.firstAt, other.firstAt))
            return false;
        if (!Objects2.equal(this.lastAt, other.lastAt))
            return false;
        if (!Objects2.equal(this.where, other.where))
            return false;
        if (!Objects2.equal(this.nonFatalKind, other.nonFatalKind))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, createdAt, errorType and stack with multiplier 31 through the Utils helpers.
        // id.hashCode() is called directly, so id must be non-null here.
        int h = Utils.combineStringHash(Utils.combineStringHash(
                Utils.combineLongHash(this.id.hashCode() * 31, 31, this.createdAt), 31, this.errorType), 31, this.stack);
        // Each optional field adds its hash, or 0 when null, and the running value is multiplied
        // by 31. The last field, nonFatalKind, is added without the final multiply.
        h = (h + (this.screen == null ? 0 : this.screen.hashCode())) * 31;
        h = (h + (this.requestId == null ? 0 : this.requestId.hashCode())) * 31;
        h = (h + (this.osVersion == null ? 0 : this.osVersion.hashCode())) * 31;
        h = (h + (this.deviceModel == null ? 0 : this.deviceModel.hashCode())) * 31;
        h = (h + (this.kind == null ? 0 : this.kind.hashCode())) * 31;
        h = (h + (this.count == null ? 0 : this.count.hashCode())) * 31;
        h = (h + (this.firstAt == null ? 0 : this.firstAt.hashCode())) * 31;
        h = (h + (this.lastAt == null ? 0 : this.lastAt.hashCode())) * 31;
        h = (h + (this.where == null ? 0 : this.where.hashCode())) * 31;
        return h + (this.nonFatalKind == null ? 0 : this.nonFatalKind.hashCode());
    }

    @Override
    public String toString() {
        // Builds the text "ClientErrorReport(id=…, createdAt=…, …)" with the fields in descriptor
        // order, ending with ")". Null optionals are appended as whatever StringBuilder.append
        // gives for null.
        StringBuilder builder = Utils.startBuilderWithLong(this.createdAt, "ClientErrorReport(id=", this.id, ", createdAt=");
        ComposeUtils2.appendFields(builder, ", errorType=", this.errorType, ", stack=", this.stack);
        ComposeUtils2.appendFields(builder, ", screen=", this.screen, ", requestId=", this.requestId);
        ComposeUtils2.appendFields(builder, ", osVersion=", this.osVersion, ", deviceModel=", this.deviceModel);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", firstAt=");
        builder.append(this.firstAt);
        builder.append(", lastAt=");
        builder.append(this.lastAt);
        ComposeUtils2.appendFields(builder, ", where=", this.where, ", nonFatalKind=", this.nonFatalKind);
        return builder.append(")").toString();
    }

    public static final class Companion {
        public static KSerializer<ClientErrorReport> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer. The descriptor is built once in the static block and shared
     * by every call.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        static private final SerialDescriptor descriptor;
        static {
            // The order of addElement calls fixes the element indices 0 to 13 that deserialize and
            // serialize switch on. The boolean marks an element as optional: false for the three
            // required ones and true for the rest.
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.events.ClientErrorReport", INSTANCE, 14);
            serialDesc.addElement("id", false);
            serialDesc.addElement("createdAt", false);
            serialDesc.addElement("errorType", false);
            serialDesc.addElement("stack", true);
            serialDesc.addElement("screen", true);
            serialDesc.addElement("requestId", true);
            serialDesc.addElement("osVersion", true);
            serialDesc.addElement("deviceModel", true);
            serialDesc.addElement("kind", true);
            serialDesc.addElement("count", true);
            serialDesc.addElement("firstAt", true);
            serialDesc.addElement("lastAt", true);
            serialDesc.addElement("where", true);
            serialDesc.addElement("nonFatalKind", true);
            descriptor = serialDesc;
        }
        private $serializer() {}
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
        @Override
        public KSerializer[] childSerializers() {
            // Lists one serializer per element in index order. The first four are plain, and
            // indices 4 to 13 are wrapped as nullable to match the fields that may hold null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[] {
                stringSerializer, longSerializer, stringSerializer, stringSerializer,
                SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer),
                SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer),
                SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(IntSerializer.INSTANCE),
                SerializerWrappers.nullable(longSerializer), SerializerWrappers.nullable(longSerializer),
                SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer),
            };
        }
        @Override
        public ClientErrorReport deserialize(Decoder decoder) {
            // Reads elements in whatever order the decoder reports them, storing each value in a
            // local and setting its bit in flag. The masked constructor then applies defaults and
            // the required-field check.
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // These starting values only matter for elements that never arrive. Their bits stay
            // clear, so the constructor overwrites them with the real defaults.
            long createdAt = 0L;
            Long firstAt = null;
            Integer count = null;
            String kind = null;
            Long lastAt = null;
            String osVersion = null;
            String deviceModel = null;
            int flag = 0;
            String where = null;
            String nonFatalKind = null;
            String errorType = null;
            String stack = null;
            String screen = null;
            String requestId = null;
            boolean running = true;
            String id = null;
            while (running) {
                int node = composite.decodeElementIndex(descriptor);
                switch (node) {
                    // Index -1 means the decoder has no more elements, which ends the loop.
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // Each case sets bit 1<<index. For example, input holding id, createdAt,
                        // errorType and screen ends with flag = 1 | 2 | 4 | 16 = 23, which passes
                        // the required check and leaves stack as "".
                        id = composite.decodeStringElement(descriptor, 0);
                        flag |= 1;
                        break;
                    case 1:
                        createdAt = composite.decodeLongElement(descriptor, 1);
                        flag |= 2;
                        break;
                    case 2:
                        errorType = composite.decodeStringElement(descriptor, 2);
                        flag |= 4;
                        break;
                    case 3:
                        stack = composite.decodeStringElement(descriptor, 3);
                        flag |= 8;
                        break;
                    case 4:
                        // The value decoded so far for this element is passed in as the previous
                        // value, so a repeated key is handed what was already read.
                        screen = (String) composite.decodeSerializableElement(descriptor, 4, StringSerializer.INSTANCE, screen);
                        flag |= 16;
                        break;
                    case 5:
                        requestId = (String) composite.decodeSerializableElement(descriptor, 5, StringSerializer.INSTANCE, requestId);
                        flag |= 32;
                        break;
                    case 6:
                        osVersion = (String) composite.decodeSerializableElement(descriptor, 6, StringSerializer.INSTANCE, osVersion);
                        flag |= 64;
                        break;
                    case 7:
                        deviceModel = (String) composite.decodeSerializableElement(descriptor, 7, StringSerializer.INSTANCE, deviceModel);
                        flag |= 128;
                        break;
                    case 8:
                        kind = (String) composite.decodeSerializableElement(descriptor, 8, StringSerializer.INSTANCE, kind);
                        flag |= 256;
                        break;
                    case 9:
                        count = (Integer) composite.decodeSerializableElement(descriptor, 9, IntSerializer.INSTANCE, count);
                        flag |= 512;
                        break;
                    case 10:
                        firstAt = (Long) composite.decodeSerializableElement(descriptor, 10, LongSerializer.INSTANCE, firstAt);
                        flag |= 1024;
                        break;
                    case 11:
                        lastAt = (Long) composite.decodeSerializableElement(descriptor, 11, LongSerializer.INSTANCE, lastAt);
                        flag |= 2048;
                        break;
                    case 12:
                        where = (String) composite.decodeSerializableElement(descriptor, 12, StringSerializer.INSTANCE, where);
                        flag |= 4096;
                        break;
                    case 13:
                        nonFatalKind = (String) composite.decodeSerializableElement(descriptor, 13, StringSerializer.INSTANCE, nonFatalKind);
                        flag |= 8192;
                        break;
                    default:
                        // Any index outside 0 to 13 is passed to ErrorReporter.reportUnknown, and
                        // the method returns null instead of a report.
                        ErrorReporter.reportUnknown(node);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            return new ClientErrorReport(flag,
                    id, createdAt, errorType, stack, screen, requestId, osVersion, deviceModel, kind, count, firstAt, lastAt, where, nonFatalKind);
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ClientErrorReport) value);
        }
        public void serialize(Encoder encoder, ClientErrorReport value) {
            // Writes the three required elements unconditionally, then each optional element in
            // index order only when it differs from its default or when shouldEncodeElementDefault
            // returns true.
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            String id = value.id;
            String nonFatalKind = value.nonFatalKind;
            String where = value.where;
            Long lastAt = value.lastAt;
            Long firstAt = value.firstAt;
            Integer count = value.count;
            String kind = value.kind;
            String deviceModel = value.deviceModel;
            String osVersion = value.osVersion;
            String requestId = value.requestId;
            String screen = value.screen;
            String stack = value.stack;
            String errorType = value.errorType;
            long createdAt = value.createdAt;
            composite.encodeStringElement(descriptor, 0, id);
            composite.encodeLongElement(descriptor, 1, createdAt);
            composite.encodeStringElement(descriptor, 2, errorType);
            boolean containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            // stack is compared with "", its default, rather than null.
            if (containsDefaults || !Objects2.equal(stack, "")) {
                composite.encodeStringElement(descriptor, 3, stack);
            }
            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            // From here on, each optional element is skipped when null unless defaults are
            // requested. A skipped element is then absent on decode and comes back as null.
            if (containsDefaults || screen != null) {
                composite.encodeSerializableElement(descriptor, 4, StringSerializer.INSTANCE, screen);
            }

            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            if (containsDefaults || requestId != null) {
                composite.encodeSerializableElement(descriptor, 5, StringSerializer.INSTANCE, requestId);
            }
            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            if (containsDefaults || osVersion != null) {
                composite.encodeSerializableElement(descriptor, 6, StringSerializer.INSTANCE, osVersion);
            }
            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            if (containsDefaults || deviceModel != null) {
                composite.encodeSerializableElement(descriptor, 7, StringSerializer.INSTANCE, deviceModel);
            }
            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            if (containsDefaults || kind != null) {
                composite.encodeSerializableElement(descriptor, 8, StringSerializer.INSTANCE, kind);
            }

            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            if (containsDefaults || count != null) {
                composite.encodeSerializableElement(descriptor, 9, IntSerializer.INSTANCE, count);
            }

            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            if (containsDefaults || firstAt != null) {
                composite.encodeSerializableElement(descriptor, 10, LongSerializer.INSTANCE, firstAt);
            }

            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            if (containsDefaults || lastAt != null) {
                composite.encodeSerializableElement(descriptor, 11, LongSerializer.INSTANCE, lastAt);
            }

            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            if (containsDefaults || where != null) {
                composite.encodeSerializableElement(descriptor, 12, StringSerializer.INSTANCE, where);
            }

            containsDefaults = composite.shouldEncodeElementDefault(descriptor);
            if (containsDefaults || nonFatalKind != null) {
                composite.encodeSerializableElement(descriptor, 13, StringSerializer.INSTANCE, nonFatalKind);
            }

            // Closes the structure opened above, after every element has been written.
            composite.endStructure(descriptor);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
