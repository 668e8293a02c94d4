/*
 * Holds the fields of a request to create a moment and converts it to and from a structured
 * encoding through the nested $serializer. Decoding reads elements by index into locals and
 * records each one as a bit in an int mask. It then passes the mask to the eight-argument
 * constructor, which rejects a missing title and fills each other absent property with its
 * default. Encoding writes title every time and writes each other property only when it differs
 * from that same default or the encoder asks for defaults, so reading the output back restores the
 * same values. Companion.serializer returns the single serializer instance.
 */
package wiki.zyue.timeline.shared.api.open;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Location;

@WithSerializer
public final class OpenCreateMomentRequest {
    public static final Companion Companion = new Companion();
    public final String title;
    public final String body;
    public final FuzzyDate time;
    public final String phaseId;
    public final Location location;
    public final boolean isMilestone;
    public final boolean isPrivate;

    // Used by the serializer; seen holds one bit per property that was decoded.
    public OpenCreateMomentRequest(int seen, String title, String body, FuzzyDate time, String phaseId, Location location, boolean ismilestone, boolean isPrivate) {
        // Bit 1 is title, the only required property. If it is clear, throwMissingField receives
        // the mask and the required mask 1. The throw null after that call raises a
        // NullPointerException if the call returns, and it lets the final title stay unassigned on
        // this path.
        if ((seen & 1) == 0) {
            StateFactory.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.title = title;
        }
        // Bits 2 through 64 follow element indices 1 to 6, with bit = 1 << index. For example, a
        // mask of 65 means only title and isPrivate were decoded, so body gets its default, time,
        // phaseId and location become null, and isMilestone becomes false.
        if ((seen & 2) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        if ((seen & 4) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        if ((seen & 8) == 0) {
            this.phaseId = null;
        } else {
            this.phaseId = phaseId;
        }
        if ((seen & 16) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seen & 32) == 0) {
            this.isMilestone = false;
        } else {
            this.isMilestone = ismilestone;
        }
        if ((seen & 64) == 0) {
            this.isPrivate = false;
        } else {
            this.isPrivate = isPrivate;
        }
    }

    public String toString() {
        return "OpenCreateMomentRequest(title=" + this.title + ", body=" + this.body + ", time=" + this.time + ", phaseId=" + this.phaseId + ", location=" + this.location + ", isMilestone=" + this.isMilestone + ", isPrivate=" + this.isPrivate + ")";
    }

    @Override
    public int hashCode() {
        // title and body are hashed directly, while each nullable property adds 0 when null. Each
        // boolean adds Boolean.hashCode, which is 1231 for true and 1237 for false, after the
        // running result is multiplied by 31.
        int result = this.title.hashCode();
        result = result * 31 + this.body.hashCode();
        result = result * 31 + (this.time == null ? 0 : this.time.hashCode());
        result = result * 31 + (this.phaseId == null ? 0 : this.phaseId.hashCode());
        result = result * 31 + (this.location == null ? 0 : this.location.hashCode());
        result = result * 31 + Boolean.hashCode(this.isMilestone);
        result = result * 31 + Boolean.hashCode(this.isPrivate);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenCreateMomentRequest)) {
            return false;
        }
        final OpenCreateMomentRequest openCreateMomentRequest = (OpenCreateMomentRequest)other;
        // Compares the same seven properties that hashCode mixes, with the two booleans compared
        // by ==, so equal objects keep equal hashes.
        return Objects2.equal(this.title, openCreateMomentRequest.title) && Objects2.equal(this.body, openCreateMomentRequest.body) && Objects2.equal(this.time, openCreateMomentRequest.time) && Objects2.equal(this.phaseId, openCreateMomentRequest.phaseId) && Objects2.equal(this.location, openCreateMomentRequest.location) && this.isMilestone == openCreateMomentRequest.isMilestone && this.isPrivate == openCreateMomentRequest.isPrivate;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public OpenCreateMomentRequest deserialize(Decoder decoder) {

            // Locals start at plain zero values. A property that never arrives keeps its mask bit
            // clear, so the constructor, not these initial values, decides what is stored; a
            // missing body is stored as the constructor's default and not as this local null.
            int index;
            int seen1;
            String title = null;
            String body = null;
            FuzzyDate time = null;
            String phaseId = null;
            Location location = null;

            boolean isMilestone = false;
            boolean isPrivate = false;
            seen1 = 0;
            CompositeDecoder c = decoder.beginStructure(descriptor);
            boolean loopBreak = true;
            while (loopBreak) {
                // Elements may arrive in any order and are matched by index, and -1 ends the loop.
                // An index that repeats overwrites the earlier value and leaves its bit set.
                index = c.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        loopBreak = false;
                        break;
                    }
                    case 5: {
                        isMilestone = c.decodeBooleanElement(descriptor, 5);
                        seen1 |= 32;
                        break;
                    }
                    case 6: {
                        isPrivate = c.decodeBooleanElement(descriptor, 6);
                        seen1 |= 64;
                        break;
                    }
                    case 0: {
                        title = c.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    }
                    case 1: {
                        body = c.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    }
                    case 2: {
                        // The current local is passed as the previous value, which is null unless
                        // time already appeared earlier in this same structure.
                        time = (FuzzyDate) c.decodeNullableSerializableElement(descriptor, 2, FuzzyDate.$serializer.INSTANCE, time);
                        seen1 |= 4;
                        break;
                    }
                    case 3: {
                        phaseId = (String) c.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, phaseId);
                        seen1 |= 8;
                        break;
                    }
                    case 4: {
                        location = (Location) c.decodeNullableSerializableElement(descriptor, 4, Location.$serializer.INSTANCE, location);
                        seen1 |= 16;
                        break;
                    }
                    // Any index other than -1 and 0 to 6 goes to reportUnknownIndex. If that call
                    // returns, this method returns null without calling endStructure.
                    default: {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            c.endStructure(descriptor);
            // Passing the mask moves the required-field check and all defaulting into the
            // constructor.
            return new OpenCreateMomentRequest(seen1,
                    title, body, time, phaseId, location, isMilestone, isPrivate);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply here.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This bridge serves callers that hold only an Object; a value of any other type fails
            // the cast with a ClassCastException.
            serialize(encoder, (OpenCreateMomentRequest) o);
        }

