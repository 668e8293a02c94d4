/*
 * Describes one changed entity in sync data: its EntityType, id, version and an optional
 * UpdateValues row, with kotlinx.serialization support. The nested $serializer's deserialize reads
 * elements into locals, sets a bit per element in a seen mask and passes it to the mask
 * constructor. That constructor requires entity, id and version and defaults row to null. The
 * EntityType serializer lives in slot 0 of the static SERIALIZERS array and is fetched with
 * getValue in childSerializers, deserialize and serialize.
 */
package wiki.zyue.timeline.shared.api.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import wiki.zyue.timeline.shared.api.sync.EntityType;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.UpdateValues;
import unnamed.UpdateValuesSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class SyncChange {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 holds the entity serializer; slots 1 to 3 stay null because id, version and row use
     * serializers named directly.
     */
    public static final LazyValue[] SERIALIZERS;
    public final EntityType entity;
    public final String id;
    public final long version;
    public final UpdateValues row;

    static {
        SerializerProvider provider = new SerializerProvider(28);
        LazyValue entitySerializer = StateFactory.lazy(LazyMode.PUBLICATION, provider);
        SERIALIZERS = new LazyValue[]{entitySerializer, null, null, null};
    }

    /**
     * Bits 1, 2 and 4 mark entity, id and version and must all be set; bit 8 marks row. For
     * example seen 7 gives a null row and seen 15 keeps the row argument, while seen 13 lacks id
     * (13 & 7 is 5) and fails the check.
     */
    public SyncChange(int seen, EntityType entity, String id, long version, UpdateValues row) {
        if (7 != (seen & 7)) {
            StateFactory.checkMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Should the missing-field check return, throw null raises a NullPointerException, so
            // no instance is made without the required fields.
            throw null;
        }

        this.entity = entity;
        this.id = id;
        this.version = version;
        if ((seen & 8) == 0) {
            this.row = null;
        } else {
            this.row = row;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncChange)) return false;
        SyncChange that = (SyncChange) other;
        if (entity != that.entity) return false;
        if (!Objects2.equal(id, that.id)) return false;
        if (version != that.version) return false;
        return Objects2.equal(row, that.row);
    }

    @Override
    public final int hashCode() {
        // Folds entity, id and version with multiplier 31, then adds the hash of the row's values,
        // 0 when row is null; entity.hashCode() throws if entity is null.
        int hash = Utils.combineHash(Utils.combineStringHash(entity.hashCode() * 31, 31, id), 31, version);
        UpdateValues row = this.row;
        int rowHash = row != null ? row.values.hashCode() : 0;
        return hash + rowHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncChange(entity=");
        sb.append(entity).append(", id=").append(id).append(", version=");
        sb.append(version).append(", row=").append(row).append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return SyncChange.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // Four elements whose order gives the indices used throughout $serializer; only row
            // gets the true flag, matching the one field the mask constructor defaults.
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.sync.SyncChange", INSTANCE, 4);
            desc.addElement("entity", false);
            desc.addElement("id", false);
            desc.addElement("version", false);
            desc.addElement("row", true);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SyncChange) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor; row's serializer is nullable because the field is null
            // when absent.
            return new KSerializer[]{(KSerializer) SyncChange.SERIALIZERS[0].getValue(), StringSerializer.INSTANCE, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(UpdateValuesSerializer.INSTANCE)};
        }

        @Override
        public final SyncChange deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            EntityType entity = null;
            String id = null;
            long version = 0L;
            UpdateValues row = null;
            int seen = 0;
            boolean cont = true;

            // Loops until the decoder reports -1, recording each element's bit; missing required
            // elements surface only in the constructor.
            while (cont) {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        entity = (EntityType) dec.decodeSerializableElement(desc, 0, (KSerializer) SyncChange.SERIALIZERS[0].getValue(), entity);
                        seen |= 1;
                        break;
                    case 1:
                        id = dec.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        version = dec.decodeLongElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        row = (UpdateValues) dec.decodeNullableSerializableElement(desc, 3, UpdateValuesSerializer.INSTANCE, row);
                        seen |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 goes to ErrorReporter and deserialize returns
                        // null.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            dec.endStructure(desc);
            return new SyncChange(seen, entity, id, version, row);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SyncChange value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder enc = encoder.beginStructure(desc);
            KSerializer entitySerializer = (KSerializer) SyncChange.SERIALIZERS[0].getValue();
            EntityType entity = value.entity;
            UpdateValues row = value.row;
            enc.encodeSerializableElement(desc, 0, entitySerializer, entity);
            enc.encodeStringElement(desc, 1, value.id);
            enc.encodeLongElement(desc, 2, value.version);
            // row is written only if it is non-null or the encoder asks for defaults, so a change
            // without a row encodes three elements.
            if (enc.shouldEncodeElementDefault(desc) || row != null) {
                enc.encodeNullableSerializableElement(desc, 3, UpdateValuesSerializer.INSTANCE, row);
            }

            enc.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
