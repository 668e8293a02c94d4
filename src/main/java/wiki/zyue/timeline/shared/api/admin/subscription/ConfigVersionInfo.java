/*
 * Describes one version of a subscription configuration: a number and a status, plus optional
 * timestamps, publisher and note. The nested $serializer owns a single descriptor built when the
 * class loads. Its deserialize gathers elements in decoder order, marks each one in a bit mask and
 * passes the mask to the constructor. The constructor insists on version and status and turns each
 * of the other four into null when its bit is missing. Its serialize writes version and status
 * unconditionally and writes each of the four optional elements only when it is non-null or the
 * encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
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
public final class ConfigVersionInfo {

    public static final Companion Companion = new Companion();
    /**
     * A primitive int, so a missing version cannot be null. It is required by the constructor's
     * mask, so the placeholder 0 from deserialize is never stored without bit 1.
     */
    public final int version;
    public final String status;
    /**
     * The timestamps are boxed Long values so that an absent element can be stored as null instead
     * of a number.
     */
    public final Long effectiveAt;
    public final Long publishedAt;
    public final String publishedBy;
    public final String note;

    /**
     * seen1 carries bit 1 for version, 2 for status, and 4, 8, 16 and 32 for effectiveAt,
     * publishedAt, publishedBy and note, following the descriptor's indices 0 to 5.
     */
    public ConfigVersionInfo(int seen1, int version, String status, Long effectiveAt, Long publishedAt, String publishedBy, String note) {
        // Only the two low bits are required. For example, decoding version, status and note gives
        // seen1 = 1 + 2 + 32 = 35, and 35 & 3 = 3 passes. effectiveAt, publishedAt and publishedBy
        // then become null and note keeps its value.
        if ((seen1 & 3) != 3) {
            StateFactory.throwMissingFieldException(seen1, 3,
                    ConfigVersionInfo.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.version = version;
            this.status = status;
            // Each optional element follows the same rule: a clear bit stores null, even if a
            // non-null argument was passed.
            if ((seen1 & 4) == 0) {
                this.effectiveAt = null;
            } else {
                this.effectiveAt = effectiveAt;
            }
            if ((seen1 & 8) == 0) {
                this.publishedAt = null;
            } else {
                this.publishedAt = publishedAt;
            }
            if ((seen1 & 16) == 0) {
                this.publishedBy = null;
            } else {
                this.publishedBy = publishedBy;
            }
            if ((seen1 & 32) == 0) {
                this.note = null;
            } else {
                this.note = note;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigVersionInfo)) return false;
        ConfigVersionInfo that = (ConfigVersionInfo) o;
        // version is compared as a primitive; the remaining fields go through Objects2.areEqual in
        // declaration order.
        if (this.version != (that.version)) return false;
        if (!Objects2.areEqual(this.status, that.status)) return false;
        if (!Objects2.areEqual(this.effectiveAt, that.effectiveAt)) return false;
        if (!Objects2.areEqual(this.publishedAt, that.publishedAt)) return false;
        if (!Objects2.areEqual(this.publishedBy, that.publishedBy)) return false;
        if (!Objects2.areEqual(this.note, that.note)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(version) is version itself. status is folded in through
        // Utils.combineHash with factor 31.
        int result = Integer.hashCode(version);
        result = Utils.combineHash(result * 31, 31, status);
        // Each nullable field adds 0 when null, and the sum is multiplied by 31 before the next
        // field is added. note, the last field, is added without a further multiplication.
        result = (result + (effectiveAt == null ? 0 : effectiveAt.hashCode())) * 31;
        result = (result + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        result = (result + (publishedBy == null ? 0 : publishedBy.hashCode())) * 31;
        result = result + (note == null ? 0 : note.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The first five fields go through StringBuilder appends, and a ResourceUtils helper
        // appends publishedBy, note and the closing parenthesis. A null Long or String is rendered
        // by the builder's own handling.
        return ResourceUtils.appendAndFinish(new StringBuilder("ConfigVersionInfo(version=").append(version)
                .append(", status=").append(status).append(", effectiveAt=").append(effectiveAt)
                .append(", publishedAt=").append(publishedAt).append(", publishedBy="), publishedBy,
                ", note=", note,")");
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return ConfigVersionInfo.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final ConfigVersionInfo.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            var longSerializer = LongSerializer.INSTANCE;
            // Each optional element gets its own makeNullable wrapper. version and status use the
            // plain serializers.
            var effectiveAtSerializer = ComposeUtils2.makeNullable((KSerializer)longSerializer);
            var publishedAtSerializer = ComposeUtils2.makeNullable((KSerializer)longSerializer);
            var publishedBySerializer = ComposeUtils2.makeNullable((KSerializer)stringSerializer);
            var noteSerializer = ComposeUtils2.makeNullable((KSerializer)stringSerializer);
            // The array order must match indices 0 to 5: the int serializer first, status second,
            // then the four nullable serializers.
            return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE,
                    (KSerializer)stringSerializer, effectiveAtSerializer, publishedAtSerializer, publishedBySerializer, noteSerializer};
        }

        @Override
        public final ConfigVersionInfo deserialize(Decoder decoder) {
            boolean decoding = true;

            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            int seen = 0;
            // 0 and the nulls below are only starting values; the mask, not these values, tells
            // the constructor what was read.
            int version = 0;
            String status = null;
            Long effectiveAt = null;
            Long publishedAt = null;
            String publishedBy = null;
            String note = null;
            while (decoding) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        version = composite.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        status = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current effectiveAt is passed in with the Long serializer, and bit 4
                        // is set even when the decoded value is null.
                        effectiveAt = (Long)composite.decodeNullableSerializableElement(desc, 2, (KSerializer)LongSerializer.INSTANCE, effectiveAt);
                        seen |= 4;
                        break;
                    case 3:
                        publishedAt = (Long)composite.decodeNullableSerializableElement(desc, 3, (KSerializer)LongSerializer.INSTANCE, publishedAt);
                        seen |= 8;
                        break;
                    case 4:
                        publishedBy = (String)composite.decodeNullableSerializableElement(desc, 4, (KSerializer)StringSerializer.INSTANCE, publishedBy);
                        seen |= 16;
                        break;
                    case 5:
                        note = (String)composite.decodeNullableSerializableElement(desc, 5, (KSerializer)StringSerializer.INSTANCE, note);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 goes to ErrorReporter.reportUnknownIndex, and
                        // deserialize returns null without ending the structure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            // Missing version or status is detected by the constructor's check against mask 3.
            return new ConfigVersionInfo(seen, version, status, effectiveAt, publishedAt, publishedBy, note);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, ConfigVersionInfo value) {

            var desc = this.getDescriptor();
            var composite = encoder.beginStructure(desc);

            // version and status are written every time because they are the required elements.
            composite.encodeIntElement(0, value.version, desc);
            composite.encodeStringElement(desc, 1, value.status);
            // The four optional elements each use the same test: written when the encoder asks for
            // defaults or the field is non-null. An omitted element decodes back to null.
            if (composite.shouldEncodeElementDefault(desc) || value.effectiveAt != null) {
                composite.encodeSerializableElement(desc, 2, (KSerializer)LongSerializer.INSTANCE, value.effectiveAt);
            }

            if (composite.shouldEncodeElementDefault(desc) || value.publishedAt != null) {
                composite.encodeSerializableElement(desc, 3, (KSerializer)LongSerializer.INSTANCE, value.publishedAt);
            }

            if (composite.shouldEncodeElementDefault(desc) || value.publishedBy != null) {
                composite.encodeSerializableElement(desc, 4, (KSerializer)StringSerializer.INSTANCE, value.publishedBy);
            }

            if (composite.shouldEncodeElementDefault(desc) || value.note != null) {
                composite.encodeSerializableElement(desc, 5, (KSerializer)StringSerializer.INSTANCE, value.note);
            }

            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument of another type fails the cast.
            serialize(encoder, (ConfigVersionInfo) o);
        }

        static {
            // INSTANCE is assigned first, and the descriptor built next is given the same
            // serializer object.
            ConfigVersionInfo.$serializer serializer = new ConfigVersionInfo.$serializer();
            INSTANCE = serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.ConfigVersionInfo", serializer, 6);
            // The call order sets indices 0 to 5. The four true flags sit on exactly the elements
            // outside the constructor's required mask 3.
            recordDescriptor.addElement("version", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("effectiveAt", true);
            recordDescriptor.addElement("publishedAt", true);
            recordDescriptor.addElement("publishedBy", true);
            recordDescriptor.addElement("note", true);
            descriptor = (SerialDescriptor)recordDescriptor;
        }
    }
}
