/*
 * Describes a device's access state together with whether and when it can be transferred, along
 * with a kotlinx.serialization serializer for that record. Only access is required. The other four
 * elements are optional and fall back to null, false, 0 and null. The $serializer encoder always
 * writes access, and writes each optional element only when it differs from its fallback or the
 * format wants defaults. Its decoder collects the elements it sees into a bit mask, and the
 * int-taking constructor turns that mask back into fields, rejecting input without access, so
 * omitted elements decode to the same fallbacks the encoder skipped.
 */
package wiki.zyue.timeline.shared.api.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AccessState;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.DefaultValueSupplier;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.UserDevice;

@WithSerializer
public final class DeviceAccessInfo {
    /**
     * Required element 0, serialized through the lazy serializer in slot 0 of serializers.
     */
    public final AccessState access;
    /**
     * Null when the element was not sent.
     */
    public final UserDevice currentDevice;
    /**
     * When absent from decoded input, canTransfer is false and transferWaitDays below is 0.
     */
    public final boolean canTransfer;
    public final int transferWaitDays;
    /**
     * Boxed so that an absent value can be null. This is element 4 of the descriptor.
     */
    public final Long nextTransferAt;

    public static final Companion Companion = new Companion();

    static {
        // Only slot 0, the access element, needs a lazily built serializer. The other elements use
        // fixed singletons, so their slots are null.
        DefaultValueSupplier valueSupplier = new DefaultValueSupplier(26);
        serializers = new LazyValue[]{
                StateFactory.lazy(LazyMode.PUBLICATION, valueSupplier),
                null,
                null,
                null,
                null
        };
    }

    /**
     * Direct constructor: stores every argument as given, with no presence mask and no null
     * checks.
     */
    public DeviceAccessInfo(AccessState access, UserDevice currentDevice, boolean canTransfer, int transferWaitDays, Long nextTransferAt) {
        this.access = access;
        this.currentDevice = currentDevice;
        this.canTransfer = canTransfer;
        this.transferWaitDays = transferWaitDays;
        this.nextTransferAt = nextTransferAt;
    }

    /**
     * Decoder constructor. Bit 0 of i must be set, or throwMissingFieldException reports the
     * missing required field. Bits 1 to 4 choose between each argument and its fallback. For
     * example, i = 9 (bits 0 and 3) keeps access and transferWaitDays, and sets currentDevice to
     * null, canTransfer to false and nextTransferAt to null.
     */
    public DeviceAccessInfo(int i, AccessState access, UserDevice currentDevice, boolean canTransfer, int transferWaitDays, Long nextTransferAt) {
        if (1 != (i & 1)) {
            StateFactory.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.access = access;
        if ((i & 2) == 0) {
            this.currentDevice = null;
        } else {
            this.currentDevice = currentDevice;
        }
        if ((i & 4) == 0) {
            this.canTransfer = false;
        } else {
            this.canTransfer = canTransfer;
        }
        if ((i & 8) == 0) {
            this.transferWaitDays = 0;
        } else {
            this.transferWaitDays = transferWaitDays;
        }
        if ((i & 16) == 0) {
            this.nextTransferAt = null;
        } else {
            this.nextTransferAt = nextTransferAt;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceAccessInfo)) {
            return false;
        }
        DeviceAccessInfo deviceAccessInfo = (DeviceAccessInfo) obj;
        // access is compared by reference, so two AccessState values match only if they are the
        // same instance.
        if (access != deviceAccessInfo.access) {
            return false;
        }
        if (!Objects2.equal(currentDevice, deviceAccessInfo.currentDevice)) {
            return false;
        }
        if (canTransfer != deviceAccessInfo.canTransfer) {
            return false;
        }
        if (transferWaitDays != deviceAccessInfo.transferWaitDays) {
            return false;
        }
        return Objects2.equal(nextTransferAt, deviceAccessInfo.nextTransferAt);
    }

    @Override
    public int hashCode() {
        // Starts from access's hash times 31, adds currentDevice (0 when null), then folds in
        // canTransfer and transferWaitDays through the Utils mixers with factor 31, and finally
        // adds nextTransferAt's hash (0 when null).
        int hashCode = access.hashCode() * 31;
        UserDevice userDevice = currentDevice;
        return Utils.mixInt(transferWaitDays, Utils.mixBoolean((hashCode + (userDevice == null ? 0 : userDevice.hashCode())) * 31, 31, canTransfer), 31) + (nextTransferAt == null ? 0 : nextTransferAt.hashCode());
    }

