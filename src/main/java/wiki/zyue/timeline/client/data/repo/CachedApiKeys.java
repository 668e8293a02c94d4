/*
 * Holds a cached API key list together with the openApiEnabled switch, and carries the serializer
 * that reads and writes it. deserialize takes the fields in whatever order the input gives them
 * and records each one it sees as a bit in a mask. It then hands the mask to the masked
 * constructor, which rejects input without items and defaults openApiEnabled to true. serialize
 * writes items on every call, but writes openApiEnabled only when the check on the descriptor
 * passes or the value differs from that default.
 */
package wiki.zyue.timeline.client.data.repo;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import wiki.zyue.timeline.shared.api.apikeys.ApiKeyItem;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.LazySerializerRef;
import unnamed.ListSerializerSupplier;
import unnamed.SerializableClassTag;
import unnamed.xr;

@SerializableClassTag
public final class CachedApiKeys {
    public static final Companion Companion = new Companion();

    public static KSerializer<CachedApiKeys> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Slot 0 holds the list serializer for items, built lazily in PUBLICATION mode, so concurrent
     * first uses may each build one but all see a single published value. Slot 1 belongs to the
     * boolean and is null.
     */
    public static final LazySerializerRef[] itemSerializers = {
        RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, new ListSerializerSupplier(0)), null
    };
    public final boolean openApiEnabled;
    public final List<ApiKeyItem> items;

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public CachedApiKeys deserialize(Decoder decoder) {
            SerialDescriptor sd = descriptor;
            IndexedElementDecoder cd = decoder.a(sd);
            // Bit 1 marks items as seen and bit 2 marks openApiEnabled. A repeated openApiEnabled
            // simply overwrites the earlier value and sets the same bit again.
            int bitMask = 0;
            boolean decodeSequentially = true;
            boolean flag = false;
            List list = null;
            while (decodeSequentially) {
                int dIndex = cd.m(sd);
                // -1 ends the loop. Any index other than 0 or 1 is handed to
                // SerializerErrorHelpers.e, and null is returned if that call comes back.
                if (dIndex == -1) {
                    decodeSequentially = false;
                } else if (dIndex == 0) {
                    list = (List) cd.u(sd, 0, (KSerializer) itemSerializers[0].getValue(), list);
                    bitMask |= 1;
                } else if (dIndex == 1) {
                    flag = cd.f(sd, 1);
                    bitMask |= 2;
                } else {
                    SerializerErrorHelpers.e(dIndex);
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
            ShortCompositeEncoder ce = encoder.a(sd);
            ce.h(sd, 0, (KSerializer) itemSerializers[0].getValue(), value.items);
            // openApiEnabled is left out when it equals its default of true, unless the check on
            // the descriptor passes. When the flag is absent, the masked constructor restores
            // true.
            if (ce.z(sd) || !value.openApiEnabled) {
                ce.A(sd, 1, value.openApiEnabled);
            }
            ce.b(sd);
        }

        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        private $serializer() {
        }

        static {
            // Element indices follow the order of these calls, so items is 0 and openApiEnabled is
            // 1, matching bits 1 and 2 in deserialize. The boolean passed is false for items,
            // which the masked constructor requires, and true for openApiEnabled, which it
            // defaults.
            GeneratedSerialDescriptor instance = new GeneratedSerialDescriptor("wiki.zyue.timeline.client.data.repo.CachedApiKeys", INSTANCE, 2);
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
        // Without bit 0, items was absent and RuntimeShortcuts.W gets the expected mask 1. If that call
        // returns, throw null raises NullPointerException.
        if (!((1 & mask) == 0)) {
            this.items = items;
            if ((mask & 2) == 0) {
                // For example, mask 1 gives the decoded items with openApiEnabled true, while mask
                // 3 keeps the decoded flag.
                this.openApiEnabled = true;
                return;
            } else {
                this.openApiEnabled = openApiEnabled;
                return;
            }
        }
        RuntimeShortcuts.W(mask, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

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
        if (!KotlinIntrinsicsHelpers.h(this.items, cachedApiKeys.items)) {
            return false;
        }
        return this.openApiEnabled == cachedApiKeys.openApiEnabled;
    }

    public int hashCode() {
        // The items hash is multiplied by 31 and the boolean's hash is added. items must be
        // non-null here, or this call throws.
        return Boolean.hashCode(this.openApiEnabled) + (this.items.hashCode() * 31);
    }

    public String toString() {
        return "CachedApiKeys(items=" + this.items + ", openApiEnabled=" + this.openApiEnabled + ")";
    }
}
