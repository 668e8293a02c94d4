/*
 * Bundles a user, a member tier and plan, device access details, a device id, a device list and an
 * analytics opt-in flag, along with a kotlinx.serialization serializer. Four elements are
 * required: user, memberTier, deviceAccess and deviceId. The other three are optional, with
 * fallbacks of null, an empty list and true. Encoding omits an optional element that equals its
 * fallback unless the format wants defaults. Decoding collects the elements it sees into a bit
 * mask, which the int-taking constructor checks against 27 before filling in fallbacks. Nested
 * User and DeviceAccessInfo values go through their own $serializer singletons, and copy$default
 * builds a copy that replaces only the user or the device access.
 */
package wiki.zyue.timeline.shared.api.account;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BillingCycle;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.User;

@WithSerializer
public final class MeResponse {
    public final User user;
    public final PlanTier memberTier;
    /**
     * Null when absent from decoded input.
     */
    public final BillingCycle memberPlan;
    public final DeviceAccessInfo deviceAccess;
    public final String deviceId;
    /**
     * Set to EmptyList.INSTANCE when absent from decoded input.
     */
    public final List devices;
    /**
     * Falls back to true, not false, when absent from decoded input.
     */
    public final boolean analyticsOptIn;

    public static final Companion Companion = new Companion();

    /**
     * Static accessor for the same $serializer singleton that Companion.serializer() returns.
     */
    public static KSerializer<MeResponse> serializer() {
        return $serializer.INSTANCE;
    }

    static {
        // Slots 1, 2 and 5 (memberTier, memberPlan, devices) get lazily built serializers from
        // these factories. The null slots belong to elements whose serializers are fixed
        // singletons.
        SerializerFactory fact19 = new SerializerFactory(19);
        SerializerFactory fact20 = new SerializerFactory(20);
        SerializerFactory fact21 = new SerializerFactory(21);

        LazyMode threadSafetyMode = LazyMode.PUBLICATION;
        serializers = new LazyValue[] {
                null,
                StateFactory.lazy(threadSafetyMode, fact19),
                StateFactory.lazy(threadSafetyMode, fact20),
                null,
                null,
                StateFactory.lazy(threadSafetyMode, fact21),
                null
        };
    }

    /**
     * Direct constructor. The getClass() calls make a null deviceId or devices fail with a
     * NullPointerException before any field is set. The other arguments are stored without checks.
     */
    public MeResponse(User user, PlanTier memberTier, BillingCycle memberPlan, DeviceAccessInfo deviceAccess, String deviceId, List devices, boolean analyticsOptIn) {
        deviceId.getClass();
        devices.getClass();
        this.user = user;
        this.memberTier = memberTier;
        this.memberPlan = memberPlan;
        this.deviceAccess = deviceAccess;
        this.deviceId = deviceId;
        this.devices = devices;
        this.analyticsOptIn = analyticsOptIn;
    }

