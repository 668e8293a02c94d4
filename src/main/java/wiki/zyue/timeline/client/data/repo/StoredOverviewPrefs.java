/*
 * Holds the two persisted overview values together with a kotlinx.serialization serializer for
 * them. Encoding leaves out any field still at its default (null width, false showAll) unless the
 * format asks for defaults. Decoding records which fields arrived in a bitmask, and the second
 * constructor turns that mask back into values. A record written with both defaults is therefore
 * an empty structure that decodes to an equal object. SettingsRepositoryImpl reads and writes it
 * through Companion.serializer().
 */
package wiki.zyue.timeline.client.data.repo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DoubleSerializer;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.WithSerializer;

/**
 * Serializable stored shape of the overview preferences for the local store. Both fields are
 * optional so partial records still load: a missing {@code dayWidthDp} stays {@code null}, and a
 * missing {@code showAll} defaults to {@code false}.
 */
@WithSerializer
public final class StoredOverviewPrefs {
    public final Double dayWidthDp;
    public final boolean showAll;

    public StoredOverviewPrefs(Double dayWidthDp, boolean showAll) {
        this.dayWidthDp = dayWidthDp;
        this.showAll = showAll;
    }

    /** Deserialization constructor; {@code seen1} marks which fields were present. */
    public StoredOverviewPrefs(int seen1, Double dayWidthDp, boolean showAll) {
        // Bit 1 stands for dayWidthDp and bit 2 for showAll, matching element indices 0 and 1.
        // Example: decoding a record holding only showAll = true sets only bit 2, so seen1 is 2
        // and dayWidthDp ends up null.
        this.dayWidthDp = (seen1 & 1) == 0 ? null : dayWidthDp;
        if ((seen1 & 2) == 0) {
            this.showAll = false;
            return;
        }
        this.showAll = showAll;
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, so it is already set when the descriptor
         * is built with it.
         */
        public static final StoredOverviewPrefs.$serializer INSTANCE = new StoredOverviewPrefs.$serializer();

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.client.data.repo.StoredOverviewPrefs", INSTANCE, 2);
            // The order of these elements fixes the indices used by deserialize and serialize; the
            // true flag marks each element optional.
            record.addElement("dayWidthDp", true);
            record.addElement("showAll", true);
            descriptor = record;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StoredOverviewPrefs) value);
        }

        private $serializer() {
        }

        @Override
        public StoredOverviewPrefs deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Double dayWidthDp = null;
            int i = 0;
            boolean showAll = false;
            boolean z = true;
            // Fields may arrive in any order. The loop ends when decodeElementIndex returns -1,
            // and each decoded field sets its bit in i.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    dayWidthDp = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, dayWidthDp);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 goes to throwUnknownField; the return after
                        // it is reached only if that call returns.
                        ErrorReporter.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    showAll = beginStructure.decodeBooleanElement(descriptor, 1);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor);
            return new StoredOverviewPrefs(i, dayWidthDp, showAll);
        }

        public void serialize(Encoder encoder, StoredOverviewPrefs self) {
            boolean showAll = self.showAll;
            Double dayWidthDp = self.dayWidthDp;
            SerialDescriptor descriptor = getDescriptor();
            CompositeElementEncoder beginStructure = encoder.beginStructure(descriptor);
            // A null width is omitted unless the encoder asks for defaults, which is why decoding
            // has to tolerate its absence.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || (dayWidthDp != null)) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, dayWidthDp);
            }
            // Likewise showAll is written only when it is true or when defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || (showAll)) {
                beginStructure.encodeBooleanElement(descriptor, 1, showAll);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the descriptor: the nullable Double serializer first, then the Boolean
            // one.
            return new KSerializer[]{
                    ComposeUtils2.makeNullable(DoubleSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return StoredOverviewPrefs.$serializer.INSTANCE;
        }
    }

    @Override
    public int hashCode() {
        Double dayWidthDp = this.dayWidthDp;
        // The result is 31 times the width's hash (0 for a null width) plus the boolean's hash.
        // Example: a null width with showAll true hashes to Boolean.hashCode(true).
        int i = (dayWidthDp == null ? 0 : dayWidthDp.hashCode()) * 31;
        return Boolean.hashCode(showAll) + i;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoredOverviewPrefs)) return false;
        StoredOverviewPrefs other = (StoredOverviewPrefs) o;
        if (!Objects2.equal(dayWidthDp, other.dayWidthDp)) return false;

        // Width is compared through Objects2.equal, and the boolean is compared directly.
        return showAll == other.showAll;
    }

    @Override
    public String toString() {
        return "StoredOverviewPrefs(" + "dayWidthDp=" + dayWidthDp + ", " + "showAll=" + showAll + ")" ;
    }
}
