package wiki.zyue.timeline.shared.api.media;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.MediaSource;
import unnamed.SerializerFactory;
import unnamed.StringUtils;
import unnamed.Utils;
import unnamed.LongSerializerRef;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.EmptyMapHolder;
import unnamed.RuntimeShortcuts;
import unnamed.LazySerializerRef;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

/**
 * Upload target for one media variant. When the input lacks them, "method" falls back to "PUT" and
 * "headers" to EmptyMapHolder.f.
 */
@SerializableClassTag
public final class PresignedUpload {
    public static final Companion Companion = new Companion();
    public static final LazySerializerRef[] serializers;

    public final MediaSource variant;
    public final String url;
    public final String method;
    public final Map headers;
    public final long expiresAt;

    static {
        // The variant is a MediaVariant (MediaSource here).
        unnamed.ValueProvider variantFactory = () -> MediaSource.serializers.getValue();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slots match descriptor indices. Only variant (0) and headers (3) need lazily built
        // serializers. url, method and expiresAt use fixed serializers, so their slots stay null.
        // The headers are a Map<String, String>.
        serializers = new LazySerializerRef[]{RuntimeShortcuts.H(mode, variantFactory), null, null,
                RuntimeShortcuts.H(mode, (unnamed.ValueProvider) () -> new unnamed.MapSerializer(unnamed.StringSerializer.INSTANCE, unnamed.StringSerializer.INSTANCE)), null};
    }

    /**
     * seenMask bits: 1 variant, 2 url, 4 method, 8 headers, 16 expiresAt. 0x13 = 1 + 2 + 16 covers
     * only the three required fields.
     */
    public PresignedUpload(int seenMask, MediaSource variant, String url, String method, Map headers, long expiresAt) {
        // Fails when "variant", "url" or "expiresAt" was not decoded
        if (19 != (seenMask & 0x13)) {
            RuntimeShortcuts.W(seenMask, 19, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.variant = variant;
        this.url = url;
        // "PUT" must equal the default that serialize skips. If they differ, a value that was
        // omitted on write would come back changed.
        if ((seenMask & 4) == 0) {
            this.method = "PUT";
        } else {
            this.method = method;
        }
        // EmptyMapHolder.f must stay the same object serialize compares against, for the same round-trip
        // reason.
        if ((seenMask & 8) == 0) {
            this.headers = EmptyMapHolder.f;
        } else {
            this.headers = headers;
        }
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object other) {
        // Check if the other object is the same instance
        if (this == other) return true;

        // Check if the other object is of the same type
        if (!(other instanceof PresignedUpload)) return false;

        // Cast the other object to PresignedUpload to access its fields
        PresignedUpload that = (PresignedUpload) other;

        // Compare each field of the two objects
        if (this.variant != that.variant) return false;
        if (!KotlinIntrinsicsHelpers.h(this.url, that.url)) return false;
        if (!KotlinIntrinsicsHelpers.h(this.method, that.method)) return false;
        if (!KotlinIntrinsicsHelpers.h(this.headers, that.headers)) return false;
        return this.expiresAt == that.expiresAt;
    }

    @Override
    public int hashCode() {
        // Generate a hash code based on the combination of all fields
        int result = Utils.combineHashObject(Utils.combineHashObject(this.variant.hashCode() * 31, 31, this.url), 31, this.method);
        // Uses the 31-multiplier chain over variant, url, method, headers and expiresAt. It must
        // cover the same fields as equals.
        int withHeaders = (this.headers.hashCode() + result) * 31;
        return Long.hashCode(this.expiresAt) + withHeaders;
    }

    @Override
    public String toString() {
        // Constructing and returning a descriptive string for the object
        return StringUtils.finishWithLong(new StringBuilder("PresignedUpload(variant=").append(this.variant).append(", url=").append(this.url)
                .append(", method=").append(this.method).append(", headers=").append(this.headers).append(", expiresAt="), this.expiresAt, ")");
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedSerialDescriptor pluginDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.media.PresignedUpload", INSTANCE, 5);
            pluginDescriptor.l("variant", false);
            pluginDescriptor.l("url", false);
            // Marked optional because the constructor supplies "PUT" when the key is missing.
            pluginDescriptor.l("method", true);
            // Optional for the same reason, with EmptyMapHolder.f as the fallback.
            pluginDescriptor.l("headers", true);
            pluginDescriptor.l("expiresAt", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PresignedUpload) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializerRef[] lazySerializers = PresignedUpload.serializers;
            // Order must follow descriptor indices: StringSerializerRef.a serves both string fields, and LongSerializerRef.a
            // serves the long expiresAt.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), StringSerializerRef.a, StringSerializerRef.a, (KSerializer) lazySerializers[3].getValue(), LongSerializerRef.a};
        }

        @Override
        public final PresignedUpload deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.a(serialDescriptor);
            LazySerializerRef[] lazySerializers = PresignedUpload.serializers;
            boolean reading = true;
            // The 0 placeholder never reaches an instance, because the constructor rejects input
            // without expiresAt.
            long expiresAt = 0L;
            int seenMask = 0;
            MediaSource variant = null;
            String url = null;
            String method = null;
            Map headers = null;
            while (reading) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == 0) {
                    variant = (MediaSource) beginStructure.u(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), variant);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    url = beginStructure.i(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    method = beginStructure.i(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    headers = (Map) beginStructure.u(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), headers);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    expiresAt = beginStructure.n(serialDescriptor, 4);
                    seenMask |= 16;
                } else if (decodeElementIndex == -1) {
                    reading = false;
                } else {
                    // An index outside 0..4 aborts decoding with a null result.
                    SerializerErrorHelpers.e(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.b(serialDescriptor);
            return new PresignedUpload(seenMask, variant, url, method, headers, expiresAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PresignedUpload value) {
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.a(serialDescriptor);
            LazySerializerRef[] lazySerializers = PresignedUpload.serializers;
            beginStructure.h(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), value.variant);
            beginStructure.C(serialDescriptor, 1, value.url);
            // Default values are only written when the format asks for them
            if (beginStructure.z(serialDescriptor) || !KotlinIntrinsicsHelpers.h(value.method, "PUT")) {
                beginStructure.C(serialDescriptor, 2, value.method);
            }
            // Comparison goes through KotlinIntrinsicsHelpers.h, so a map equal to EmptyMapHolder.f but built elsewhere is
            // omitted as well.
            if (beginStructure.z(serialDescriptor) || !KotlinIntrinsicsHelpers.h(value.headers, EmptyMapHolder.f)) {
                beginStructure.h(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), value.headers);
            }
            // expiresAt has no default and is written every time.
            beginStructure.y(serialDescriptor, 4, value.expiresAt);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
