/*
 * Wrapper around a single required list of rows, with a kotlinx.serialization serializer. The list
 * serializer is created lazily in the static rowSerializers slot and used by childSerializers,
 * serialize and deserialize. Decoding sets mask bit 0 when the list arrives, and the constructor
 * rejects a mask without it.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.ResourceUtils;
import unnamed.CompositeElementEncoder;
import unnamed.LazyMode;
import unnamed.ObjectSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory;
import unnamed.StateFactory;
import unnamed.LazyValue;
import unnamed.WithSerializer;

@WithSerializer
public final class LoginsResponse {
    public static final Companion Companion = new Companion();
    /**
     * A single slot, indexed by the rows element position, 0.
     */
    public static final LazyValue[] rowSerializers;
    /**
     * Raw List; its element type is fixed only by the lazily built serializer.
     */
    public final List rows;

    static {
        SerializerFactory rowsFactory = new SerializerFactory(15);
        rowSerializers = new LazyValue[]{StateFactory.lazy(LazyMode.PUBLICATION, rowsFactory)};
    }

    /**
     * rows is the only element and is required, so bit 0 must be set: seenMask 0 fails and any odd
     * mask passes.
     */
    public LoginsResponse(int seenMask, List rows) {
        if (1 != (seenMask & 1)) {
            StateFactory.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // Stops construction with a NullPointerException if the helper returns.
            throw null;
        }
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginsResponse)) {
            return false;
        }
        LoginsResponse response = (LoginsResponse) other;
        if (!Objects2.areEqual(rows, response.rows)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to the list's own hashCode, matching equals, which compares only rows.
     */
    @Override
    public final int hashCode() {
        return rows.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.wrapValue("LoginsResponse(rows=", ")", rows);
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * INSTANCE precedes the static block, so the descriptor receives it non-null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.LoginsResponse", INSTANCE, 1);
            record.addElement("rows", false);
            descriptor = record;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginsResponse) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) LoginsResponse.rowSerializers[0].getValue()};
        }

        /**
         * Reads until the decoder reports -1. Index 0 decodes the list, passing the current list
         * as the previous value, and sets seen to 1 outright since there is no other bit to keep.
         * Any other index goes to ErrorReporter and returns null if that call returns. If rows
         * never arrives, seen stays 0 and the constructor's check fails.
         */
        @Override
        public final LoginsResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazyValue[] serializers = LoginsResponse.rowSerializers;
            int reading = 1;
            int seen = 0;
            List rows = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        rows = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), rows);
                        seen = 1;
                        continue;
                    }
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            return new LoginsResponse(seen, rows);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * rows is required, so it is written unconditionally, with no default check.
         */
        public final void serialize(Encoder encoder, LoginsResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) LoginsResponse.rowSerializers[0].getValue(), value.rows);
            composite.endStructure(descriptor);
        }

        /**
         * No type parameters, so an empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    /**
     * Returns the singleton serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
