/*
 * Holds one admin session record and converts it to and from a serialized structure of six
 * elements: id, browser, ipMasked, createdAt, lastSeenAt and current. Decoding takes elements in
 * whatever order the decoder reports them and records a bit for each one seen. It passes that mask
 * to the constructor, which rejects input that lacks a required element. Encoding writes the
 * elements in descriptor order and skips a null ipMasked unless the encoder asks for defaults. The
 * descriptor, the childSerializers array and the switch indices share one element order, so adding
 * or moving a field means changing all three together.
 */
package wiki.zyue.timeline.shared.api.admin.me;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class AdminSessionRow {
    public final String id;
    public final String browser;
    public final String ipMasked;
    public final long createdAt;
    public final long lastSeenAt;
    public final boolean current;

    // seen is the bit mask of decoded fields; all but ipMasked (bit 2) are required.
    public AdminSessionRow(int seen, String id, String browser, String ipMasked, long createdAt, long lastSeenAt, boolean current) {
        // 0x3b keeps bits 1, 2, 8, 16 and 32 and leaves out 4, the bit for ipMasked. Example: all
        // six seen gives 0x3f & 0x3b = 0x3b, which passes. Missing createdAt gives 0x37 & 0x3b =
        // 0x33, which is not 59, so the missing-field exception is raised with the descriptor.
        if (59 != (seen & 0x3b)) {
            StateFactory.throwMissingFieldException(seen, 59, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.browser = browser;
        // When ipMasked is absent it becomes null whatever argument was passed, so a missing
        // element and an explicit null build equal rows.
        if ((seen & 4) == 0) {
            this.ipMasked = null;
        } else {
            this.ipMasked = ipMasked;
        }
        this.createdAt = createdAt;
        this.lastSeenAt = lastSeenAt;
        this.current = current;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdminSessionRow)) return false;
        AdminSessionRow that = (AdminSessionRow) o;
        return Objects2.areEqual(id, that.id)
            && Objects2.areEqual(browser, that.browser)
            && Objects2.areEqual(ipMasked, that.ipMasked)
            && createdAt == that.createdAt
            && lastSeenAt == that.lastSeenAt
            && current == that.current;
    }

    @Override
    public int hashCode() {
        // id and browser are dereferenced directly, so hashing relies on both being non-null; a
        // null ipMasked contributes 0.
        int result = id.hashCode();
        result = 31 * result + browser.hashCode();
        result = 31 * result + (ipMasked == null ? 0 : ipMasked.hashCode());
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Long.hashCode(lastSeenAt);
        result = 31 * result + Boolean.hashCode(current);
        return result;
    }

    @Override
    public String toString() {
        return "AdminSessionRow(id=" + id
            + ", browser=" + browser
            + ", ipMasked=" + ipMasked
            + ", createdAt=" + createdAt
            + ", lastSeenAt=" + lastSeenAt
            + ", current=" + current + ")";
    }

    /**
     * Entry point for looking up the serializer; every call returns the shared
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() { return $serializer.INSTANCE; }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 6 and the order of the addElement calls fix indices 0 to 5 used by
            // deserialize, serialize and childSerializers. The second argument is true only for
            // ipMasked, matching the one bit the constructor treats as optional.
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.me.AdminSessionRow", INSTANCE, 6);
            desc.addElement("id", false);
            desc.addElement("browser", false);
            desc.addElement("ipMasked", true);
            desc.addElement("createdAt", false);
            desc.addElement("lastSeenAt", false);
            desc.addElement("current", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AdminSessionRow) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only ipMasked gets a nullable wrapper because it is the only element that may hold
            // null; the array order must match the descriptor indices.
            KSerializer nullableStringSerializer = ComposeUtils2.makeNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            
            return new KSerializer[] {
                stringSerializer,
                stringSerializer,
                nullableStringSerializer,
                longSerializer,
                longSerializer,
                BooleanSerializer.INSTANCE
            };
        }

        @Override
        public final AdminSessionRow deserialize(Decoder decoder) {
            // Calling getClass() dereferences the argument, so a null decoder fails here with a
            // NullPointerException before any structure is opened.
            decoder.getClass();
        
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Each decoded element ORs in its own bit, for example 1 for id and 32 for current; a
            // repeated element sets the same bit again and its later value overwrites the earlier
            // one.
            int mask = 0;

            String id = null;
            String browser = null;
            String ipMasked = null;
            long createdAt = 0;
            long lastSeenAt = 0;
            boolean current = false;

            // The loop asks for the next element index until the decoder returns -1, so elements
            // may arrive in any order or be skipped. Skipped ones keep the defaults above and are
            // caught by the constructor's mask check.
            for (boolean running = true; running; ) {
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        running = false;
                        break;

                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;

                    case 1:
                        browser = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;

                    case 2:
                        // The current ipMasked is passed as the previous value; the result may be
                        // null when the input holds an explicit null.
                        ipMasked = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ipMasked);
                        mask |= 4;
                        break;

                    case 3:
                        createdAt = composite.decodeLongElement(descriptor, 3);
                        mask |= 8;
                        break;

                    case 4:
                        lastSeenAt = composite.decodeLongElement(descriptor, 4);
                        mask |= 16;
                        break;

                    case 5:
                        current = composite.decodeBooleanElement(descriptor, 5);
                        mask |= 32;
                        break;

                    default:
                        ErrorReporter.reportUnknown(index);
                        return null;
                }

            }

            composite.endStructure(descriptor);
        
            return new AdminSessionRow(mask, id, browser, ipMasked, createdAt, lastSeenAt, current);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdminSessionRow self) {
            encoder.getClass();
            self.getClass();
        
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            String id = self.id;
            String ipMasked = self.ipMasked;
            composite.encodeStringElement(descriptor, 0, id);
            composite.encodeStringElement(descriptor, 1, self.browser);
            // A null ipMasked is left out unless the encoder asks for defaults. On reading back,
            // the missing element leaves bit 4 clear and the constructor restores null, so the row
            // round-trips unchanged.
            if (composite.shouldEncodeElementDefault(descriptor) || ipMasked != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ipMasked);
            }
        
            composite.encodeLongElement(descriptor, 3, self.createdAt);
            composite.encodeLongElement(descriptor, 4, self.lastSeenAt);
            composite.encodeBooleanElement(descriptor, 5, self.current);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }
    }
}
