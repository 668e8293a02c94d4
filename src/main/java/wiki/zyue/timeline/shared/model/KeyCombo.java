/*
 * Models a key combination of one main key and four modifier flags, with value equality over all
 * five fields and a hand-written kotlinx.serialization serializer. The nested $serializer writes
 * key as element 0 and the flags as elements 1 to 4. It skips a false flag unless the encoder asks
 * for defaults. On reading it gathers elements into locals and sets bit 1<<index of a mask for
 * each one read. The mask goes to the seen-aware constructor, which throws if key is absent and
 * sets absent flags to false; Companion.serializer() returns the single serializer instance built
 * in the static block.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.MissingFieldReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 快捷键组合
 * @property key 主键
 * @property ctrl 是否按下 ctrl
 * @property alt 是否按下 alt
 * @property shift 是否按下 shift
 * @property meta 是否按下 meta
 */
@WithSerializer
public final class KeyCombo {
    public static final Companion Companion = new Companion();
    public final String key;
    public final boolean ctrl;
    public final boolean alt;
    public final boolean shift;
    public final boolean meta;

    public KeyCombo(String key, boolean ctrl, boolean alt, boolean shift, boolean meta) {
        this.key = key;
        this.ctrl = ctrl;
        this.alt = alt;
        this.shift = shift;
        this.meta = meta;
    }

    // mask 中置位的比特对应的修饰键取 false，其余取 true
    public KeyCombo(String key, int mask) {
        // Bit 2 sets ctrl, 4 alt, 8 shift and 16 meta, and bit 1 plays no part; for example mask 6
        // gives ctrl=false, alt=false, shift=true, meta=true.
        this(key, (mask & 2) == 0, (mask & 4) == 0, (mask & 8) == 0, (mask & 16) == 0);
    }

