/*
 * Holds two optional key combinations, one for toggling the window and one for quick recording,
 * and either may be null. The nested $serializer writes a combination only when it is non-null or
 * the encoder asks for defaults. Reading fills the fields through a mask constructor that turns
 * any element absent from the input into null. Because an omitted element and an explicit null
 * both end up as null, a null field survives a round trip either way.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedClassSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.WithSerializer;

@WithSerializer
public final class DesktopHotkeys {

    public static final Companion Companion = new Companion();

    public final KeyCombo toggleWindow;
    public final KeyCombo quickRecord;

    /**
     * Plain constructor in which both arguments may be null.
     */
    public DesktopHotkeys(KeyCombo toggleWindow, KeyCombo quickRecord) {
        this.toggleWindow = toggleWindow;
        this.quickRecord = quickRecord;
    }

    /**
     * When bit 1 of seen0 is set, the passed toggleWindow is replaced by null; otherwise it is
     * kept. quickRecord is always null. For example, seen0 = 0 keeps toggleWindow and seen0 = 1
     * drops it.
     */
    public DesktopHotkeys(KeyCombo toggleWindow, int seen0) {
        this((seen0 & 1) != 0 ? null : toggleWindow, null);
    }

    /**
     * The deserializer calls this constructor, with bit 1 for toggleWindow and bit 2 for
     * quickRecord. A clear bit yields null instead of failing, so seen0 = 2 gives toggleWindow =
     * null and keeps quickRecord.
     */
    public DesktopHotkeys(int seen0, KeyCombo toggleWindow, KeyCombo quickRecord) {
        if((seen0 & 1) == 0) {
            this.toggleWindow = null;
        }
        else {
            this.toggleWindow = toggleWindow;
        }
        if((seen0 & 2) == 0) {
            this.quickRecord = null;
        }
        else {
            this.quickRecord = quickRecord;
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        else if(!(obj instanceof DesktopHotkeys)) return false;
        else if(!Objects2.areEqual(this.toggleWindow, ((DesktopHotkeys) obj).toggleWindow)) return false;
        else return Objects2.areEqual(this.quickRecord, ((DesktopHotkeys) obj).quickRecord);
    }


    @Override
    public final int hashCode() {
        // A null field counts as 0, so an instance with both fields null hashes to 0.
        KeyCombo toggleWindow = this.toggleWindow;
        int result = ((toggleWindow != null) ? toggleWindow.hashCode() : 0) * 31;
        KeyCombo quickRecord = this.quickRecord;
        return (quickRecord != null) ? result + quickRecord.hashCode() : result;
    }


    @Override
    public final String toString() {
        // String concatenation prints an absent combination as null.
        return "DesktopHotkeys(toggleWindow=" + this.toggleWindow + ", quickRecord=" + this.quickRecord + ")";
    }


    @SerializerMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE;
        @Override
        public final KSerializer[] childSerializers() {
            // Both elements use KeyCombo's serializer wrapped to accept null, in the index order
            // toggleWindow, quickRecord.
            KeyCombo.$serializer keyComboSerializer = KeyCombo.$serializer.INSTANCE;
            return new KSerializer[]{ComposeUtils2.makeNullable(keyComboSerializer), ComposeUtils2.makeNullable(keyComboSerializer)};
        }
        @Override
        public final DesktopHotkeys deserialize(Decoder decoder) {
            KeyCombo toggleWindowValue = null;
            KeyCombo quickRecordValue = null;
            boolean prevDecodeSuccess = true;
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder decoderWrapper = decoder.beginStructure(descriptor);
            int seen0 = 0;
            while(prevDecodeSuccess) {
                int decodedElementIdx = decoderWrapper.decodeElementIndex(descriptor);
                if(decodedElementIdx != -1) {
                    if(decodedElementIdx != 0) {
                        if(decodedElementIdx == 1) {
                            // The value decoded so far is passed as the previous value. The bit is
                            // set even when the decoded value is null.
                            quickRecordValue = (KeyCombo) decoderWrapper.decodeNullableSerializableElement(descriptor, 1, KeyCombo.$serializer.INSTANCE, quickRecordValue);
                            seen0 |= 2;
                        }
                        else {
                            // Only indexes 0 and 1 exist, so any other index goes to
                            // ErrorReporter.throwUnknownField.
                            ErrorReporter.throwUnknownField(decodedElementIdx);
                            return null;
                        }
                    }
                    else {
                        toggleWindowValue = (KeyCombo) decoderWrapper.decodeNullableSerializableElement(descriptor, 0, KeyCombo.$serializer.INSTANCE, toggleWindowValue);
                        seen0 |= 1;
                    }
                }
                else prevDecodeSuccess = false;
            }
            decoderWrapper.endStructure(descriptor);
            // A missing element leaves its bit clear, and the mask constructor maps it to null.
            return new DesktopHotkeys(seen0, toggleWindowValue, quickRecordValue);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
        public final void serialize(Encoder encoder, DesktopHotkeys obj) {
            encoder.getClass();
            obj.getClass();
            KeyCombo quickRecordValue = obj.quickRecord;
            KeyCombo toggleWindowValue = obj.toggleWindow;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder encoderWrapper = encoder.beginStructure(descriptor);
            // A null toggleWindow is skipped unless the encoder wants defaults written. Decoding
            // restores it as null, so nothing is lost; the same holds for quickRecord below.
            if(encoderWrapper.shouldEncodeElementDefault(descriptor) || toggleWindowValue != null) {
                encoderWrapper.encodeNullableSerializableElement(descriptor, 0, KeyCombo.$serializer.INSTANCE, toggleWindowValue);
            }
            if(encoderWrapper.shouldEncodeElementDefault(descriptor) || quickRecordValue != null) {
                encoderWrapper.encodeNullableSerializableElement(descriptor, 1, KeyCombo.$serializer.INSTANCE, quickRecordValue);
            }
            encoderWrapper.endStructure(descriptor);
        }

        private $serializer() {}

        private static final SerialDescriptor descriptor;

        static {
            $serializer INSTANCE_1 = new $serializer();
            INSTANCE = INSTANCE_1;
            // The true flag marks both elements as optional, which lets the decoder accept input
            // with either or both missing.
            RecordDescriptor it = new RecordDescriptor("wiki.zyue.timeline.shared.model.DesktopHotkeys", INSTANCE_1, 2);
            it.addElement("toggleWindow", true);
            it.addElement("quickRecord", true);
            descriptor = it;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DesktopHotkeys) obj);
        }
    }
    

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