    @Override
    public String toString() {
        return "DeviceAccessInfo(access=" + access + ", currentDevice=" + currentDevice + ", canTransfer=" + canTransfer + ", transferWaitDays=" + transferWaitDays + ", nextTransferAt=" + nextTransferAt + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Five elements are declared in field order. Only access is marked non-optional, which
            // is why the decoding constructor demands bit 0 alone.
            RecordDescriptor record$serializer = new RecordDescriptor("wiki.zyue.timeline.shared.api.account.DeviceAccessInfo", INSTANCE, 5);
            record$serializer.addElement("access", false);
            record$serializer.addElement("currentDevice", true);
            record$serializer.addElement("canTransfer", true);
            record$serializer.addElement("transferWaitDays", true);
            record$serializer.addElement("nextTransferAt", true);
            descriptor = record$serializer;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeviceAccessInfo) o);
        }

        private $serializer() {
        }

        @Override
        public KSerializer [] childSerializers() {
            // Supplies one serializer per element index. currentDevice and nextTransferAt are
            // wrapped as nullable, while canTransfer and transferWaitDays use primitive
            // serializers.
            return new KSerializer[]{
                    (KSerializer)  DeviceAccessInfo.serializers[0].getValue(),
                    ComposeUtils2.makeNullable(UserDevice.$serializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    ComposeUtils2.makeNullable(LongSerializer.INSTANCE)
            };
        }

        @Override
        public DeviceAccessInfo deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder  compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazyArr = DeviceAccessInfo.serializers;
            boolean cont = true;
            // i collects one bit per element seen: 1, 2, 4, 8 and 16 for indices 0 to 4. z, j and
            // the object locals start at the same values the constructor falls back to.
            int i = 0;
            boolean z = false;
            AccessState obj = null;
            UserDevice accessVar = null;
            Long lonVar = null;
            int j = 0;
            while (cont) {
                // Loops until the format returns -1. Elements may arrive in any order, and each
                // one sets its own bit.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    if (decodeElementIndex != 4) {
                                        // An index past 4 is reported as unknown rather than
                                        // skipped.
                                        ErrorReporter.throwUnknownIndex(decodeElementIndex);
                                        return null;
                                    }
                                    lonVar = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, lonVar);
                                    i |= 16;
                                } else {
                                    j = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                                    i |= 8;
                                }
                            } else {
                                z = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                                i |= 4;
                            }
                        } else {
                            accessVar = (UserDevice) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, UserDevice.$serializer.INSTANCE, accessVar);
                            i |= 2;
                        }
                    } else {
                        // access is decoded with the lazily created serializer from slot 0, and
                        // the value decoded so far is passed in as the previous value.
                        obj = (AccessState) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), obj);
                        i |= 1;
                    }
                } else {
                    cont = false;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // If access never arrived, bit 0 is clear and this constructor raises the
            // missing-field error.
            return new DeviceAccessInfo(i, obj, accessVar, z, j, lonVar);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DeviceAccessInfo self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder  compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Reading slot 0 here creates the lazy access serializer on first use, before any
            // element is written.
            KSerializer kSerializer = (KSerializer) serializers[0].getValue();
            AccessState accessState = self.access;
            Long longValue = self.nextTransferAt;
            int i = self.transferWaitDays;
            boolean z = self.canTransfer;
            UserDevice userDevice = self.currentDevice;
            // access has no fallback, so it is always written.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, kSerializer, accessState);
            // Each optional element is written only if it differs from its decoding fallback or
            // the format asks for defaults. For example, with canTransfer false, transferWaitDays
            // 0 and both nullable fields null, only the access element is written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || userDevice != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, UserDevice.$serializer.INSTANCE, userDevice);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || z) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, z);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || i != 0) {
                // Writes transferWaitDays as element 3 of the descriptor.
                compositeEncoder.encodeIntElement(3, i, serialDescriptor);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || longValue != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, longValue);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        /**
         * Entry point returning the singleton $serializer.
         */
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final LazyValue[] serializers;
}
