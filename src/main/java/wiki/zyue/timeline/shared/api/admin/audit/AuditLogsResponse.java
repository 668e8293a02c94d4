/*
 * Wraps a list of audit rows with an optional nextCursor and an actors list, and defines their
 * kotlinx.serialization form. Decoding records each element it reads as a bit in a mask. The
 * constructor requires rows (bit 1), and sets nextCursor to null and actors to EmptyList.INSTANCE
 * when their bits are clear. Encoding leaves out a null nextCursor and an actors list equal to the
 * empty default unless defaults are requested, and the constructor's defaults restore them on the
 * way back in. Both list serializers come from the lazy static table.
 */
package wiki.zyue.timeline.shared.api.admin.audit;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.AuditSerializerInitializer;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class AuditLogsResponse {
    public static final LazyValue[] $childSerializers;
    public static final Companion Companion = new Companion();
    public final List actors;
    public final String nextCursor;
    public final List rows;

    static {
        AuditSerializerInitializer factory = new AuditSerializerInitializer(11);
        LazyMode mode = LazyMode.PUBLICATION;
        // Slot 0 (rows) and slot 2 (actors) hold lazy values with separate initializers. Slot 1 is
        // null because nextCursor uses the string serializer directly.
        $childSerializers = new LazyValue[]{StateFactory.createLazy(mode, factory), null, StateFactory.createLazy(mode, new AuditSerializerInitializer(12))};
    }

    public AuditLogsResponse(int seen, List rows, String nextCursor, List actors) {
        // each bit of seen marks a field present in the input; only rows is required
        if (1 != (seen & 1)) {
            // For example, an input that contains only nextCursor gives seen = 2, and 2 & 1 = 0
            // fails this check.
            StateFactory.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rows = rows;
        // Bit 2 is nextCursor, and when it is clear the field is null.
        if ((seen & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
        // When bit 4 is clear (for example seen = 3, meaning rows and nextCursor were read),
        // actors becomes EmptyList.INSTANCE rather than null. serialize compares against this same
        // instance when deciding whether to omit the element.
        if ((seen & 4) == 0) {
            this.actors = EmptyList.INSTANCE;
        } else {
            this.actors = actors;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuditLogsResponse)) {
            return false;
        }
        AuditLogsResponse response = (AuditLogsResponse) o;
        if (!Objects2.areEqual(this.rows, response.rows)) {
            return false;
        }
        if (!Objects2.areEqual(this.nextCursor, response.nextCursor)) {
            return false;
        }
        if (!Objects2.areEqual(this.actors, response.actors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fold with multiplier 31: (rows.hashCode() * 31 + nextCursor hash or 0) *
        // 31 + actors.hashCode(), matching the three fields that equals compares.
        int h1 = this.rows.hashCode() * 31;
        String nextCursor = this.nextCursor;
        int h2 = (h1 + (nextCursor == null ? 0 : nextCursor.hashCode())) * 31;
        return this.actors.hashCode() + h2;
    }

    @Override
    public final String toString() {
        return "AuditLogsResponse(rows=" + this.rows + ", nextCursor=" + this.nextCursor + ", actors=" + this.actors + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.audit.AuditLogsResponse", INSTANCE, 3);
            desc.addElement("rows", false);
            desc.addElement("nextCursor", true);
            desc.addElement("actors", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            this.serialize(encoder, (AuditLogsResponse) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow the element indices. The two lists take their serializers from the
            // lazy table, and nextCursor gets a nullable string wrapper.
            return new KSerializer[]{(KSerializer) AuditLogsResponse.$childSerializers[0].getValue(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer) AuditLogsResponse.$childSerializers[2].getValue()};
        }

        @Override
        public final AuditLogsResponse deserialize(Decoder decoder) {
            int index;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazyValue[] $childSerializers = AuditLogsResponse.$childSerializers;
            boolean loop = true;
            int seen = 0;
            List rows = null;
            String nextCursor = null;
            List actors = null;
            // Reads indices until -1 in any order, setting bit 1, 2 or 4 per element, and rejects
            // any other index through ErrorReporter.
            while (loop) {
                index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                ErrorReporter.throwUnknownIndex(index);
                                return null;
                            }
                            actors = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) $childSerializers[2].getValue(), actors);
                            seen |= 4;
                        } else {
                            nextCursor = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nextCursor);
                            seen |= 2;
                        }
                    } else {
                        rows = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) $childSerializers[0].getValue(), rows);
                        seen |= 1;
                    }
                } else {
                    loop = false;
                }
            }
            composite.endStructure(descriptor);
            return new AuditLogsResponse(seen, rows, nextCursor, actors);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, AuditLogsResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            LazyValue[] $childSerializers = AuditLogsResponse.$childSerializers;
            // rows is always written, so decoding output from this method always passes the
            // constructor's check.
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) $childSerializers[0].getValue(), value.rows);
            if (composite.shouldEncodeElementDefault(descriptor) || value.nextCursor != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.nextCursor);
            }
            // actors is only written when it differs from the empty default
            if (composite.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(value.actors, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 2, (KSerializer) $childSerializers[2].getValue(), value.actors);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no argument serializers to return.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller sees the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
