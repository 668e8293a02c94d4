/*
 * Holds a storage configuration write request made of eleven optional values, and converts it to
 * and from a serialized structure through the nested $serializer. Decoding walks the element
 * indices the decoder reports and records each one seen in a bitmask. It then hands that mask to
 * the constructor, which nulls every field whose bit is clear. Encoding writes the elements in
 * index order and skips null fields unless z returns true for the descriptor. Element indices 0 to
 * 10 must stay aligned across the descriptor, childSerializers, the serializers array,
 * deserialize, serialize and the constructor's bit positions.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.LazyThreadSafetyMode;
import unnamed.GeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.StateFactory;
import unnamed.ComposeUtils2;
import unnamed.ComposeUtils3;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.SerializerProvider;
import unnamed.ReadMode;
import unnamed.WithSerializer;
import unnamed.ContentKind;
import unnamed.StringSerializer;

/**
 * 存储配置写入表单。
 */
@WithSerializer
public final class StorageForm {
    /**
     * The single shared Companion; its serializer() returns $serializer.INSTANCE, which the nested
     * class's static block creates.
     */
    public static final Companion Companion = new Companion();
    /** 各字段的延迟序列化器，仅枚举字段（readMode、cdnAuthType）非空。 */
    public static final Lazy[] serializers;
    public final String accessKey;
    public final String secretKey;
    public final String bucket;
    public final ReadMode readMode;
    public final String cdnBase;
    public final ContentKind cdnAuthType;
    /**
     * Integer and Long are wrappers, not primitives, so an absent or explicit null value stays
     * null in the object.
     */
    public final Integer cdnAuthTtlSeconds;
    public final String cdnAuthKey;
    public final Long baseRevision;
    public final String totp;
    public final String idempotencyKey;

    static {
        SerializerProvider readModeProvider = new SerializerProvider(1);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slots are indexed by element, so slot 3 backs readMode and slot 5 backs cdnAuthType.
        // childSerializers, deserialize and serialize all read these two slots by index, so
        // inserting a field means shifting every later slot.
        serializers = new Lazy[]{null, null, null, StateFactory.lazy(mode, readModeProvider), null, StateFactory.lazy(mode, new SerializerProvider(2)), null, null, null, null, null};
    }

    /** 按 seen 位掩码取值，未出现的字段为 null。 */
    public StorageForm(int seen, String accessKey, String secretKey, String bucket, ReadMode readMode, String cdnBase, ContentKind cdnAuthType, Integer cdnAuthTtlSeconds, String cdnAuthKey, Long baseRevision, String totp, String idempotencyKey) {
        // Bit i of seen stands for element i, so the masks 1, 2, 4 up to 0x400 cover indices 0 to
        // 10. For example, a payload carrying only bucket and totp gives seen 4 | 0x200 = 0x204,
        // and every other field ends up null even if an argument was passed for it.
        this.accessKey = (seen & 1) == 0 ? null : accessKey;
        this.secretKey = (seen & 2) == 0 ? null : secretKey;
        this.bucket = (seen & 4) == 0 ? null : bucket;
        this.readMode = (seen & 8) == 0 ? null : readMode;
        this.cdnBase = (seen & 0x10) == 0 ? null : cdnBase;
        this.cdnAuthType = (seen & 0x20) == 0 ? null : cdnAuthType;
        this.cdnAuthTtlSeconds = (seen & 0x40) == 0 ? null : cdnAuthTtlSeconds;
        this.cdnAuthKey = (seen & 0x80) == 0 ? null : cdnAuthKey;
        this.baseRevision = (seen & 0x100) == 0 ? null : baseRevision;
        this.totp = (seen & 0x200) == 0 ? null : totp;
        this.idempotencyKey = (seen & 0x400) == 0 ? null : idempotencyKey;
    }