    public MeResponse(int i, User user, PlanTier memberTier, BillingCycle memberPlan, DeviceAccessInfo deviceAccess, String deviceId, List devices, boolean analyticsOptIn) {
        // 0x1B is 27, which is bits 0, 1, 3 and 4: user, memberTier, deviceAccess and deviceId.
        // All four must be present. For example, i = 0x1B | 0x20 passes and gives memberPlan null,
        // devices from the input and analyticsOptIn true.
        if (27 != (i & 0x1B)) {
            StateFactory.throwMissingFieldException(i, 27, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        this.memberTier = memberTier;
        if ((i & 4) == 0) {
            this.memberPlan = null;
        } else {
            this.memberPlan = memberPlan;
        }
        this.deviceAccess = deviceAccess;
        this.deviceId = deviceId;
        if ((i & 32) == 0) {
            this.devices = EmptyList.INSTANCE;
        } else {
            this.devices = devices;
        }
        if ((i & 64) == 0) {
            this.analyticsOptIn = true;
        } else {
            this.analyticsOptIn = analyticsOptIn;
        }
    }

    /**
     * Copy helper. Bit 1 of mask keeps the source's user and bit 8 keeps its deviceAccess;
     * otherwise the passed values are used. The other five fields always come from the source. For
     * example, mask 1 with a new DeviceAccessInfo yields the same user with the new access. The
     * getClass() calls then reject a null user, memberTier, deviceAccess, deviceId or devices.
     */
    public static MeResponse copy$default(MeResponse meResponse, User user, DeviceAccessInfo deviceInfo, int mask) {
        if ((mask & 1) != 0) {
            user = meResponse.user;
        }
        PlanTier memberTier = meResponse.memberTier;
        BillingCycle memberPlan = meResponse.memberPlan;
        if ((mask & 8) != 0) {
            deviceInfo = meResponse.deviceAccess;
        }
        String deviceId = meResponse.deviceId;
        List devices = meResponse.devices;
        boolean analyticsOptIn = meResponse.analyticsOptIn;
        user.getClass();
        memberTier.getClass();
        deviceInfo.getClass();
        deviceId.getClass();
        devices.getClass();
        return new MeResponse(user, memberTier, memberPlan, deviceInfo, deviceId, devices, analyticsOptIn);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeResponse)) {
            return false;
        }
        MeResponse meResponse = (MeResponse) obj;
        if (!Objects2.equal(user, meResponse.user)) {
            return false;
        }
        if (memberTier != meResponse.memberTier) {
            return false;
        }
        // Tier and plan are matched by reference, not with Objects2.equal.
        if (memberPlan != meResponse.memberPlan) {
            return false;
        }
        if (!Objects2.equal(deviceAccess, meResponse.deviceAccess)) {
            return false;
        }
        if (!Objects2.equal(deviceId, meResponse.deviceId)) {
            return false;
        }
        if (!Objects2.equal(devices, meResponse.devices)) {
            return false;
        }
        return analyticsOptIn == meResponse.analyticsOptIn;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from user and memberTier, then folds in memberPlan (0 when null),
        // deviceAccess, deviceId and devices with factor 31 through Utils.
        // Boolean.hashCode(analyticsOptIn) is added last: 1231 for true, 1237 for false.
        int hashCode = ((user.hashCode() * 31) + memberTier.hashCode()) * 31;
        BillingCycle object = memberPlan;
        return Utils.mixList(Utils.mixString((((hashCode + (object != null ? object.hashCode() : 0)) * 31) + deviceAccess.hashCode()) * 31, 31, deviceId), 31, devices) + Boolean.hashCode(analyticsOptIn);
    }

