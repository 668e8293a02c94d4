package wiki.zyue.timeline.client.data.repo;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import wiki.zyue.timeline.shared.api.apikeys.ApiKeyItem;
import unnamed.b70;
import unnamed.c70;
import unnamed.dx1;
import unnamed.e71;
import unnamed.ft0;
import unnamed.gh0;
import unnamed.gm1;
import unnamed.gv2;
import unnamed.i41;
import unnamed.mt1;
import unnamed.ListSerializerSupplier;
import unnamed.wj3;
import unnamed.xr;

@wj3
public final class CachedApiKeys {
    public static final Companion Companion = new Companion();

    public static KSerializer<CachedApiKeys> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Only entry 0 is read, for items; entry 1 stays null because openApiEnabled is a plain
     * boolean.
     */
    public static final mt1[] itemSerializers = {
        i41.H(dx1.PUBLICATION, new ListSerializerSupplier(0)), null
    };
    public final boolean openApiEnabled;
    public final List<ApiKeyItem> items;

    @gh0
    public static final class $serializer implements e71 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public CachedApiKeys deserialize(Decoder decoder) {
            SerialDescriptor sd = descriptor;
            b70 cd = decoder.a(sd);
            // Bit 0 records that items was seen and bit 1 openApiEnabled; the mask constructor
            // reads them.
            int bitMask = 0;
            boolean decodeSequentially = true;
            boolean flag = false;
            List list = null;
            while (decodeSequentially) {
                int dIndex = cd.m(sd);
                // -1 means the object has no more fields.
                if (dIndex == -1) {
                    decodeSequentially = false;
                } else if (dIndex == 0) {
                    list = (List) cd.u(sd, 0, (KSerializer) itemSerializers[0].getValue(), list);
                    bitMask |= 1;
                } else if (dIndex == 1) {
                    flag = cd.f(sd, 1);
                    bitMask |= 2;
                } else {
                    ft0.e(dIndex);
                    return null;
                }
            }
            cd.b(sd);
            return new CachedApiKeys(bitMask, list, flag);
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{
                (KSerializer) itemSerializers[0].getValue(), xr.a
            };
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CachedApiKeys) value);
        }

        public void serialize(Encoder encoder, CachedApiKeys value) {
            SerialDescriptor sd = descriptor;
            c70 ce = encoder.a(sd);
            ce.h(sd, 0, (KSerializer) itemSerializers[0].getValue(), value.items);
            // The field is written only when false or when the encoder asks for defaults. A true
            // value is left out and comes back true through the default in the mask constructor.
            if (ce.z(sd) || !value.openApiEnabled) {
                ce.A(sd, 1, value.openApiEnabled);
            }
            ce.b(sd);
        }

        public KSerializer[] typeParametersSerializers() {
            return gm1.l;
        }

        private $serializer() {
        }

        static {
            gv2 instance = new gv2("wiki.zyue.timeline.client.data.repo.CachedApiKeys", INSTANCE, 2);
            // items is required and openApiEnabled is optional, which matches the mask check and
            // default below.
            instance.l("items", false);
            instance.l("openApiEnabled", true);
            descriptor = instance;
        }
    }

    public static final class Companion {
        public static KSerializer<CachedApiKeys> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public CachedApiKeys(int mask, List items, boolean openApiEnabled) {
        // Without bit 0, items was absent and i41.W gets the expected mask 1. If that call
        // returns, throw null raises NullPointerException.
        if (!((1 & mask) == 0)) {
            this.items = items;
            if ((mask & 2) == 0) {
                // This default must stay true to match the value serialize() omits.
                this.openApiEnabled = true;
                return;
            } else {
                this.openApiEnabled = openApiEnabled;
                return;
            }
        }
        i41.W(mask, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * This constructor applies no defaults; both values are taken as given.
     */
    public CachedApiKeys(List items, boolean openApiEnabled) {
        this.items = items;
        this.openApiEnabled = openApiEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedApiKeys)) {
            return false;
        }
        CachedApiKeys cachedApiKeys = (CachedApiKeys) other;
        if (!gm1.h(this.items, cachedApiKeys.items)) {
            return false;
        }
        return this.openApiEnabled == cachedApiKeys.openApiEnabled;
    }

    public int hashCode() {
        // This combines the same two fields equals compares: items hash times 31 plus the
        // boolean's hash.
        return Boolean.hashCode(this.openApiEnabled) + (this.items.hashCode() * 31);
    }

    public String toString() {
        return "CachedApiKeys(items=" + this.items + ", openApiEnabled=" + this.openApiEnabled + ")";
    }
}
