/*
 * Reports impact counts for devices, users and unparseable entries, together with a platform, a
 * minVersion and a raise flag, and converts them through kotlinx.serialization. All six fields are
 * required. deserialize builds a mask with one bit per index, and the constructor rejects any mask
 * missing one of the six bits. serialize writes every field unconditionally in index order, so
 * anything it produces yields a complete mask when read back. equals, hashCode and toString cover
 * all six fields.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializerRef;
import unnamed.IndexedElementDecoder;
import unnamed.ResourceUtils;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.Utils;
import unnamed.SerializableClassTag;
import unnamed.xr;
import unnamed.StringSerializerRef;

/**
 * 影响统计。platform/minVersion 会回显。
 */
@SerializableClassTag
public final class ImpactResponse {
    public static final Companion Companion = new Companion();
    public final String platform;
    public final String minVersion;
    public final long devices;
    public final long users;
    public final long unparseable;
    public final boolean raise;

    /** seen1 的各位标记哪些字段已解码；所有字段都必须存在。 */
    public ImpactResponse(int seen1, String platform, String minVersion, long devices, long users, long unparseable, boolean raise) {
        // Mask 63 is bits 1 through 32, one for each index 0 to 5. Example: input lacking raise
        // gives seen1 = 31, and 31 & 63 = 31, not 63, so RuntimeShortcuts.W receives 31, 63 and
        // the descriptor, and the object is never constructed.
        if (63 != (seen1 & 63)) {
            RuntimeShortcuts.W(seen1, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Values are assigned without per-field checks; the mask test above is what guarantees
        // every element was decoded.
        this.platform = platform;
        this.minVersion = minVersion;
        this.devices = devices;
        this.users = users;
        this.unparseable = unparseable;
        this.raise = raise;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count of 6 and the six names each passed false line up with the required mask
            // 63.
            GeneratedSerialDescriptor classDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ImpactResponse", INSTANCE, 6);
            classDescriptor.l("platform", false);
            classDescriptor.l("minVersion", false);
            classDescriptor.l("devices", false);
            classDescriptor.l("users", false);
            classDescriptor.l("unparseable", false);
            classDescriptor.l("raise", false);
            descriptor = classDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries are in index order: StringSerializerRef.a for the two strings, one
            // LongSerializerRef.a for the three counts, then xr.a for raise at index 5.
            KSerializer[] serializers = new KSerializer[6];
            serializers[1] = serializers[0] = StringSerializerRef.a;
            LongSerializerRef longSerializer = LongSerializerRef.a;
            serializers[2] = longSerializer;
            serializers[3] = longSerializer;
            serializers[4] = longSerializer;
            serializers[5] = xr.a;
            return serializers;
        }

        @Override
        public final ImpactResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.a(serialDescriptor);
            int mask = 0;
            // Locals start at null, 0 or false. The constructor's mask check stops a partly filled
            // set from becoming an object.
            boolean raise = false;
            String platform = null;
            String minVersion = null;
            long devices = 0;
            long users = 0;
            long unparseable = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                // Index -1 ends the loop. Each known index stores its value and sets its bit, and
                // a repeated index overwrites the local.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The two strings are read through an element call that takes no
                        // serializer and no previous value, unlike the nullable fields in the
                        // other forms.
                        platform = beginStructure.i(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        minVersion = beginStructure.i(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        devices = beginStructure.n(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        users = beginStructure.n(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        unparseable = beginStructure.n(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        raise = beginStructure.f(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    default:
                        // Any index other than -1 through 5 goes to
                        // ErrorReporter.reportUnknownIndex, and no response is built.
                        ErrorReporter.reportUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.b(serialDescriptor);
            return new ImpactResponse(mask, platform, minVersion, devices, users, unparseable, raise);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ImpactResponse) o);
        }

        public final void serialize(Encoder encoder, ImpactResponse impactResponse) {
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.a(serialDescriptor);
            // Every field is written with no condition, in the same index order the descriptor
            // declares.
            beginStructure.C(serialDescriptor, 0, impactResponse.platform);
            beginStructure.C(serialDescriptor, 1, impactResponse.minVersion);
            beginStructure.y(serialDescriptor, 2, impactResponse.devices);
            beginStructure.y(serialDescriptor, 3, impactResponse.users);
            beginStructure.y(serialDescriptor, 4, impactResponse.unparseable);
            beginStructure.A(serialDescriptor, 5, impactResponse.raise);
            beginStructure.b(serialDescriptor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImpactResponse)) {
            return false;
        }
        ImpactResponse impactResponse = (ImpactResponse) obj;
        if (!KotlinIntrinsicsHelpers.h(this.platform, impactResponse.platform)) {
            return false;
        }
        if (!KotlinIntrinsicsHelpers.h(this.minVersion, impactResponse.minVersion)) {
            return false;
        }
        if (this.devices != impactResponse.devices) {
            return false;
        }
        if (this.users != impactResponse.users) {
            return false;
        }
        if (this.unparseable != impactResponse.unparseable) {
            return false;
        }
        // raise is compared last, and its result is returned directly.
        return this.raise == impactResponse.raise;
    }

    @Override
    public final int hashCode() {
        // Folds platform, minVersion, devices, users and unparseable in declaration order through
        // the Utils helpers with multiplier 31. The hash of raise is added last without a further
        // multiply.
        return Boolean.hashCode(this.raise) + Utils.hashLong(Utils.hashLong(Utils.hashLong(Utils.combineHashObject(this.platform.hashCode() * 31, 31, this.minVersion), 31, this.devices), 31, this.users), 31, this.unparseable);
    }

    @Override
    public final String toString() {
        // Builds the text in declaration order, mixing ResourceUtils and Utils helpers with plain
        // appends; the closing parenthesis is appended last.
        StringBuilder newStringBuilder = ResourceUtils.newStringBuilder("ImpactResponse(platform=", this.platform, ", minVersion=", this.minVersion, ", devices=");
        newStringBuilder.append(this.devices);
        Utils.appendParts(newStringBuilder, ", users=", this.users, ", unparseable=");
        newStringBuilder.append(this.unparseable);
        newStringBuilder.append(", raise=");
        newStringBuilder.append(this.raise);
        newStringBuilder.append(")");
        return newStringBuilder.toString();
    }
}
