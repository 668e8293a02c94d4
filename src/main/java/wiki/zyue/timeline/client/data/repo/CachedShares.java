/*
 * Wraps a cached list of share items for storage and carries its own serializer. The element
 * serializer for the list comes lazily from itemSerializers and is shared by deserialize,
 * serialize and childSerializers. deserialize reads the single element items and marks it in bit
 * 1. The masked constructor then rejects a mask without that bit. serialize writes the list on
 * every call.
 */
package wiki.zyue.timeline.client.data.repo;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
import unnamed.ResourceUtils;
import unnamed.SerializerProvider4;
import unnamed.SerializableClassTag;

@SerializableClassTag
public final class CachedShares {
    public static final Companion Companion = new Companion();

    public static KSerializer<CachedShares> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Built in PUBLICATION mode, so concurrent first uses may each build a serializer, but only
     * the first one published is kept and reused.
     */
    public static final LazySerializerRef[] itemSerializers = {
        // The cached list is the /shares answer's items: the same list of ShareLinkView.
        RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider4(8))
    };
    public final List items;

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public CachedShares deserialize(Decoder decoder) {
            List list = null;
            SerialDescriptor sd = descriptor;
            IndexedElementDecoder cd = decoder.a(sd);
            boolean decodeSequentially = true;
            int bitMask = 0;
            while (decodeSequentially) {
                int dIndex = cd.m(sd);
                if (dIndex == -1) {
                    decodeSequentially = false;
                } else if (dIndex == 0) {
                    list = (List) cd.u(sd, 0, (KSerializer) itemSerializers[0].getValue(), list);
                    // A plain assignment is enough because items is the only element. If items is
                    // repeated, the previously decoded list is passed back in as the last
                    // argument.
                    bitMask = 1;
                } else {
                    // Any index other than 0 goes to SerializerErrorHelpers.e, and null is
                    // returned only if that call comes back.
                    SerializerErrorHelpers.e(dIndex);
                    return null;
                }
            }
            cd.b(sd);
            return new CachedShares(bitMask, list);
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) itemSerializers[0].getValue()};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CachedShares) value);
        }

        public void serialize(Encoder encoder, CachedShares value) {
            SerialDescriptor sd = descriptor;
            ShortCompositeEncoder ce = encoder.a(sd);
            ce.h(sd, 0, (KSerializer) itemSerializers[0].getValue(), value.items);
            ce.b(sd);
        }

        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        private $serializer() {
        }

        static {
            // One element, added with false, which matches the masked constructor treating items
            // as required.
            GeneratedSerialDescriptor instance = new GeneratedSerialDescriptor("wiki.zyue.timeline.client.data.repo.CachedShares", INSTANCE, 1);
            instance.l("items", false);
            descriptor = instance;
        }
    }

    public static final class Companion {
        public static KSerializer<CachedShares> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public CachedShares(int mask, List items) {
        // Mask 0 means items never appeared, so RuntimeShortcuts.W gets the expected mask 1. If
        // that call returns, throw null raises NullPointerException.
        if ((mask & 1) == 0) {
            RuntimeShortcuts.W(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }

    /**
     * This constructor does no mask check, so the list is stored as given.
     */
    public CachedShares(List items) {
        this.items = items;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedShares)) {
            return false;
        }
        return KotlinIntrinsicsHelpers.h(this.items, ((CachedShares) other).items);
    }

    public int hashCode() {
        // The hash comes from the list alone, so items must be non-null here, or this call throws.
        return this.items.hashCode();
    }

    public String toString() {
        return ResourceUtils.wrap("CachedShares(items=", ")", this.items);
    }
}
