/*
 * Holds twelve properties: state, three SecretView values, bucket, a read mode, CDN base, auth
 * type, TTL and key, a photo count and two flags. It also supplies the serializer that converts
 * them. The $serializer descriptor fixes the element indices 0 to 11. deserialize sets bit i of a
 * bit field for each element i it reads, and the constructor requires every bit in mask 0x707
 * while filling the rest from defaults. serialize writes the required elements unconditionally and
 * skips optional ones that hold their default unless the encoder asks for defaults. The
 * serializers for readMode and cdnAuthType come from the shared lazy array, which deserialize,
 * childSerializers and serialize all read.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ContentKind;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.ReadMode;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider;
import unnamed.SerializerProvider4;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class StorageCard {
    public static final Companion Companion = new Companion();
    // Lazily created serializers of readMode (index 4) and cdnAuthType (index 6).
    public static final Lazy[] serializers;
    public final GroupState state;
    public final SecretView accessKey;
    public final SecretView secretKey;
    public final String bucket;
    /**
     * Set to ReadMode.PRESIGN whenever the readMode element was absent from the input.
     */
    public final ReadMode readMode;
    public final String cdnBase;
    public final ContentKind cdnAuthType;
    public final Integer cdnAuthTtlSeconds;
    public final SecretView cdnAuthKey;
    /**
     * Required primitive: a missing photoCount makes construction fail instead of defaulting to 0.
     */
    public final long photoCount;
    public final boolean bucketLocked;
    public final boolean devLocalStorage;

    static {
        // Array slots line up with descriptor indices. Only slots 4 and 6 hold values, and every
        // reader in this class indexes only those two, so the null slots are never dereferenced.
        serializers = new Lazy[]{
                null,
                null,
                null,
                null,
                StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider4(29)),
                null,
                StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(0)),
                null,
                null,
                null,
                null,
                null,
        };
    }

    // Each bit of seenFields tells whether the matching property was present in the input;
    // the required ones (mask 0x707) must all be set, the others fall back to their defaults.
    public StorageCard(final int seenFields, final GroupState state, final SecretView accessKey, final SecretView secretKey, final String bucket, final ReadMode readMode, final String cdnBase, final ContentKind cdnAuthType, final Integer cdnAuthTtlSeconds, final SecretView cdnAuthKey, final long photoCount, final boolean bucketLocked, final boolean devLocalStorage) {
        // 0x707 covers bits 0, 1, 2, 8, 9 and 10: state, accessKey, secretKey, cdnAuthKey,
        // photoCount and bucketLocked, the elements the descriptor adds with false. Example: input
        // lacking photoCount gives 0x507 & 0x707 = 0x507, which is not 0x707, so construction
        // fails. Extra optional bits such as 0x800 are masked off and do not matter.
        if (1799 != (seenFields & 0x707)) {
            StateFactory.throwMissingFieldException(seenFields, 1799, $serializer.INSTANCE.getDescriptor());
            // throw null ends the branch, so no field is assigned when a required element is
            // missing.
            throw null;
        }
        // Required fields are assigned without a bit test because the check above guarantees their
        // bits.
        this.state = state;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        // For each optional field, a clear bit discards the argument in favour of the default.
        if ((seenFields & 0x8) == 0) {
            this.bucket = null;
        } else {
            this.bucket = bucket;
        }
        if ((seenFields & 0x10) == 0) {
            // Absence yields PRESIGN, the same value serialize omits, so an omitted mode reads
            // back unchanged.
            this.readMode = ReadMode.PRESIGN;
        } else {
            this.readMode = readMode;
        }
        if ((seenFields & 0x20) == 0) {
            this.cdnBase = null;
        } else {
            this.cdnBase = cdnBase;
        }
        if ((seenFields & 0x40) == 0) {
            this.cdnAuthType = null;
        } else {
            this.cdnAuthType = cdnAuthType;
        }
        if ((seenFields & 0x80) == 0) {
            this.cdnAuthTtlSeconds = null;
        } else {
            this.cdnAuthTtlSeconds = cdnAuthTtlSeconds;
        }
        // cdnAuthKey, photoCount and bucketLocked use bits 8 to 10, all inside the required mask,
        // so they are taken as passed.
        this.cdnAuthKey = cdnAuthKey;
        this.photoCount = photoCount;
        this.bucketLocked = bucketLocked;
        // Bit 11 (0x800) covers devLocalStorage. When it is absent the field is false, the value
        // serialize skips.
        this.devLocalStorage = (seenFields & 0x800) == 0 ? false : devLocalStorage;
    }

    @Override
    public String toString() {
        // The text includes accessKey, secretKey and cdnAuthKey through SecretView's own toString.
        return "StorageCard(state=" + this.state + ", accessKey=" + this.accessKey + ", secretKey=" + this.secretKey + ", bucket=" + this.bucket + ", readMode=" + this.readMode + ", cdnBase=" + this.cdnBase + ", cdnAuthType=" + this.cdnAuthType + ", cdnAuthTtlSeconds=" + this.cdnAuthTtlSeconds + ", cdnAuthKey=" + this.cdnAuthKey + ", photoCount=" + this.photoCount + ", bucketLocked=" + this.bucketLocked + ", devLocalStorage=" + this.devLocalStorage + ")";
    }

    @Override
    public int hashCode() {
        // Required object fields are hashed without null tests, while optional ones contribute 0
        // for null. The three primitives at the end are mixed in through Utils.combineHash and
        // Boolean.hashCode.
        int result = this.state.hashCode();
        result = result * 31 + this.accessKey.hashCode();
        result = result * 31 + this.secretKey.hashCode();
        result = result * 31 + ((this.bucket != null) ? this.bucket.hashCode() : 0);
        result = result * 31 + this.readMode.hashCode();
        result = result * 31 + ((this.cdnBase != null) ? this.cdnBase.hashCode() : 0);
        result = result * 31 + ((this.cdnAuthType != null) ? this.cdnAuthType.hashCode() : 0);
        result = result * 31 + ((this.cdnAuthTtlSeconds != null) ? this.cdnAuthTtlSeconds.hashCode() : 0);
        result = result * 31 + this.cdnAuthKey.hashCode();
        result = Utils.combineHash(result * 31, 31, this.photoCount);
        result = Utils.combineHash(result, 31, this.bucketLocked);
        return Boolean.hashCode(this.devLocalStorage) + result;
    }

    @Override
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof StorageCard)) return false;
        final StorageCard rhs = (StorageCard) other;
        if (!Objects2.equal(this.state, rhs.state)) return false;
        if (!Objects2.equal(this.accessKey, rhs.accessKey)) return false;
        if (!Objects2.equal(this.secretKey, rhs.secretKey)) return false;
        if (!Objects2.equal(this.bucket, rhs.bucket)) return false;
        // readMode and cdnAuthType are compared by identity with != instead of through
        // Objects2.equal.
        if (this.readMode != rhs.readMode) return false;
        if (!Objects2.equal(this.cdnBase, rhs.cdnBase)) return false;
        if (this.cdnAuthType != rhs.cdnAuthType) return false;
        if (!Objects2.equal(this.cdnAuthTtlSeconds, rhs.cdnAuthTtlSeconds)) return false;
        if (!Objects2.equal(this.cdnAuthKey, rhs.cdnAuthKey)) return false;
        if (this.photoCount != rhs.photoCount) return false;
        if (this.bucketLocked != rhs.bucketLocked) return false;
        if (this.devLocalStorage != rhs.devLocalStorage) return false;
        return true;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final StorageCard.$serializer INSTANCE = new StorageCard.$serializer();

        private $serializer() {
        }

        private static final SerialDescriptor descriptor;

        static {;
            // The element order fixes the indices 0 to 11 used by the bit masks, the serializers
            // array and every switch. The elements added with false are exactly the bits in 0x707.
            RecordDescriptor serialDesc =
                    new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.StorageCard", StorageCard.$serializer.INSTANCE, 12);
            serialDesc.addElement("state", false);
            serialDesc.addElement("accessKey", false);
            serialDesc.addElement("secretKey", false);
            serialDesc.addElement("bucket", true);
            serialDesc.addElement("readMode", true);
            serialDesc.addElement("cdnBase", true);
            serialDesc.addElement("cdnAuthType", true);
            serialDesc.addElement("cdnAuthTtlSeconds", true);
            serialDesc.addElement("cdnAuthKey", false);
            serialDesc.addElement("photoCount", false);
            serialDesc.addElement("bucketLocked", false);
            serialDesc.addElement("devLocalStorage", true);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            serialize(encoder, (StorageCard) obj);
        }

        @Override
        public StorageCard deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = StorageCard.$serializer.descriptor;
            final CompositeDecoder cp = decoder.beginStructure(descriptor);
            // The lazy array is read once here. getValue on slots 4 and 6 is called only when
            // those elements occur.
            final Lazy[] serializers = StorageCard.serializers;
            boolean moreElements = true;
            // Example: input holding only the six required elements gives 0x707, and the
            // constructor then fills every optional field with its default.
            int bitField0 = 0;
            int index = 0;
            GroupState field0 = null;
            SecretView field1 = null;
            SecretView field2 = null;
            String field3 = null;
            ReadMode field4 = null;
            String field5 = null;
            ContentKind field6 = null;
            Integer field7 = null;
            SecretView field8 = null;
            long field9 = 0L;
            boolean field10 = false;
            boolean field11 = false;
            while (moreElements) {
                index = cp.decodeElementIndex(descriptor);
                switch (index) {
                    case 0:
                        // Required object elements are read with
                        // decodeNullableSerializableElement; the constructor checks only that
                        // their bits were set.
                        field0 = (GroupState) cp.decodeNullableSerializableElement(descriptor, 0, GroupState.$serializer.INSTANCE, field0);
                        bitField0 = bitField0 | 0x00000001;
                        break;
                    case 1:
                        field1 = (SecretView) cp.decodeNullableSerializableElement(descriptor, 1, SecretView.$serializer.INSTANCE, field1);
                        bitField0 = bitField0 | 0x00000002;
                        break;
                    case 2:
                        field2 = (SecretView) cp.decodeNullableSerializableElement(descriptor, 2, SecretView.$serializer.INSTANCE, field2);
                        bitField0 = bitField0 | 0x00000004;
                        break;
                    case 3:
                        field3 = (String) cp.decodeSerializableElement(descriptor, 3, StringSerializer.INSTANCE, field3);
                        bitField0 = bitField0 | 0x00000008;
                        break;
                    case 4:
                        // readMode takes its serializer from lazy slot 4, so that serializer is
                        // created on first use instead of during class initialization.
                        field4 = (ReadMode) cp.decodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), field4);
                        bitField0 = bitField0 | 0x00000010;
                        break;
                    case 5:
                        field5 = (String) cp.decodeSerializableElement(descriptor, 5, StringSerializer.INSTANCE, field5);
                        bitField0 = bitField0 | 0x00000020;
                        break;
                    case 6:
                        field6 = (ContentKind) cp.decodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), field6);
                        bitField0 = bitField0 | 0x00000040;
                        break;
                    case 7:
                        field7 = (Integer) cp.decodeSerializableElement(descriptor, 7, IntSerializer.INSTANCE, field7);
                        bitField0 = bitField0 | 0x00000080;
                        break;
                    case 8:
                        field8 = (SecretView) cp.decodeNullableSerializableElement(descriptor, 8, SecretView.$serializer.INSTANCE, field8);
                        bitField0 = bitField0 | 0x00000100;
                        break;
                    case 9:
                        // Primitive elements use direct decode methods and need no previous value.
                        field9 = cp.decodeLongElement(descriptor, 9);
                        bitField0 = bitField0 | 0x00000200;
                        break;
                    case 10:
                        field10 = cp.decodeBooleanElement(descriptor, 10);
                        bitField0 = bitField0 | 0x00000400;
                        break;
                    case 11:
                        field11 = cp.decodeBooleanElement(descriptor, 11);
                        bitField0 = bitField0 | 0x00000800;
                        break;
                    case -1:
                        moreElements = false;
                        break;
                    default:
                        // An index beyond 11 is reported, and null is returned, skipping
                        // endStructure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            cp.endStructure(descriptor);
            // Passing bitField0 lets the constructor apply the required check and the defaults.
            return new StorageCard(bitField0, field0, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches the descriptor. Slots 4 and 6 take their serializers from the
            // shared lazy array; slot 6 is wrapped as nullable and slot 4 is not.
            final Lazy[] serializers = StorageCard.serializers;
            return new KSerializer[]{
                    GroupState.$serializer.INSTANCE,
                    SecretView.$serializer.INSTANCE,
                    SecretView.$serializer.INSTANCE,
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    (KSerializer) serializers[4].getValue(),
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    ComposeUtils2.makeNullable((KSerializer) serializers[6].getValue()),
                    ComposeUtils2.makeNullable(IntSerializer.INSTANCE),
                    SecretView.$serializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE
            };
        }

        public void serialize(final Encoder encoder, final StorageCard obj) {
            final StorageCard input = obj;
            final SerialDescriptor descriptor = StorageCard.$serializer.descriptor;
            final CompositeElementEncoder cp = encoder.beginStructure(descriptor);
            final Lazy[] serializers = StorageCard.serializers;
            {
                final GroupState value = input.state;
                // The six required elements are always written, with no default check.
                cp.encodeNullableSerializableElement(descriptor, 0, GroupState.$serializer.INSTANCE, value);
            }
            {
                final SecretView value = input.accessKey;
                cp.encodeNullableSerializableElement(descriptor, 1, SecretView.$serializer.INSTANCE, value);
            }
            {
                final SecretView value = input.secretKey;
                cp.encodeNullableSerializableElement(descriptor, 2, SecretView.$serializer.INSTANCE, value);
            }
            {
                final String value = input.bucket;
                // Optional strings and numbers are written when non-null or when
                // shouldEncodeElementDefault is true. When skipped, they decode back as null.
                if (cp.shouldEncodeElementDefault(descriptor) || value != null) {
                    cp.encodeSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value);
                }
            }
            {
                final ReadMode value = input.readMode;
                // readMode is skipped only when it equals PRESIGN, the constructor default. Any
                // other value, including null, is written through the nullable encoder.
                if (cp.shouldEncodeElementDefault(descriptor) || value != ReadMode.PRESIGN) {
                    cp.encodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), value);
                }
            }
            {
                final String value = input.cdnBase;
                if (cp.shouldEncodeElementDefault(descriptor) || value != null) {
                    cp.encodeSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value);
                }
            }
            {
                final ContentKind value = input.cdnAuthType;
                if (cp.shouldEncodeElementDefault(descriptor) || value != null) {
                    cp.encodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), value);
                }
            }
            {
                final Integer value = input.cdnAuthTtlSeconds;
                if (cp.shouldEncodeElementDefault(descriptor) || value != null) {
                    cp.encodeSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value);
                }
            }
            {
                final SecretView value = input.cdnAuthKey;
                cp.encodeNullableSerializableElement(descriptor, 8, SecretView.$serializer.INSTANCE, value);
            }
            {
                final long value = input.photoCount;
                cp.encodeLongElement(descriptor, 9, value);
            }
            {
                final boolean value = input.bucketLocked;
                cp.encodeBooleanElement(descriptor, 10, value);
            }
            {
                final boolean value = input.devLocalStorage;
                // devLocalStorage is written only when true or when defaults are requested,
                // because false is what the constructor restores on decode.
                if (cp.shouldEncodeElementDefault(descriptor) || value) {
                    cp.encodeBooleanElement(descriptor, 11, value);
                }
            }
            // endStructure closes the structure opened above and must come after all element
            // writes.
            cp.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance, which shares the descriptor and lazy
            // serializers described above.
            return $serializer.INSTANCE;
        }
    }
}
