/*
 * Describes one client release, made of a version, an optional publish time, notes, a rollout
 * percentage, download and manifest links and a packages list, and serializes it with the same
 * presence-mask scheme as ClientConfigResponse. $serializer.deserialize records each seen element
 * index as a bit and hands the mask to the eight-argument constructor, which applies the defaults.
 * serialize skips any element equal to its default unless output.z(descriptor) returns true. A
 * four-argument constructor builds instances in code, fixing rolloutPercent at 100, manifestUrl at
 * null and packages at EmptyListHolder.f. Elements 2 and 6 take their serializers from the lazily
 * filled fieldSerializers array.
 */
package wiki.zyue.timeline.shared.api.config;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.Objects2;
import unnamed.ProviderDispatch;
import unnamed.ResourceUtils;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.LongSerializerRef;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ShortGeneratedSerializer;
import unnamed.GeneratedSerializerTag;
import unnamed.EmptyListHolder;
import unnamed.GeneratedSerialDescriptor;
import unnamed.IntSerializerRef;
import unnamed.LazySerializerRef;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

@SerializableClassTag
public final class ClientRelease {
    public final String version;
    public final Long publishedAt;
    public final List releaseNotes;
    /**
     * Defaults to 100 in both constructors, and serialize omits it when it equals 100.
     */
    public final int rolloutPercent;
    public final String downloadUrl;
    public final String manifestUrl;
    /**
     * Raw List that defaults to EmptyListHolder.f. Its serializer comes from fieldSerializers[6].
     */
    public final List packages;
    public static final Companion Companion = new Companion();
    /**
     * Seven slots, one per element index. Slots 2 and 6 each hold their own lazy ref built from a
     * separate ProviderDispatch, and the other slots stay null and are never read.
     */
    public static final LazySerializerRef[] fieldSerializers;

    static {
        // The releaseNotes and packages elements use lazily built list serializers.
        ProviderDispatch dispatch = new ProviderDispatch(4);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // With PUBLICATION mode, concurrent first access may run a provider more than once, but
        // only one resulting serializer is kept for each slot.
        fieldSerializers = new LazySerializerRef[]{null, null, StateFactory.lazy(mode, dispatch), null, null, null, StateFactory.lazy(mode, new ProviderDispatch(5))};
    }