    /**
     * Compares all eleven fields in declaration order and returns at the first difference. The two
     * enum fields compare by reference, which is enough for enum constants, and the rest go
     * through Objects2.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StorageForm)) return false;
        StorageForm that = (StorageForm) other;
        if (!Objects2.areEqual(this.accessKey, that.accessKey)) return false;
        if (!Objects2.areEqual(this.secretKey, that.secretKey)) return false;
        if (!Objects2.areEqual(this.bucket, that.bucket)) return false;
        if (this.readMode != that.readMode) return false;
        if (!Objects2.areEqual(this.cdnBase, that.cdnBase)) return false;
        if (this.cdnAuthType != that.cdnAuthType) return false;
        if (!Objects2.areEqual(this.cdnAuthTtlSeconds, that.cdnAuthTtlSeconds)) return false;
        if (!Objects2.areEqual(this.cdnAuthKey, that.cdnAuthKey)) return false;
        if (!Objects2.areEqual(this.baseRevision, that.baseRevision)) return false;
        if (!Objects2.areEqual(this.totp, that.totp)) return false;
        if (!Objects2.areEqual(this.idempotencyKey, that.idempotencyKey)) return false;
        return true;
    }

    /**
     * Folds the eleven fields in declaration order with a multiply-by-31 scheme, counting a null
     * field as 0, and wraps on int overflow. With only bucket set to "b", the result is
     * "b".hashCode() multiplied by 31 eight more times, once for each later field.
     */
    @Override
    public int hashCode() {
        int result = this.accessKey == null ? 0 : this.accessKey.hashCode();
        result = 31 * result + (this.secretKey == null ? 0 : this.secretKey.hashCode());
        result = 31 * result + (this.bucket == null ? 0 : this.bucket.hashCode());
        result = 31 * result + (this.readMode == null ? 0 : this.readMode.hashCode());
        result = 31 * result + (this.cdnBase == null ? 0 : this.cdnBase.hashCode());
        result = 31 * result + (this.cdnAuthType == null ? 0 : this.cdnAuthType.hashCode());
        result = 31 * result + (this.cdnAuthTtlSeconds == null ? 0 : this.cdnAuthTtlSeconds.hashCode());
        result = 31 * result + (this.cdnAuthKey == null ? 0 : this.cdnAuthKey.hashCode());
        result = 31 * result + (this.baseRevision == null ? 0 : this.baseRevision.hashCode());
        result = 31 * result + (this.totp == null ? 0 : this.totp.hashCode());
        result = 31 * result + (this.idempotencyKey == null ? 0 : this.idempotencyKey.hashCode());
        return result;
    }

