/*
 * Stores an avatar's id and thumb strings and carries the serializer that maps them to and from
 * the elements id and thumb. deserialize loops until it gets index -1, setting bit 1 for id and
 * bit 2 for thumb. It passes the mask to the masked constructor, which requires both bits.
 * serialize writes both strings on every call, so its output carries both elements.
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
import unnamed.RuntimeShortcuts;
import unnamed.Utils;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

@SerializableClassTag
public final class CachedAvatar {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String thumb;

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public CachedAvatar deserialize(Decoder decoder) {
            SerialDescriptor sd = descriptor;
            IndexedElementDecoder cd = decoder.a(sd);
            int bitMask = 0;
            boolean decodeSequentially = true;
            // Both start as null and stay null if the element is absent. The mask check in the
            // constructor stops such a value from being stored.
            String str = null;
            String str2 = null;
            while (decodeSequentially) {
                int dIndex = cd.m(sd);
                if (dIndex == -1) {
                    decodeSequentially = false;
                } else if (dIndex == 0) {
                    str = cd.i(sd, 0);
                    bitMask |= 1;
                } else if (dIndex == 1) {
                    str2 = cd.i(sd, 1);
                    bitMask |= 2;
                } else {
                    // An index other than 0 or 1 goes to SerializerErrorHelpers.e, and null is
                    // returned only if that call comes back.
                    SerializerErrorHelpers.e(dIndex);
                    return null;
                }
            }
            cd.b(sd);
            return new CachedAvatar(bitMask, str, str2);
        }

        public KSerializer[] childSerializers() {
            // One entry per element, in descriptor order: id, then thumb.
            return new KSerializer[]{StringSerializerRef.a, StringSerializerRef.a};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CachedAvatar) value);
        }

        public void serialize(Encoder encoder, CachedAvatar value) {
            SerialDescriptor sd = descriptor;
            ShortCompositeEncoder ce = encoder.a(sd);
            // Unlike the optional fields in the other cached classes, neither string has a
            // default, so both are written with no check.
            ce.C(sd, 0, value.id);
            ce.C(sd, 1, value.thumb);
            ce.b(sd);
        }

        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        private $serializer() {
        }

        static {
            GeneratedSerialDescriptor instance = new GeneratedSerialDescriptor("wiki.zyue.timeline.client.data.repo.CachedAvatar", INSTANCE, 2);
            // Both names are added with false, and the masked constructor treats both as required.
            instance.l("id", false);
            instance.l("thumb", false);
            descriptor = instance;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public CachedAvatar(int mask, String id, String thumb) {
        // Both bits must be set. For example, mask 1 (id only) or 2 (thumb only) fails and RuntimeShortcuts.W
        // gets the expected mask 3.
        if ((mask & 3) != 3) {
            RuntimeShortcuts.W(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.thumb = thumb;
    }

    /**
     * This constructor skips the mask check and stores both strings as given.
     */
    public CachedAvatar(String id, String thumb) {
        this.id = id;
        this.thumb = thumb;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedAvatar)) {
            return false;
        }
        CachedAvatar cachedAvatar = (CachedAvatar) other;
        return !(!KotlinIntrinsicsHelpers.h(this.id, cachedAvatar.id) || !KotlinIntrinsicsHelpers.h(this.thumb, cachedAvatar.thumb));
    }

    public int hashCode() {
        // The id hash is multiplied by 31 and the thumb hash is added. Both fields must be
        // non-null here, or this call throws.
        return this.thumb.hashCode() + (this.id.hashCode() * 31);
    }

    public String toString() {
        return Utils.concat("CachedAvatar(id=", this.id, ", thumb=", this.thumb, ")");
    }
}