    /**
     * Decoding constructor. version (bit 1) is required, and the rest fall back to null, EmptyListHolder.f or
     * 100. Example: seen = 1 | 8 = 9 keeps version and the decoded rolloutPercent, with
     * releaseNotes and packages set to EmptyListHolder.f.
     */
    public ClientRelease(int seen, String version, Long publishedAt, List releaseNotes, int rolloutPercent, String downloadUrl, String manifestUrl, List packages) {
        // Each bit of seen marks an element present in the input; absent ones take their defaults.
        if (1 != (seen & 1)) {
            // version is the only required element, matching the single false flag in the
            // descriptor.
            StateFactory.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns, throw null raises a NullPointerException, so no
            // instance is built without a version.
            throw null;
        }
        this.version = version;
        if ((seen & 2) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((seen & 4) == 0) {
            this.releaseNotes = EmptyListHolder.f;
        } else {
            this.releaseNotes = releaseNotes;
        }
        if ((seen & 8) == 0) {
            // The default is 100, not 0, so the zero-initialized i2 in deserialize never reaches
            // this field unless bit 8 is set.
            this.rolloutPercent = 100;
        } else {
            this.rolloutPercent = rolloutPercent;
        }
        if ((seen & 16) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
        if ((seen & 32) == 0) {
            this.manifestUrl = null;
        } else {
            this.manifestUrl = manifestUrl;
        }
        if ((seen & 64) == 0) {
            this.packages = EmptyListHolder.f;
        } else {
            this.packages = packages;
        }
    }

    /**
     * In-code constructor with no presence mask and no required-field check. releaseNotes is
     * stored exactly as passed, so passing EmptyListHolder.f makes serialize omit element 2.
     */
    public ClientRelease(String version, Long publishedAt, List releaseNotes, String downloadUrl) {
        this.version = version;
        this.publishedAt = publishedAt;
        this.releaseNotes = releaseNotes;
        this.rolloutPercent = 100;
        this.downloadUrl = downloadUrl;
        this.manifestUrl = null;
        this.packages = EmptyListHolder.f;
    }

    /**
     * Compares all seven fields in declaration order. rolloutPercent is compared directly, and the
     * rest go through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClientRelease)) {
            return false;
        }
        ClientRelease other = (ClientRelease) o;
        if (!Objects2.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Objects2.areEqual(this.publishedAt, other.publishedAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.releaseNotes, other.releaseNotes)) {
            return false;
        }
        if (this.rolloutPercent != other.rolloutPercent) {
            return false;
        }
        if (!Objects2.areEqual(this.downloadUrl, other.downloadUrl)) {
            return false;
        }
        if (!Objects2.areEqual(this.manifestUrl, other.manifestUrl)) {
            return false;
        }
        if (!Objects2.areEqual(this.packages, other.packages)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same field order as equals with a 31 multiplier. Nullable fields contribute 0,
     * while version and packages are hashed directly and so are expected to be non-null.
     */
    @Override
    public final int hashCode() {
        int result = this.version.hashCode() * 31;
        Long l = this.publishedAt;
        int combineHash = Utils.combineHash((result + (l == null ? 0 : l.hashCode())) * 31, 31, this.releaseNotes);
        // Utils.combineIntHash takes the int first and the running hash second, unlike the
        // combineHash call above.
        int combineHash2 = Utils.combineIntHash(this.rolloutPercent, combineHash, 31);
        String str = this.downloadUrl;
        int hashCode = (combineHash2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.manifestUrl;
        return ((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + this.packages.hashCode();
    }

    @Override
    public final String toString() {
        // The builder covers the fields in declaration order. ResourceUtils.appendValues adds the
        // two link fields with their labels before packages and the closing ')'.
        StringBuilder versionString = new StringBuilder("ClientRelease(version=").append(this.version).append(", publishedAt=").append(this.publishedAt).append(", releaseNotes=").append(this.releaseNotes).append(", rolloutPercent=").append(this.rolloutPercent);
        versionString.append(", downloadUrl=");
        ResourceUtils.appendValues(versionString, this.downloadUrl, ", manifestUrl=", this.manifestUrl, ", packages=");
        versionString.append(this.packages).append(')');
        return versionString.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ClientRelease) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializerRef[] serializers = ClientRelease.fieldSerializers;
            // Entries follow element order 0 to 6. Element 3 uses IntSerializerRef.a unwrapped
            // because rolloutPercent is a primitive int, and slots 2 and 6 come from the lazy
            // refs.
            return new KSerializer[]{StringSerializerRef.a, ComposeUtils2.makeNullable(LongSerializerRef.a), (KSerializer) serializers[2].getValue(), IntSerializerRef.a, ComposeUtils2.makeNullable(StringSerializerRef.a), ComposeUtils2.makeNullable(StringSerializerRef.a), (KSerializer) serializers[6].getValue()};
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The count 7 must match the l calls below, the decode switch and the fieldSerializers
            // length.
            GeneratedSerialDescriptor recordDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.config.ClientRelease", $serializer, 7);
            recordDescriptor.l("version", false);
            recordDescriptor.l("publishedAt", true);
            recordDescriptor.l("releaseNotes", true);
            recordDescriptor.l("rolloutPercent", true);
            recordDescriptor.l("downloadUrl", true);
            recordDescriptor.l("manifestUrl", true);
            recordDescriptor.l("packages", true);
            descriptor = recordDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ClientRelease deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            // The composite opened here is closed by composite.b once the loop sees -1.
            IndexedElementDecoder composite = decoder.a(descriptor2);
            LazySerializerRef[] serializers = ClientRelease.fieldSerializers;
            int i = 0;
            String str = null;
            Long l = null;
            String str2 = null;
            String str3 = null;
            List list = null;
            List list2 = null;
            // i2 holds rolloutPercent. It stays 0 unless element 3 is read, and the constructor
            // then replaces it with 100 because bit 8 is unset.
            int i2 = 0;
            boolean decode = true;
            while (decode) {
                int index2 = composite.m(descriptor2);
                switch (index2) {
                    case -1:
                        decode = false;
                        break;
                    case 0:
                        str = composite.i(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        l = (Long) composite.q(descriptor2, 1, LongSerializerRef.a, l);
                        i |= 2;
                        break;
                    case 2:
                        list = (List) composite.u(descriptor2, 2, (KSerializer) serializers[2].getValue(), list);
                        i |= 4;
                        break;
                    case 3:
                        // rolloutPercent is read with composite.y as a plain int, with no
                        // previous-value argument, unlike the nullable elements.
                        i2 = composite.y(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        str2 = (String) composite.q(descriptor2, 4, StringSerializerRef.a, str2);
                        i |= 16;
                        break;
                    case 5:
                        str3 = (String) composite.q(descriptor2, 5, StringSerializerRef.a, str3);
                        i |= 32;
                        break;
                    case 6:
                        list2 = (List) composite.u(descriptor2, 6, (KSerializer) serializers[6].getValue(), list2);
                        i |= 64;
                        break;
                    default:
                        // An unexpected index is reported, and null is returned before composite.b
                        // is called.
                        ErrorReporter.reportUnknownIndex(index2);
                        return null;
                }
            }
            composite.b(descriptor2);
            // Example: input with version, publishedAt and packages gives i = 1 | 2 | 64 = 67. The
            // constructor keeps those three values and sets releaseNotes to EmptyListHolder.f,
            // rolloutPercent to 100 and both links to null.
            return new ClientRelease(i, str, l, list, i2, str2, str3, list2);
        }

        public final void serialize(Encoder encoder, ClientRelease value) {
            SerialDescriptor descriptor2 = getDescriptor();
            ShortCompositeEncoder output = encoder.a(descriptor2);
            LazySerializerRef[] serializers = ClientRelease.fieldSerializers;
            String version = value.version;
            // version is always written, because the constructor requires it.
            output.C(descriptor2, 0, version);
            if (output.z(descriptor2) || value.publishedAt != null) {
                output.D(descriptor2, 1, LongSerializerRef.a, value.publishedAt);
            }
            if (output.z(descriptor2) || !Objects2.areEqual(value.releaseNotes, EmptyListHolder.f)) {
                output.h(descriptor2, 2, (KSerializer) serializers[2].getValue(), value.releaseNotes);
            }
            // Example: rolloutPercent 50 is written through output.p, which takes the index before
            // the value and the descriptor last, while 100 is left out and restored by the
            // constructor's default.
            if (output.z(descriptor2) || value.rolloutPercent != 100) {
                output.p(3, value.rolloutPercent, descriptor2);
            }
            if (output.z(descriptor2) || value.downloadUrl != null) {
                output.D(descriptor2, 4, StringSerializerRef.a, value.downloadUrl);
            }
            if (output.z(descriptor2) || value.manifestUrl != null) {
                output.D(descriptor2, 5, StringSerializerRef.a, value.manifestUrl);
            }
            if (output.z(descriptor2) || !Objects2.areEqual(value.packages, EmptyListHolder.f)) {
                output.h(descriptor2, 6, (KSerializer) serializers[6].getValue(), value.packages);
            }
            // Closes the composite opened by encoder.a, which ends the encoded release.
            output.b(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
