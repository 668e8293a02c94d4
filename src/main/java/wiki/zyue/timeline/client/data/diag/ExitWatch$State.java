/*
 * Holds the persisted watch state: the time of the last check, which may be null, and a map of
 * hints, with value equality, a copy helper and its own serializer. The hints serializer comes
 * from a lazily created entry in lazySerializers at index 1, matching the hints element. Index 0
 * stays null because checkedAt uses the nullable long serializer directly. Deserialization sets
 * one bit per element read and the seen1 constructor fills defaults for the rest, while
 * serialization leaves out default values unless the encoder asks for them.
 */
package wiki.zyue.timeline.client.data.diag;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LongSerializer;
import unnamed.Maps;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.WithSerializer;

/** 状态快照（持久化在 exit-watch.json）。 */
@WithSerializer
public final class ExitWatch$State {
    public static final Companion Companion = new Companion();

    /**
     * The slots follow the element indexes, and the hints serializer is created on the first
     * getValue() call, not when the class loads.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{
        null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerSupplier(2))
    };

    public final Long checkedAt;
    public final Map hints;

    public ExitWatch$State(Long checkedAt, Map hints) {
        this.checkedAt = checkedAt;
        this.hints = hints;
    }

    /**
     * Bit 1 keeps checkedAt and bit 2 keeps hints; a clear bit gives a null checkedAt or
     * Maps.EMPTY_MAP, so a document with neither field yields an empty state.
     */
    public ExitWatch$State(int seen1, Long checkedAt, Map hints) {
        this.checkedAt = (seen1 & 1) == 0 ? null : checkedAt;
        if ((seen1 & 2) == 0) {
            this.hints = Maps.EMPTY_MAP;
        } else {
            this.hints = hints;
        }
    }

    /**
     * Each set bit in i keeps that field from state and ignores the passed value. ExitWatchStore
     * calls it with i = 2, so checkedAt takes the new time and the hints are kept; with i = 3 both
     * fields would be copied.
     */
    public static ExitWatch$State copy(ExitWatch$State state, Long l, Map map, int i) {
        if ((i & 1) != 0) {
            l = state.checkedAt;
        }
        if ((i & 2) != 0) {
            map = state.hints;
        }
        return new ExitWatch$State(l, map);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitWatch$State)) {
            return false;
        }
        ExitWatch$State other = (ExitWatch$State) obj;
        if (!Objects2.equal(this.checkedAt, other.checkedAt)) {
            return false;
        }
        if (!Objects2.equal(this.hints, other.hints)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long l = this.checkedAt;
        // A null checkedAt contributes 0, while hints are dereferenced, so this expects a non-null
        // map.
        int hash = ((l == null ? 0 : l.hashCode()) * 31) + this.hints.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "State(checkedAt=" + this.checkedAt + ", hints=" + this.hints + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExitWatch$State) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = ExitWatch$State.lazySerializers;
            // The order follows the elements: the nullable long for checkedAt, then the lazily
            // built hints serializer.
            return new KSerializer[]{ComposeUtils2.makeNullable(LongSerializer.INSTANCE), (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final ExitWatch$State deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = ExitWatch$State.lazySerializers;
            boolean reading = true;
            int seen = 0;
            Long checkedAt = null;
            Map hints = null;
            // Elements are read until the decoder returns -1, and an index other than 0 or 1 goes
            // to ErrorReporter.throwUnknownIndex.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        checkedAt = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, checkedAt);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            ErrorReporter.throwUnknownIndex(index);
                            return null;
                        }
                        // The hints decoded so far are passed as the previous value for this
                        // element.
                        hints = (Map) composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), hints);
                        seen |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(descriptor);
            // Missing elements fall back through the mask; for example, a document with only
            // checkedAt gives seen = 1 and empty hints.
            return new ExitWatch$State(seen, checkedAt, hints);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExitWatch$State value) {
            Map hints = value.hints;
            Long checkedAt = value.checkedAt;
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] serializers = ExitWatch$State.lazySerializers;
            if (composite.shouldEncodeElementDefault(descriptor) || checkedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, checkedAt);
            }
            // An empty hints map is left out unless defaults are requested, and it reads back as
            // the same empty default through the seen1 constructor.
            if (composite.shouldEncodeElementDefault(descriptor) || !Objects2.equal(hints, Maps.EMPTY_MAP)) {
                composite.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), hints);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            // The serializer is created first because the descriptor is built with it as an
            // argument.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.client.data.diag.ExitWatch.State", serializer, 2);
            recordDescriptor.addElement("checkedAt", true);
            recordDescriptor.addElement("hints", true);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
