/*
 * Holds one admin-facing error trend row, a fingerprint and a list of counts, and converts it to
 * and from a two-element kotlinx.serialization structure. The nested $serializer, returned by
 * Companion.serializer(), writes both elements in order and, on decode, records which indices
 * arrived in a bitmask before calling the mask-taking constructor. Both elements are required, so
 * the constructor refuses a row missing either one. The serializer for the counts list is taken
 * from the static serializers array.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory2;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/** 管理员：错误指纹趋势行。 */
@WithSerializer
public final class ErrorTrendRow {
    public final String fingerprint;
    /**
     * Raw List encoded through the serializer held in serializers[1]; the element type is fixed by
     * that serializer, not by this declaration.
     */
    public final List counts;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Created before the static block at the end of the class, which passes it to the
         * descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {}
        @Override
        public void serialize(Encoder encoder, Object seen) {
            serialize(encoder, (ErrorTrendRow) seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * getClass() throws NullPointerException for a null encoder or row, and there are no
         * optional elements, so both elements are always written.
         */
        public final void serialize(final Encoder encoder, final ErrorTrendRow errorTrendRow) {
            encoder.getClass();
            errorTrendRow.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            final LazyValue[] serializers = ErrorTrendRow.serializers;
            composite.encodeStringElement(serialDescriptor, 0, errorTrendRow.fingerprint);
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), errorTrendRow.counts);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final ErrorTrendRow deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            final LazyValue[] serializers = ErrorTrendRow.serializers;
            boolean decoding = true;
            int seen = 0;
            String fingerprint = null;
            List list = null;
            while (decoding) {
                final int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                }
                else if (index != 0) {
                    if (index != 1) {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                    // The list read so far is passed as the previous value to the list serializer.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), list);
                    seen |= 0x2;
                }
                else {
                    fingerprint = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 0x1;
                }
            }
            composite.endStructure(serialDescriptor);
            return new ErrorTrendRow(seen, fingerprint, list);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: the fingerprint string at 0 and the lazily held
            // list serializer at 1.
            final LazyValue[] serializers = ErrorTrendRow.serializers;
            return new KSerializer[] { StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue() };
        }

        static {
            // Two elements, and both are flagged non-optional.
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.ErrorTrendRow", INSTANCE, 2);
            recordDescriptor.addElement("fingerprint", false);
            recordDescriptor.addElement("counts", false);
            descriptor = recordDescriptor;
        }
    }

    /**
     * Only index 1 needs a lazily built serializer; index 0 uses the string singleton directly.
     */
    public static final LazyValue[] serializers = new LazyValue[]{
            null,
            StateFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory2(27))
    };

    public ErrorTrendRow(int seen, String fingerprint, List count) {
        // Both bits must be set; for example, input with only a fingerprint gives seen = 0x1, and
        // construction fails.
        if ((0x3 & seen) != 3) {
            StateFactory.throwMissingField(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns, throw null raises a NullPointerException, so no row is
            // built without both fields.
            throw null;
        }
        this.fingerprint = fingerprint;
        this.counts = count;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorTrendRow)) return false;
        ErrorTrendRow errorTrendRow = (ErrorTrendRow) other;
        if (!Objects2.areEqual(fingerprint, errorTrendRow.fingerprint)) return false;
        if (!Objects2.areEqual(counts, errorTrendRow.counts)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly and combined with the usual 31 multiplier, over
        // the same fields that equals compares.
        int result = fingerprint.hashCode();
        result = 31 * result + counts.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ErrorTrendRow(fingerprint=" + fingerprint + ", counts=" + counts + ")";
    }
}
