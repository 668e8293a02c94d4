/*
 * Groups a storage card and an SMS card into one page value and serializes it as a two-element
 * structure. Decoding sets bit 0 for storage and bit 1 for sms, and the constructor goes to
 * StateFactory.throwMissingFieldException unless both bits are set. Each card is handled by its
 * own $serializer.INSTANCE for reading, writing and childSerializers. equals, hashCode and
 * toString all take the cards in the same storage-then-sms order.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.GeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.StateFactory;
import unnamed.WithSerializer;

/** 存储/短信页：存储与短信两张卡片。 */
@WithSerializer
public final class StorageSmsPage {
    public static final Companion Companion = new Companion();
    public final StorageCard storage;
    public final SmsCard sms;

    /** 两个字段都必须出现，否则抛出缺字段异常。 */
    public StorageSmsPage(int seen, StorageCard storage, SmsCard sms) {
        // For example, a payload with only sms gives seen 2, and 2 & 3 is 2, so construction fails
        // before either field is assigned.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.storage = storage;
        this.sms = sms;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StorageSmsPage)) return false;
        StorageSmsPage that = (StorageSmsPage) other;
        if (!Objects2.areEqual(this.storage, that.storage)) return false;
        if (!Objects2.areEqual(this.sms, that.sms)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two card hashes with the factor 31, storage first.
        int result = this.storage.hashCode();
        result = 31 * result + this.sms.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "StorageSmsPage(storage=" + this.storage + ", sms=" + this.sms + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // No lazy array is needed, because both element serializers are singletons referenced
            // directly.
            return new KSerializer[]{StorageCard.$serializer.INSTANCE, SmsCard.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Loops until decodeElementIndex returns -1. It decodes index 0 as a StorageCard and index
         * 1 as an SmsCard, marking each in seen, and sends any other index to
         * ErrorReporter.throwUnknownField.
         */
        public StorageSmsPage deserialize(Decoder decoder) {
            int index;
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int reading = 1;
            Object storage = null;
            Object sms = null;
            int seen = 0;
            while (reading != 0) {
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // The prior storage value is passed in, so a repeated key is decoded again
                        // with it and bit 0 stays set.
                        storage = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, StorageCard.$serializer.INSTANCE, storage);
                        seen |= 1;
                        break;
                    case 1:
                        sms = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, SmsCard.$serializer.INSTANCE, sms);
                        seen |= 2;
                        break;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Casts the locals to their card types; the constructor then checks that both were
            // seen.
            return new StorageSmsPage(seen, (StorageCard)storage, (SmsCard)sms);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StorageSmsPage) value);
        }

        /**
         * Writes storage and then sms unconditionally, between beginStructure and endStructure.
         */
        public void serialize(Encoder encoder, StorageSmsPage storageSmsPage) {
            encoder.getClass();
            storageSmsPage.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, StorageCard.$serializer.INSTANCE, storageSmsPage.storage);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, SmsCard.$serializer.INSTANCE, storageSmsPage.sms);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor recordDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.StorageSmsPage", $serializer, 2);
            // false marks both elements as required, and the declared order fixes storage at index
            // 0 and sms at index 1.
            recordDescriptor.addElement("storage", false);
            recordDescriptor.addElement("sms", false);
            descriptor = recordDescriptor;
        }
    }
}