    /** 密钥类字段经掩码输出，totp 与 idempotencyKey 不输出。 */
    @Override
    public String toString() {
        // Plain fields are joined by string concatenation, so a null one prints as the text null.
        return "StorageForm("
                + "accessKey=" + ComposeUtils3.maskSecret(this.accessKey) + ", "
                + "secretKey=" + ComposeUtils3.maskSecret(this.secretKey) + ", "
                + "bucket=" + this.bucket + ", "
                + "readMode=" + this.readMode + ", "
                + "cdnBase=" + this.cdnBase + ", "
                + "cdnAuthType=" + this.cdnAuthType + ", "
                + "cdnAuthTtlSeconds=" + this.cdnAuthTtlSeconds + ", "
                + "cdnAuthKey=" + ComposeUtils3.maskSecret(this.cdnAuthKey) + ", "
                + "baseRevision=" + this.baseRevision
                + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Implements the GeneratedSerializer contract for StorageForm; the private constructor and the
     * static block make INSTANCE the only instance.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * StorageForm has no type parameters, so the shared empty array is returned.
         */
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns one nullable serializer per element, in index order: strings for most, Integer
         * for index 6, Long for index 8, and the lazy serializers from slots 3 and 5 for readMode
         * and cdnAuthType. Calling it forces those two lazy values.
         */
        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = StorageForm.serializers;
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable((KSerializer) lazySerializers[3].getValue()), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable((KSerializer) lazySerializers[5].getValue()), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads elements in whatever order the decoder reports them until it reports -1. Each
         * value goes into its own local, and that element's bit is set in seen. An index outside 0
         * to 10 goes to ErrorReporter.throwUnknownField.
         */
        public StorageForm deserialize(Decoder decoder) {
            int index;
            // Dereferences decoder, so a null argument fails with a NullPointerException before
            // any structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Loop flag; only the -1 case clears it, which ends the read.
            int reading = 1;
            Lazy[] lazySerializers = StorageForm.serializers;
            Object accessKey = null;
            int seen = 0;
            Object secretKey = null;
            Object bucket = null;
            Object readMode = null;
            Object cdnBase = null;
            Object cdnAuthType = null;
            Object cdnAuthTtlSeconds = null;
            Object cdnAuthKey = null;
            Object baseRevision = null;
            Object totp = null;
            Object idempotencyKey = null;
            while (reading != 0) {
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // The current local is passed back in as the previous value. A repeated
                        // key is decoded again with it, and its bit, already set, stays set.
                        accessKey = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, accessKey);
                        seen |= 1;
                        break;
                    case 1:
                        secretKey = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, secretKey);
                        seen |= 2;
                        break;
                    case 2:
                        bucket = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bucket);
                        seen |= 4;
                        break;
                    case 3:
                        // readMode is decoded with the lazy serializer from slot 3 and kept as an
                        // Object until the cast at construction.
                        readMode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), readMode);
                        seen |= 8;
                        break;
                    case 4:
                        cdnBase = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, cdnBase);
                        seen |= 0x10;
                        break;
                    case 5:
                        // cdnAuthType likewise uses slot 5 of the lazy array, matching its element
                        // index.
                        cdnAuthType = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), cdnAuthType);
                        seen |= 0x20;
                        break;
                    case 6:
                        cdnAuthTtlSeconds = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, cdnAuthTtlSeconds);
                        seen |= 0x40;
                        break;
                    case 7:
                        cdnAuthKey = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, cdnAuthKey);
                        seen |= 0x80;
                        break;
                    case 8:
                        baseRevision = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, baseRevision);
                        seen |= 0x100;
                        break;
                    case 9:
                        totp = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, totp);
                        seen |= 0x200;
                        break;
                    case 10:
                        idempotencyKey = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, idempotencyKey);
                        seen |= 0x400;
                        break;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            // Closes the structure that beginStructure opened; this happens only after the loop
            // ends and before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Unseen fields still pass their null locals. The constructor's mask check decides
            // which values are kept.
            return new StorageForm(seen, (String)accessKey, (String)secretKey, (String)bucket, (ReadMode)readMode, (String)cdnBase, (ContentKind)cdnAuthType, (Integer)cdnAuthTtlSeconds, (String)cdnAuthKey, (Long)baseRevision, (String)totp, (String)idempotencyKey);
        }

        /**
         * Bridges from the untyped GeneratedSerializer signature; a value that is not a
         * StorageForm fails with a ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StorageForm) value);
        }

        /**
         * Copies every field into a local, opens the structure, then writes elements 0 to 10 in
         * index order.
         */
        public void serialize(Encoder encoder, StorageForm storageForm) {
            encoder.getClass();
            // Dereferences the value, so a null StorageForm fails with a NullPointerException
            // before beginStructure runs.
            storageForm.getClass();
            String idempotencyKey = storageForm.idempotencyKey;
            String totp = storageForm.totp;
            Long baseRevision = storageForm.baseRevision;
            String cdnAuthKey = storageForm.cdnAuthKey;
            Integer cdnAuthTtlSeconds = storageForm.cdnAuthTtlSeconds;
            ContentKind cdnAuthType = storageForm.cdnAuthType;
            String cdnBase = storageForm.cdnBase;
            ReadMode readMode = storageForm.readMode;
            String bucket = storageForm.bucket;
            String secretKey = storageForm.secretKey;
            String accessKey = storageForm.accessKey;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = StorageForm.serializers;
            // z is called again before every element. When it returns true, the element is written
            // even if null; otherwise a null field is left out, which decoding accepts because
            // every element is optional.
            boolean forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || accessKey != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, (Object)accessKey);
            }
            forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || secretKey != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, (Object)secretKey);
            }
            forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || bucket != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, (Object)bucket);
            }
            forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || readMode != null) {
                // The lazy serializer in slot 3 is resolved only when readMode is actually
                // written.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), (Object)readMode);
            }
            forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || cdnBase != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, (Object)cdnBase);
            }
            forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || cdnAuthType != null) {
                // Slot 5 is resolved only when cdnAuthType is actually written.
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), (Object)cdnAuthType);
            }
            forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || cdnAuthTtlSeconds != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, (Object)cdnAuthTtlSeconds);
            }
            forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || cdnAuthKey != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, (Object)cdnAuthKey);
            }
            forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || baseRevision != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, (Object)baseRevision);
            }
            forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || totp != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, (Object)totp);
            }
            forceEncode = compositeEncoder.z(serialDescriptor);
            if (forceEncode || idempotencyKey != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, (Object)idempotencyKey);
            }
            // Closes the structure whatever number of elements was written, including none.
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Builds the descriptor under the fully qualified class name, with an element count of
            // 11 that must match the eleven addElement calls below.
            PluginGeneratedSerialDescriptor recordDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.StorageForm", $serializer, 11);
            // Every element is added with true, which marks it optional, so any subset of keys is
            // accepted on decode. The order of these calls fixes the indices 0 to 10 used
            // everywhere else.
            recordDescriptor.addElement("accessKey", true);
            recordDescriptor.addElement("secretKey", true);
            recordDescriptor.addElement("bucket", true);
            recordDescriptor.addElement("readMode", true);
            recordDescriptor.addElement("cdnBase", true);
            recordDescriptor.addElement("cdnAuthType", true);
            recordDescriptor.addElement("cdnAuthTtlSeconds", true);
            recordDescriptor.addElement("cdnAuthKey", true);
            recordDescriptor.addElement("baseRevision", true);
            recordDescriptor.addElement("totp", true);
            recordDescriptor.addElement("idempotencyKey", true);
            descriptor = recordDescriptor;
        }
    }
}