    @Override
    public String toString() {
        return "MeResponse(user=" + user + ", memberTier=" + memberTier + ", memberPlan=" + memberPlan + ", deviceAccess=" + deviceAccess + ", deviceId=" + deviceId + ", devices=" + devices + ", analyticsOptIn=" + analyticsOptIn + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements are declared in field order. The false flags mark exactly the four
            // elements that mask 27 requires.
            RecordDescriptor record$serializer = new RecordDescriptor("wiki.zyue.timeline.shared.api.account.MeResponse", INSTANCE, 7);
            record$serializer.addElement("user", false);
            record$serializer.addElement("memberTier", false);
            record$serializer.addElement("memberPlan", true);
            record$serializer.addElement("deviceAccess", false);
            record$serializer.addElement("deviceId", false);
            record$serializer.addElement("devices", true);
            record$serializer.addElement("analyticsOptIn", true);
            descriptor = record$serializer;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MeResponse) o);
        }

        private $serializer() {
        }

        @Override
        public KSerializer [] childSerializers() {
            // Indices match the descriptor. memberPlan alone is wrapped as nullable, and deviceId
            // uses the plain string serializer.
            LazyValue[] lazyArr = MeResponse.serializers;

            return new KSerializer[] {
                    User.$serializer.INSTANCE,
                    (KSerializer) lazyArr[1].getValue(),
                    ComposeUtils2.makeNullable((KSerializer) lazyArr[2].getValue()),
                    DeviceAccessInfo.$serializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    (KSerializer) lazyArr[5].getValue(),
                    BooleanSerializer.INSTANCE
            };
        }

        @Override
        public MeResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor1 = $serializer.descriptor;
            CompositeDecoder  compositeDecoder = decoder.beginStructure(descriptor1);
            LazyValue[] lazyArr = MeResponse.serializers;
            boolean z = true;
            int i = 0;
            // flag starts false, but the constructor substitutes true whenever bit 6 is unset, so
            // this initial value only survives if element 6 was actually read.
            boolean flag = false;
            User usr = null;
            PlanTier planTier = null;
            BillingCycle object = null;
            DeviceAccessInfo deviceAccessInfo = null;
            String str = null;
            List list = null;
            while (true) {
                if (!z) {
                    break;
                }
                // Each index sets bit 1 << index in i. A result of -1 ends the loop, and any index
                // above 6 is reported as unknown.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor1);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        usr = (User) compositeDecoder.decodeSerializableElement(descriptor1, 0, User.$serializer.INSTANCE, usr);
                        i |= 1;
                        break;
                    case 1:
                        planTier = (PlanTier) compositeDecoder.decodeSerializableElement(descriptor1, 1, (KSerializer) lazyArr[1].getValue(), planTier);
                        i |= 2;
                        break;
                    case 2:
                        object = (BillingCycle) compositeDecoder.decodeNullableSerializableElement(descriptor1, 2, (KSerializer) lazyArr[2].getValue(), object);
                        i |= 4;
                        break;
                    case 3:
                        deviceAccessInfo = (DeviceAccessInfo) compositeDecoder.decodeSerializableElement(descriptor1, 3, DeviceAccessInfo.$serializer.INSTANCE, deviceAccessInfo);
                        i |= 8;
                        break;
                    case 4:
                        // deviceId is read as a plain string element, so no previous value is
                        // passed in.
                        str = compositeDecoder.decodeStringElement(descriptor1, 4);
                        i |= 16;
                        break;
                    case 5:
                        list = (List) compositeDecoder.decodeSerializableElement(descriptor1, 5, (KSerializer) lazyArr[5].getValue(), list);
                        i |= 32;
                        break;
                    case 6:
                        flag = compositeDecoder.decodeBooleanElement(descriptor1, 6);
                        i |= 64;
                        break;
                    default:
                        ErrorReporter.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor1);
            // The constructor enforces the required mask and applies fallbacks to elements that
            // never appeared.
            return new MeResponse(i, usr, planTier, object, deviceAccessInfo, str, list, flag);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, MeResponse self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor descriptor1 = $serializer.descriptor;
            CompositeElementEncoder  compositeEncoder = encoder.beginStructure(descriptor1);
            LazyValue[] lazyArr = MeResponse.serializers;
            User.$serializer kSerializer = User.$serializer.INSTANCE;
            User usr = self.user;

            boolean flag = self.analyticsOptIn;
            List list = self.devices;
            BillingCycle object = self.memberPlan;
            // user, memberTier, deviceAccess and deviceId have no fallback, so they are always
            // written, in index order.
            compositeEncoder.encodeSerializableElement(descriptor1, 0, kSerializer, usr);
            compositeEncoder.encodeSerializableElement(descriptor1, 1, (KSerializer) lazyArr[1].getValue(), self.memberTier);
            // memberPlan is written only when it is non-null, unless the format forces defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor1) || object != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor1, 2, (KSerializer) lazyArr[2].getValue(), object);
            }
            compositeEncoder.encodeSerializableElement(descriptor1, 3, DeviceAccessInfo.$serializer.INSTANCE, self.deviceAccess);
            compositeEncoder.encodeStringElement(descriptor1, 4, self.deviceId);
            // devices is skipped when it equals EmptyList.INSTANCE, the decoding fallback.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor1) || !Objects2.equal(list, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor1, 5, (KSerializer) lazyArr[5].getValue(), list);
            }
            // analyticsOptIn is skipped when true, because a missing element decodes to true. A
            // false value is always written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor1) || !flag) {
                compositeEncoder.encodeBooleanElement(descriptor1, 6, flag);
            }
            compositeEncoder.endStructure(descriptor1);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer, the same object as MeResponse.serializer().
         */
        public static KSerializer<MeResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final LazyValue[] serializers;
}