        public final void serialize(Encoder encoder, OpenCreateMomentRequest value) {

            OpenCreateMomentRequest self = (OpenCreateMomentRequest) value;
            CompositeElementEncoder c = encoder.beginStructure(descriptor);
            // title has no default to fall back on when the record is read, so it is written
            // unconditionally.
            c.encodeStringElement(descriptor, 0, self.title);

            // Each optional element is skipped when it equals the value the constructor would
            // substitute for it, unless shouldEncodeElementDefault returns true. Those values are
            // the empty string for body, null for time, phaseId and location, and false for the
            // two booleans. The skip tests and the constructor defaults must stay in step, because
            // changing a default in only one place would change the values that come back when
            // decoded.
            if (c.shouldEncodeElementDefault(descriptor)
                    || !Objects2.equal(self.body, "")) {
                c.encodeStringElement(descriptor, 1, self.body);
            }
            if (c.shouldEncodeElementDefault(descriptor) || self.time != null) {
                c.encodeNullableSerializableElement(descriptor, 2, FuzzyDate.$serializer.INSTANCE, self.time);
            }
            if (c.shouldEncodeElementDefault(descriptor) || self.phaseId != null) {
                c.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.phaseId);
            }
            if (c.shouldEncodeElementDefault(descriptor) || self.location != null) {
                c.encodeNullableSerializableElement(descriptor, 4, Location.$serializer.INSTANCE, self.location);
            }
            if (c.shouldEncodeElementDefault(descriptor) || self.isMilestone) {
                c.encodeBooleanElement(descriptor, 5, self.isMilestone);
            }
            if (c.shouldEncodeElementDefault(descriptor) || self.isPrivate) {
                c.encodeBooleanElement(descriptor, 6, self.isPrivate);
            }
            c.endStructure(descriptor);
        }

        static {
            // INSTANCE is already set when this block runs, because its initializer comes earlier
            // in the class. Names are added in index order, and that order must match the indices
            // used by deserialize, serialize and childSerializers.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.open.OpenCreateMomentRequest", INSTANCE, 7);

            // The flag is false only for title, the one property the constructor refuses to
            // default.
            recordDescriptor.addElement("title", false);
            recordDescriptor.addElement("body", true);
            recordDescriptor.addElement("time", true);
            recordDescriptor.addElement("phaseId", true);
            recordDescriptor.addElement("location", true);
            recordDescriptor.addElement("isMilestone", true);
            recordDescriptor.addElement("isPrivate", true);

            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {

            // One serializer per element index. Indices 2 to 4 are wrapped by makeNullable to
            // match the nullable reads and writes of time, phaseId and location.
            KSerializer[] r = new KSerializer[7];
            r[0] = StringSerializer.INSTANCE;
            r[1] = StringSerializer.INSTANCE;
            r[2] = ComposeUtils2.makeNullable(FuzzyDate.$serializer.INSTANCE);
            r[3] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            r[4] = ComposeUtils2.makeNullable(Location.$serializer.INSTANCE);
            r[5] = BooleanSerializer.INSTANCE;
            r[6] = BooleanSerializer.INSTANCE;
            return r;
        }

    }

    public static final class Companion {

        /**
         * Returns the shared singleton, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return OpenCreateMomentRequest.$serializer.INSTANCE;
        }
    }
}
