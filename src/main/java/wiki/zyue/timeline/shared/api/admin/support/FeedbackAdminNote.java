/*
 * Holds a note made of an id, a text, a long `at` and an optional adminName, and maps it to and
 * from a four-element kotlinx.serialization structure. deserialize reads elements in any order,
 * sets bit i in a mask for each index i it sees, and passes the mask and the values to the
 * constructor. The constructor requires bits 0–2 and keeps adminName only when bit 3 is set.
 * serialize writes indices 0–3 in order and omits a null adminName unless the encoder asks for
 * defaults. No serializer is cached lazily, since every element uses StringSerializer.INSTANCE or
 * LongSerializer.INSTANCE directly.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DataClassHelpers;
import unnamed.ErrorReporter;
import unnamed.GeneratedMarker;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.RuntimeSupport;
import unnamed.SerializerMarker;
import unnamed.StringBuilderHelpers;
import unnamed.StringSerializer;

@SerializerMarker
public final class FeedbackAdminNote {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String text;
    public final long at;
    public final String adminName;

    /**
     * The parameter order puts at before id, unlike the field and descriptor order; deserialize
     * passes its arguments in this same order. Example: seen = 7 builds a note with a null
     * adminName; seen = 11 (0b1011) gives 11 & 7 = 3, so the missing `at` fails.
     */
    public FeedbackAdminNote(
            final int seen,
            final long at,
            final String id,
            final String text,
            final String adminName) {
        // The first three fields are required; fail when any of them was missing.
        if (7 != (seen & 7)) {
            RuntimeSupport.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throw null ends the branch in case the reporting call returns.
            throw null;
        }
        this.id = id;
        this.text = text;
        this.at = at;
        // Bit 3 is the flag for adminName; when it is clear, the passed value is ignored.
        if ((seen & 8) == 0) {
            this.adminName = null;
            return;
        }
        this.adminName = adminName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedbackAdminNote)) return false;
        if (!Objects2.areEqual(this.id, ((FeedbackAdminNote) o).id)) return false;
        if (!Objects2.areEqual(this.text, ((FeedbackAdminNote) o).text)) return false;
        // at is a primitive long, so it is compared with != rather than areEqual.
        if (this.at != ((FeedbackAdminNote) o).at) return false;
        if (!Objects2.areEqual(this.adminName, ((FeedbackAdminNote) o).adminName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as the other records, starting from id; id and text
        // must be non-null, and a null adminName adds 0.
        return DataClassHelpers.mixLong(DataClassHelpers.mixString(this.id.hashCode() * 31, 31, this.text), 31, this.at) + (this.adminName == null ? 0 : this.adminName.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder builder = StringBuilderHelpers.startBuilder("FeedbackAdminNote(id=", this.id, ", text=", this.text, ", at=");
        DataClassHelpers.appendLongStrings(builder, this.at, ", adminName=", this.adminName);
        return builder.append(")").toString();
    }

    @GeneratedMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The indices 0–3 set here must match the array positions in childSerializers and the
            // bit numbers in deserialize.
            final RecordDescriptor generated = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackAdminNote", INSTANCE, 4);
            generated.addElement("id", false);
            generated.addElement("text", false);
            generated.addElement("at", false);
            generated.addElement("adminName", true);
            descriptor = generated;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (FeedbackAdminNote) o);
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable wrapper is for adminName, which may be null in the encoded form.
            final KSerializer nullableString = ComposeUtils2.makeNullable(stringSerializer);
            return new KSerializer[] {
                    stringSerializer,
                    stringSerializer,
                    LongSerializer.INSTANCE,
                    nullableString
            };
        }

        @Override
        public final FeedbackAdminNote deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            // n collects one bit per element index read.
            int n = 0;
            String id = null;
            String text = null;
            String adminName = null;
            long at = 0L;
            boolean reading = true;
            while (reading) {
                final int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = composite.decodeStringElement(descriptor, 0);
                    n |= 1;
                } else if (decodeElementIndex == 1) {
                    text = composite.decodeStringElement(descriptor, 1);
                    n |= 2;
                } else if (decodeElementIndex == 2) {
                    at = composite.decodeLongElement(descriptor, 2);
                    n |= 4;
                } else if (decodeElementIndex == 3) {
                    // Passes the earlier adminName as the previous value in case the element is
                    // repeated.
                    adminName = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, adminName);
                    n |= 8;
                } else {
                    // Unknown indices are reported, and no note is returned.
                    ErrorReporter.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            composite.endStructure(descriptor);
            // The argument order follows the constructor's (seen, at, id, text, adminName), not
            // the element order.
            return new FeedbackAdminNote(n, at, id, text, adminName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final FeedbackAdminNote note) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            final String id = note.id;
            final String adminName = note.adminName;

            composite.encodeStringElement(descriptor, 0, id);
            composite.encodeStringElement(descriptor, 1, note.text);
            composite.encodeLongElement(descriptor, 2, note.at);
            // A null adminName is left out unless the encoder asks for defaults; on decode its bit
            // stays clear and the field becomes null.
            if (composite.shouldEncodeElementDefault(descriptor) || adminName != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, adminName);
            }
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
