/*
 * Carries one reported configuration issue, made of five strings, and converts it to and from a
 * structured encoding. Deserialize reads the elements in whatever order the decoder yields them
 * and sets one mask bit per element. The constructor demands the bits for field, level, rule and
 * message and sets value to null when its bit 8 is missing. Serialize writes the elements in index
 * order 0 to 4 and skips a null value unless the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class ConfigIssue {

    public static final Companion Companion = new Companion();
    public final String field;
    public final String level;
    public final String rule;
    public final String value;
    public final String message;
    /**
     * seen1 comes from deserialize, with bit 1 for field, 2 for level, 4 for rule, 8 for value and
     * 16 for message.
     */
    public ConfigIssue(int seen1, String field, String level, String rule, String value, String message) {
        // 23 is 1 + 2 + 4 + 16, so every element except value is required. For example, reading
        // all elements but value gives seen1 = 23, which passes, while omitting message gives 7,
        // and 7 & 23 is 7, which fails.
        if ((seen1 & 23) != 23) {
            StateFactory.throwMissingFieldException(seen1, 23,
                    ConfigIssue.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.field = field;
            this.level = level;
            this.rule = rule;
            // value is the only element whose absence is allowed; a clear bit 8 stores null
            // regardless of the argument.
            if ((seen1 & 8) == 0) {
                this.value = null;
            } else {
                this.value = value;
            }
            // message is assigned after the optional check but is still covered by the required
            // mask through bit 16.
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigIssue)) return false;
        ConfigIssue that = (ConfigIssue) o;
        if (!Objects2.areEqual(this.field, that.field)) return false;
        if (!Objects2.areEqual(this.level, that.level)) return false;
        if (!Objects2.areEqual(this.rule, that.rule)) return false;
        if (!Objects2.areEqual(this.value, that.value)) return false;
        if (!Objects2.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts with field's hash, folds level and rule through Utils.combineHash with factor 31,
        // and adds value's hash, or 0 when value is null. The sum is then multiplied by 31 before
        // message's hash is added, so the position of each field affects the result.
        int result = field.hashCode();
        result = Utils.combineHash(result * 31, 31, this.level);
        result = Utils.combineHash(result, 31, this.rule);
        result = result + (value == null ? 0 : value.hashCode());
        result = result * 31;
        return result + message.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text in three stages: field and level, then rule and value, then message and
        // the closing parenthesis.
        var sb = ResourceUtils.concatToBuilder("ConfigIssue(field=", field, 
                ", level=", level, ", rule=");
        ResourceUtils.appendMiddle(sb, rule, 
                ", value=", value, ", message=");
        return ResourceUtils.appendLast(sb, message, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ConfigIssue.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final ConfigIssue.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            // The positions match element indices 0 to 4. Only index 3, value, is wrapped by
            // makeNullable.
            return new KSerializer[]{
                    (KSerializer)stringSerializer,
                    (KSerializer) stringSerializer,
                    (KSerializer) stringSerializer,
                    (KSerializer)ComposeUtils2.makeNullable((KSerializer)stringSerializer),
                    (KSerializer)stringSerializer
                    };
        }

        @Override
        public final ConfigIssue deserialize(Decoder decoder) {
            var decoding = true;

            var desc = this.getDescriptor();
            var composite = decoder.beginStructure(desc);
            String field = null;
            String level = null;
            String rule = null;
            String value = null;
            String message = null;
            // Each case below sets one bit here; the constructor then checks this mask against 23.
            int seen = 0;
            while (decoding) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        field = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        level = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        rule = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current value is passed in as well, and bit 8 is set even if the
                        // decoded value is null.
                        value = (String)composite.decodeNullableSerializableElement(desc, 3, (KSerializer)StringSerializer.INSTANCE, value);
                        seen |= 8;
                        break;
                    // message sits at index 4, after the optional value, so its bit is 16 rather
                    // than 8.
                    case 4:
                        message = composite.decodeStringElement(desc, 4);
                        seen |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 goes to ErrorReporter.reportUnknownIndex, and
                        // deserialize returns null without ending the structure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            return new ConfigIssue(seen, field, level, rule, value, message);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, ConfigIssue value) {

            var desc = this.getDescriptor();
            var composite = encoder.beginStructure(desc);

            composite.encodeStringElement(desc, 0, value.field);
            composite.encodeStringElement(desc, 1, value.level);
            composite.encodeStringElement(desc, 2, value.rule);
            // value is written only when the encoder asks for defaults or it is non-null; an
            // omitted value decodes back to null through the constructor.
            if (composite.shouldEncodeElementDefault(desc) || value.value != null) {
                composite.encodeSerializableElement(desc, 3, (KSerializer)StringSerializer.INSTANCE, value.value);
            }

            // message is always written because it is a required element.
            composite.encodeStringElement(desc, 4, value.message);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument of another type fails the cast.
            serialize(encoder, (ConfigIssue) o);
        }

        static {
            // INSTANCE is set before the descriptor is built, and the descriptor holds a reference
            // to the same serializer.
            ConfigIssue.$serializer serializer = new ConfigIssue.$serializer();
            INSTANCE = serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.ConfigIssue", serializer, 5);
            // The call order fixes element indices 0 to 4 for the switch, childSerializers and
            // serialize. Only value is flagged true, matching the constructor's optional element.
            recordDescriptor.addElement("field", false);
            recordDescriptor.addElement("level", false);
            recordDescriptor.addElement("rule", false);
            recordDescriptor.addElement("value", true);
            recordDescriptor.addElement("message", false);
            descriptor = (SerialDescriptor)recordDescriptor;
        }
    }
}
