/*
 * Holds the locally stored app settings: three booleans and a nullable reduce-motion override,
 * each of which may be left out of the stored form. deserialize marks each element it reads with a
 * bit: 1 for wifiOnlyUpload, 2 for launchAtLogin, 4 for closeToTray and 8 for
 * reduceMotionOverride. The masked constructor fills each missing element with its default: true,
 * false, true and null. serialize leaves out each value that equals that default unless the check
 * on the descriptor passes, so an omitted field reads back as the value that was left out.
 */
package wiki.zyue.timeline.client.data.repo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.i6;
import unnamed.Utils;
import unnamed.SerializableClassTag;
import unnamed.xr;

@SerializableClassTag
public final class StoredLocalSettings {
    public static final Companion Companion = new Companion();
    public final boolean closeToTray;
    public final boolean launchAtLogin;
    public final Boolean reduceMotionOverride;
    public final boolean wifiOnlyUpload;

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public StoredLocalSettings deserialize(Decoder decoder) {
            SerialDescriptor sd = descriptor;
            IndexedElementDecoder cd = decoder.a(sd);
            boolean decodeSequentially = true;
            int bitMask = 0;
            // These locals start as false or null, which is not every field's default. The
            // constructor decides from the mask, not from these starting values.
            boolean wifiOnlyUpload = false;
            boolean launchAtLogin = false;
            boolean closeToTray = false;
            Boolean reduceMotionOverride = null;
            while (decodeSequentially) {
                int dIndex = cd.m(sd);
                if (dIndex == -1) {
                    decodeSequentially = false;
                } else if (dIndex == 0) {
                    wifiOnlyUpload = cd.f(sd, 0);
                    bitMask |= 1;
                } else if (dIndex == 1) {
                    launchAtLogin = cd.f(sd, 1);
                    bitMask |= 2;
                } else if (dIndex == 2) {
                    closeToTray = cd.f(sd, 2);
                    bitMask |= 4;
                } else if (dIndex == 3) {
                    // The override, the only nullable field, is read through a separate call that
                    // also receives the previous value.
                    reduceMotionOverride = (Boolean) cd.q(sd, 3, xr.a, reduceMotionOverride);
                    bitMask |= 8;
                } else {
                    // An index outside 0 to 3 goes to SerializerErrorHelpers.e, and null is
                    // returned only if that call comes back.
                    SerializerErrorHelpers.e(dIndex);
                    return null;
                }
            }
            cd.b(sd);
            return new StoredLocalSettings(bitMask, wifiOnlyUpload, launchAtLogin, closeToTray, reduceMotionOverride);
        }

        public KSerializer[] childSerializers() {
            xr booleanSerializer = xr.a;
            // The order matches element indices 0 to 3, and the fourth entry belongs to the
            // nullable override.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, i6.E0(booleanSerializer)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StoredLocalSettings) value);
        }

        public void serialize(Encoder encoder, StoredLocalSettings value) {
            Boolean reduceMotionOverride = value.reduceMotionOverride;
            boolean closeToTray = value.closeToTray;
            boolean launchAtLogin = value.launchAtLogin;
            boolean wifiOnlyUpload = value.wifiOnlyUpload;
            SerialDescriptor sd = descriptor;
            ShortCompositeEncoder ce = encoder.a(sd);
            // Each test writes its value when it differs from the default. wifiOnlyUpload and
            // closeToTray are written when false, launchAtLogin when true, and the override when
            // non-null.
            if (ce.z(sd) || !wifiOnlyUpload) {
                ce.A(sd, 0, wifiOnlyUpload);
            }
            if (ce.z(sd) || launchAtLogin) {
                ce.A(sd, 1, launchAtLogin);
            }
            if (ce.z(sd) || !closeToTray) {
                ce.A(sd, 2, closeToTray);
            }
            if (ce.z(sd) || reduceMotionOverride != null) {
                ce.D(sd, 3, xr.a, reduceMotionOverride);
            }
            ce.b(sd);
        }

        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        private $serializer() {
        }

        static {
            GeneratedSerialDescriptor instance = new GeneratedSerialDescriptor("wiki.zyue.timeline.client.data.repo.StoredLocalSettings", INSTANCE, 4);
            // Every element is added with true, and the masked constructor has a default for each.
            // So mask 0 yields wifiOnlyUpload true, launchAtLogin false, closeToTray true and no
            // override.
            instance.l("wifiOnlyUpload", true);
            instance.l("launchAtLogin", true);
            instance.l("closeToTray", true);
            instance.l("reduceMotionOverride", true);
            descriptor = instance;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Unlike the other cached classes, this constructor never rejects a mask. For example, mask 5
     * (1 plus 4) keeps the decoded wifiOnlyUpload and closeToTray but sets launchAtLogin to false
     * and the override to null.
     */
    public StoredLocalSettings(int mask, boolean wifiOnlyUpload, boolean launchAtLogin, boolean closeToTray, Boolean reduceMotionOverride) {
        if ((1 & mask) == 0) {
            this.wifiOnlyUpload = true;
        } else {
            this.wifiOnlyUpload = wifiOnlyUpload;
        }
        if ((mask & 2) == 0) {
            this.launchAtLogin = false;
        } else {
            this.launchAtLogin = launchAtLogin;
        }
        if ((4 & mask) == 0) {
            this.closeToTray = true;
        } else {
            this.closeToTray = closeToTray;
        }
        if ((mask & 8) == 0) {
            this.reduceMotionOverride = null;
        } else {
            this.reduceMotionOverride = reduceMotionOverride;
        }
    }

    /**
     * Takes every value as given, with no defaults applied. Only the override can be null.
     */
    public StoredLocalSettings(boolean wifiOnlyUpload, boolean launchAtLogin, boolean closeToTray, Boolean reduceMotionOverride) {
        this.wifiOnlyUpload = wifiOnlyUpload;
        this.launchAtLogin = launchAtLogin;
        this.closeToTray = closeToTray;
        this.reduceMotionOverride = reduceMotionOverride;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredLocalSettings)) {
            return false;
        }
        StoredLocalSettings storedLocalSettings = (StoredLocalSettings) other;
        // Null overrides compare through KotlinIntrinsicsHelpers.h, the same helper used for the other classes' object
        // fields.
        return !(this.wifiOnlyUpload != storedLocalSettings.wifiOnlyUpload || this.launchAtLogin != storedLocalSettings.launchAtLogin || this.closeToTray != storedLocalSettings.closeToTray || !KotlinIntrinsicsHelpers.h(this.reduceMotionOverride, storedLocalSettings.reduceMotionOverride));
    }

    public int hashCode() {
        // The three booleans are folded in by passing 31 to Utils.combineHash at each step. The
        // override's hash, or 0 when it is null, is added last.
        int iCombineHash = Utils.combineHash(Utils.combineHash(Boolean.hashCode(this.wifiOnlyUpload) * 31, 31, this.launchAtLogin), 31, this.closeToTray);
        Boolean bool = this.reduceMotionOverride;
        return iCombineHash + (bool == null ? 0 : bool.hashCode());
    }

    public String toString() {
        return "StoredLocalSettings(wifiOnlyUpload=" + this.wifiOnlyUpload + ", launchAtLogin=" + this.launchAtLogin + ", closeToTray=" + this.closeToTray + ", reduceMotionOverride=" + this.reduceMotionOverride + ")";
    }
}