    // 反序列化用：seen 记录已读到的字段，key 必须存在，其余缺省为 false
    public KeyCombo(int seen, String key, boolean ctrl, boolean alt, boolean shift, boolean meta) {
        if (1 != (seen & 1)) {
            // Bit 1 is key's seen bit; the reporter receives the whole mask, the required-bit mask
            // 1 and the descriptor.
            MissingFieldReporter.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Ends this path for the compiler, so the final fields need no assignment on it, and
            // throws a NullPointerException if the reporter ever returns.
            throw null;
        }
        this.key = key;
        // Each flag takes its argument only when its seen bit is set, so seen 5 (key and alt)
        // gives ctrl, shift and meta false whatever values were passed.
        if ((seen & 2) == 0) {
            this.ctrl = false;
        } else {
            this.ctrl = ctrl;
        }
        if ((seen & 4) == 0) {
            this.alt = false;
        } else {
            this.alt = alt;
        }
        if ((seen & 8) == 0) {
            this.shift = false;
        } else {
            this.shift = shift;
        }
        if ((seen & 16) == 0) {
            this.meta = false;
        } else {
            this.meta = meta;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyCombo)) return false;
        KeyCombo o = (KeyCombo) other;
        // Objects2.areEqual is used for key and == for the flags, so all five fields decide
        // equality, the same fields hashCode folds in.
        if (!Objects2.areEqual(key, o.key)) return false;
        if (ctrl != o.ctrl) return false;
        if (alt != o.alt) return false;
        return shift == o.shift && meta == o.meta;
    }

    @Override
    public final int hashCode() {
        // Folds key's hash and then ctrl, alt and shift with factor 31 through
        // Utils.combineHashBoolean, then adds meta's Boolean hash, so every field compared in
        // equals takes part.
        int h = Utils.combineHashBoolean(Utils.combineHashBoolean(Utils.combineHashBoolean(key.hashCode() * 31, 31, ctrl), 31, alt), 31, shift);
        return Boolean.hashCode(meta) + h;
    }

    @Override
    public final String toString() {
        // The last value and the closing parenthesis are handed to Utils.appendAndBuild together
        // with the builder.
        return Utils.appendAndBuild(new StringBuilder("KeyCombo(key=").append(key)
                .append(", ctrl=").append(ctrl)
                .append(", alt=").append(alt)
                .append(", shift=").append(shift)
                .append(", meta="), meta, ")");
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Always the same $serializer.INSTANCE, created once in its static block.
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (KeyCombo) value);
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, KeyCombo value) {
            // getClass() only forces a NullPointerException for a null encoder or value before any
            // structure is opened.
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // Element indices 0 to 4 must stay in the order the static block adds names and
            // childSerializers lists serializers.
            composite.encodeStringElement(desc, 0, value.key);
            // 为 false 的修饰键只在要求写出默认值时才写入
            if (composite.shouldEncodeElementDefault(desc) || value.ctrl) {
                composite.encodeBooleanElement(desc, 1, value.ctrl);
            }
            if (composite.shouldEncodeElementDefault(desc) || value.alt) {
                composite.encodeBooleanElement(desc, 2, value.alt);
            }
            if (composite.shouldEncodeElementDefault(desc) || value.shift) {
                composite.encodeBooleanElement(desc, 3, value.shift);
            }
            if (composite.shouldEncodeElementDefault(desc) || value.meta) {
                composite.encodeBooleanElement(desc, 4, value.meta);
            }
            // Closes the structure opened by beginStructure after all element writes.
            composite.endStructure(desc);
        }

        @Override
        public final KeyCombo deserialize(Decoder decoder) {
            decoder.getClass();
            CompositeDecoder composite;
            SerialDescriptor desc = descriptor;
            composite = decoder.beginStructure(descriptor);
            int seenMask;
            boolean reading;
            String key;
            boolean ctrl;
            boolean alt;
            boolean shift;
            boolean meta;
            // Locals start at the same defaults the seen-aware constructor applies, so an element
            // that never arrives leaves its flag false.
            seenMask = 0;
            reading = true;
            key = null;
            ctrl = false;
            alt = false;
            shift = false;
            meta = false;

            while (reading) {
                // Indices come in whatever order the input holds them, with -1 when none remain;
                // an index read twice just overwrites its local.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        key = composite.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        ctrl = composite.decodeBooleanElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        alt = composite.decodeBooleanElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        shift = composite.decodeBooleanElement(desc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        meta = composite.decodeBooleanElement(desc, 4);
                        seenMask |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 goes to the reporter and the method returns null
                        // without reaching endStructure.
                        ErrorReporter.reportUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(descriptor);
            // Example: input with key and shift only gives seenMask 1|8 = 9, so the constructor
            // keeps shift and sets the other three flags false.
            return new KeyCombo(seenMask, key, ctrl, alt, shift, meta);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // KeyCombo has no type parameters, so no serializers are given here.
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer ctrlSerializer = BooleanSerializer.INSTANCE;
            BooleanSerializer altSerializer = BooleanSerializer.INSTANCE;
            BooleanSerializer shiftSerializer = BooleanSerializer.INSTANCE;
            BooleanSerializer metaSerializer = BooleanSerializer.INSTANCE;
            // Array position equals element index: the string serializer for key, then one boolean
            // serializer per flag.
            return new KSerializer[]{StringSerializer.INSTANCE, ctrlSerializer, altSerializer, shiftSerializer, metaSerializer};
        }

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // INSTANCE is assigned first so the descriptor can be built with it; 5 is the element
            // count.
            RecordDescriptor temp = new RecordDescriptor("wiki.zyue.timeline.shared.model.KeyCombo", instance, 5);
            // The second argument is false only for key, which the seen-aware constructor
            // requires, and true for the flags it defaults.
            temp.addElement("key", false);
            temp.addElement("ctrl", true);
            temp.addElement("alt", true);
            temp.addElement("shift", true);
            temp.addElement("meta", true);
            descriptor = temp;
        }
    }
}
