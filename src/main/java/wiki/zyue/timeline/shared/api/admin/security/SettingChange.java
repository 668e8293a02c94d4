/*
 * Holds one setting change as four strings: key, label, before and after. It comes with a
 * kotlinx.serialization serializer. The nested $serializer reads elements by index into locals and
 * records each read as a bit in seen. It then passes them to the bitmask constructor, which
 * rejects a record that lacks any of the four. Serialization writes the same four elements in the
 * same index order, so the descriptor built in the static block is the table both directions rely
 * on, and Companion.serializer() returns the one shared serializer instance.
 */
package wiki.zyue.timeline.shared.api.admin.security;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class SettingChange {
    public static final Companion Companion = new Companion();
    public final String before;
    public final String after;
    public final String key;
    public final String label;

    // seen: bitmask of the fields read by the serializer; all four are required
    public SettingChange(
        int seen,
        String key,
        String label,
        String before,
        String after
    ) {
        // Bits 1, 2, 4 and 8 stand for key, label, before and after, so masking with 0xf and
        // comparing to 15 demands all four. For example, a record with no after gives seen 7, and
        // 7 & 15 = 7, so throwMissingFields receives 7, the required 15 and the descriptor.
        if (15 != (seen & 0xf)) {
            MissingFields.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            // throw null ends this branch with a NullPointerException should the call above ever
            // return, so no field is assigned from an incomplete record.
            throw null;
        }
        this.key = key;
        this.label = label;
        this.before = before;
        this.after = after;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order through Objects2.equal, stopping at the first
        // difference, and only another SettingChange can be equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingChange)) {
            return false;
        }
        SettingChange that = (SettingChange) other;
        if (!Objects2.equal(this.key, that.key)) {
            return false;
        }
        if (!Objects2.equal(this.label, that.label)) {
            return false;
        }
        if (!Objects2.equal(this.before, that.before)) {
            return false;
        }
        if (!Objects2.equal(this.after, that.after)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares with the usual multiply-by-31 step, so
        // equal objects hash alike; each field's hashCode is called directly.
        int result = key.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + before.hashCode();
        result = 31 * result + after.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SettingChange(key=" + key + ", label=" + label + ", before=" + before + ", after=" + after + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * The single shared instance; Companion.serializer() and the constructor's error path both
         * refer to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Position i must hold the serializer for descriptor element i; all four are plain
            // non-nullable strings.
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SettingChange deserialize(Decoder decoder) {
            String nextKey;
            String nextLabel;
            String nextAfter;
            String nextBefore;
            int nextSeen;
            // getClass() on a null decoder throws NullPointerException before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean running = true;
            String key = null;
            int seen = 0;
            String label = null;
            String before = null;
            String after = null;
            // Elements may arrive in any order; each decoded index sets its own bit in seen, and
            // the loop ends only when decodeElementIndex returns -1.
            while (true) {
                if (!running) {
                    composite.endStructure(serialDescriptor);
                    // endStructure runs before construction, so a missing field is detected only
                    // after the whole structure has been consumed.
                    return new SettingChange(seen, key, label, before, after);
                }
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index outside 0..3 goes to throwUnknownIndex; the return
                                    // null after it only ends the method should the reporter
                                    // return.
                                    ErrorReporter.throwUnknownIndex(index);
                                    return null;
                                }
                                after = composite.decodeStringElement(serialDescriptor, 3);
                                nextSeen = seen | 8;
                                // The next* copies carry every local into the following pass, and
                                // only the element just decoded changes.
                                nextKey = key;
                                nextLabel = label;
                                nextBefore = before;
                                nextAfter = after;
                            } else {
                                before = composite.decodeStringElement(serialDescriptor, 2);
                                nextSeen = seen | 4;
                                nextKey = key;
                                nextLabel = label;
                                nextBefore = before;
                                nextAfter = after;
                            }
                        } else {
                            label = composite.decodeStringElement(serialDescriptor, 1);
                            nextSeen = seen | 2;
                            nextKey = key;
                            nextLabel = label;
                            nextBefore = before;
                            nextAfter = after;
                        }
                    } else {
                        key = composite.decodeStringElement(serialDescriptor, 0);
                        nextSeen = seen | 1;
                        nextKey = key;
                        nextLabel = label;
                        nextBefore = before;
                        nextAfter = after;
                    }
                } else {
                    nextSeen = seen;
                    nextKey = key;
                    nextLabel = label;
                    nextBefore = before;
                    nextAfter = after;
                    running = false;
                }
                key = nextKey;
                label = nextLabel;
                before = nextBefore;
                after = nextAfter;
                seen = nextSeen;
            }
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed one; a value of another type fails
            // the cast with ClassCastException.
            serialize(encoder, (SettingChange) obj);
        }

        public final void serialize(Encoder encoder, SettingChange value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            // All four elements are written unconditionally in index order 0 to 3, matching the
            // descriptor, so a decoder that returns them all sets seen to 15.
            composite.encodeStringElement(serialDescriptor, 0, value.key);
            composite.encodeStringElement(serialDescriptor, 1, value.label);
            composite.encodeStringElement(serialDescriptor, 2, value.before);
            composite.encodeStringElement(serialDescriptor, 3, value.after);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Elements are added in index order, so their positions define the indices used by
            // deserialize, serialize and childSerializers. The false flag marks each as required,
            // matching the constructor's mask of 15.
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                "wiki.zyue.timeline.shared.api.admin.security.SettingChange",
                INSTANCE,
                4
            );
            recordDescriptor.addElement("key", false);
            recordDescriptor.addElement("label", false);
            recordDescriptor.addElement("before", false);
            recordDescriptor.addElement("after", false);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same $serializer instance on every call.
            return $serializer.INSTANCE;
        }
    }
}
