/*
 * Holds the client configuration payload: one required string, platform, and ten optional
 * elements, namely version strings, a publish time, a download link, release notes, two feature
 * switches, a support contact and two nested ClientRelease values. $serializer.deserialize reads
 * elements in whatever order the decoder yields their indexes and records each one as a bit in a
 * mask. It passes that mask to the twelve-argument constructor, which fills every absent element
 * with its default. $serializer.serialize mirrors those defaults, writing an optional element only
 * when it differs from its default or when output.z(descriptor) returns true. Both serializer()
 * entry points return the same $serializer.INSTANCE, and the lazily filled fieldSerializers array
 * is shared by childSerializers, deserialize and serialize.
 */
package wiki.zyue.timeline.shared.api.config;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.Initializer;
import unnamed.Objects2;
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
import unnamed.LazySerializerRef;
import unnamed.SerializableClassTag;
import unnamed.xr;
import unnamed.StringSerializerRef;

import wiki.zyue.timeline.shared.model.support.SupportContact;

@SerializableClassTag
public final class ClientConfigResponse {
    /**
     * Required element 0. The constructor refuses input without bit 1, and hashCode calls
     * platform.hashCode() with no null check, so every instance relies on this being non-null.
     */
    public final String platform;
    public final String minVersion;
    public final String latestVersion;
    /**
     * Nullable, and null when element 3 is absent. serialize writes it only when it is non-null or
     * when output.z(descriptor) returns true.
     */
    public final Long latestPublishedAt;
    public final String downloadUrl;
    /**
     * Raw List that defaults to EmptyListHolder.f. Its element serializer comes from
     * fieldSerializers[5], not from a fixed reference.
     */
    public final List releaseNotes;
    /**
     * Defaults to true when absent, so serialize only needs to write it when it is false.
     */
    public final boolean openApiEnabled;
    public final boolean shareWasmEnabled;
    public final SupportContact support;
    /**
     * Both release and rollout use ClientRelease.$serializer.INSTANCE wrapped as nullable, and
     * both default to null.
     */
    public final ClientRelease release;
    public final ClientRelease rollout;
    public static final Companion Companion = new Companion();

    /**
     * Returns the same singleton as Companion.serializer(), so either entry point yields one
     * shared serializer.
     */
    public static KSerializer<ClientConfigResponse> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Indexed by element position 0 to 10. Only slot 5 is filled, and every reader calls
     * getValue() on that slot, so a null slot must never be read. With
     * LazyThreadSafetyMode.PUBLICATION, threads racing on first access may each run the
     * initializer, but only one result is kept and returned to all of them.
     */
    public static final LazySerializerRef[] fieldSerializers;

    static {
        // Only the releaseNotes element needs a lazily built serializer.
        Initializer initializer = new Initializer(26);
        // The array length must stay equal to the descriptor's 11 elements, and the lazy ref must
        // stay at index 5 because childSerializers, deserialize and serialize all read
        // serializers[5].
        fieldSerializers = new LazySerializerRef[]{null, null, null, null, null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null, null, null, null, null};
    }

    /**
     * Decoding constructor. Example: seen = 1 | 32 | 64 = 97 keeps platform, releaseNotes and
     * openApiEnabled from the arguments. The strings, latestPublishedAt, support, release and
     * rollout become null, and shareWasmEnabled becomes true.
     */
    public ClientConfigResponse(int seen, String platform, String minVersion, String latestVersion, Long latestPublishedAt, String downloadUrl, List releaseNotes, boolean openApiEnabled, boolean shareWasmEnabled, SupportContact support, ClientRelease release, ClientRelease rollout) {
        // Each bit of seen marks an element present in the input; absent ones take their defaults.
        if (1 != (seen & 1)) {
            // Bit 1 is the only required bit, because platform is the only element described as
            // not optional.
            StateFactory.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField ever returns, throw null raises a NullPointerException, so
            // construction never goes on without platform.
            throw null;
        }
        this.platform = platform;
        if ((seen & 2) == 0) {
            this.minVersion = null;
        } else {
            this.minVersion = minVersion;
        }
        if ((seen & 4) == 0) {
            this.latestVersion = null;
        } else {
            this.latestVersion = latestVersion;
        }
        if ((seen & 8) == 0) {
            this.latestPublishedAt = null;
        } else {
            this.latestPublishedAt = latestPublishedAt;
        }
        if ((seen & 16) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
        if ((seen & 32) == 0) {
            // Absent notes become EmptyListHolder.f rather than null; serialize compares against the same
            // EmptyListHolder.f to decide whether to write element 5.
            this.releaseNotes = EmptyListHolder.f;
        } else {
            this.releaseNotes = releaseNotes;
        }
        // The default here is true, not false. The z and z2 locals in deserialize start at false,
        // but that value reaches these fields only if bits 64 and 128 are set.
        if ((seen & 64) == 0) {
            this.openApiEnabled = true;
        } else {
            this.openApiEnabled = openApiEnabled;
        }
        if ((seen & 128) == 0) {
            this.shareWasmEnabled = true;
        } else {
            this.shareWasmEnabled = shareWasmEnabled;
        }
        if ((seen & 256) == 0) {
            this.support = null;
        } else {
            this.support = support;
        }
        if ((seen & 512) == 0) {
            this.release = null;
        } else {
            this.release = release;
        }
        if ((seen & 1024) == 0) {
            this.rollout = null;
        } else {
            this.rollout = rollout;
        }
    }

    /**
     * Compares all eleven fields in declaration order and stops at the first mismatch. The two
     * booleans are compared directly, and every other field goes through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClientConfigResponse)) {
            return false;
        }
        ClientConfigResponse other = (ClientConfigResponse) o;
        if (!Objects2.areEqual(this.platform, other.platform)) {
            return false;
        }
        if (!Objects2.areEqual(this.minVersion, other.minVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.latestVersion, other.latestVersion)) {
            return false;
        }
        if (!Objects2.areEqual(this.latestPublishedAt, other.latestPublishedAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.downloadUrl, other.downloadUrl)) {
            return false;
        }
        if (!Objects2.areEqual(this.releaseNotes, other.releaseNotes)) {
            return false;
        }
        if (this.openApiEnabled != other.openApiEnabled) {
            return false;
        }
        if (this.shareWasmEnabled != other.shareWasmEnabled) {
            return false;
        }
        if (!Objects2.areEqual(this.support, other.support)) {
            return false;
        }
        if (!Objects2.areEqual(this.release, other.release)) {
            return false;
        }
        if (!Objects2.areEqual(this.rollout, other.rollout)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 between steps. A
     * null optional field contributes 0, and platform is hashed without a null check.
     */
    @Override
    public final int hashCode() {
        int result = this.platform.hashCode() * 31;
        String str = this.minVersion;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.latestVersion;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.latestPublishedAt;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str3 = this.downloadUrl;
        SupportContact supportContact = this.support;
        // releaseNotes and the two switches are folded through the Utils helpers, each given the
        // same 31 multiplier, before support is added.
        int combineHash = Utils.combineBooleanHash(Utils.combineBooleanHash(Utils.combineHash((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.releaseNotes), 31, this.openApiEnabled), 31, this.shareWasmEnabled);
        int hashCode4 = (combineHash + (supportContact == null ? 0 : supportContact.hashCode())) * 31;
        ClientRelease clientRelease = this.release;
        int hashCode5 = (hashCode4 + (clientRelease == null ? 0 : clientRelease.hashCode())) * 31;
        ClientRelease clientRelease2 = this.rollout;
        return hashCode5 + (clientRelease2 != null ? clientRelease2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // ResourceUtils.concat starts the builder with the first five pieces. The later appends
        // add the remaining fields in declaration order and close with ')'.
        StringBuilder platformString = ResourceUtils.concat("ClientConfigResponse(platform=", this.platform, ", minVersion=", this.minVersion, ", latestVersion=");
        platformString.append(this.latestVersion).append(", latestPublishedAt=").append(this.latestPublishedAt);
        platformString.append(", downloadUrl=").append(this.downloadUrl).append(", releaseNotes=");
        platformString.append(this.releaseNotes).append(", openApiEnabled=").append(this.openApiEnabled);
        platformString.append(", shareWasmEnabled=").append(this.shareWasmEnabled).append(", support=").append(this.support);
        platformString.append(", release=").append(this.release).append(", rollout=");
        platformString.append(this.rollout).append(')');
        return platformString.toString();
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers that hold an untyped value. Passing anything other than a
            // ClientConfigResponse throws ClassCastException at the cast.
            serialize(encoder, (ClientConfigResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must stay in element-index order. Elements that may be null are wrapped by
            // ComposeUtils2.makeNullable, slot 5 comes from the lazy ref, and elements 6 and 7
            // both use xr.a.
            LazySerializerRef[] serializers = ClientConfigResponse.fieldSerializers;
            return new KSerializer[]{StringSerializerRef.a, ComposeUtils2.makeNullable(StringSerializerRef.a), ComposeUtils2.makeNullable(StringSerializerRef.a), ComposeUtils2.makeNullable(LongSerializerRef.a), ComposeUtils2.makeNullable(StringSerializerRef.a), (KSerializer) serializers[5].getValue(), xr.a, xr.a, ComposeUtils2.makeNullable(SupportContact.$serializer.INSTANCE), ComposeUtils2.makeNullable(ClientRelease.$serializer.INSTANCE), ComposeUtils2.makeNullable(ClientRelease.$serializer.INSTANCE)};
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The count 11 must match the l calls below and the decode switch. Only platform is
            // passed false, which agrees with the single required bit in the constructor.
            GeneratedSerialDescriptor recordDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.config.ClientConfigResponse", $serializer, 11);
            recordDescriptor.l("platform", false);
            recordDescriptor.l("minVersion", true);
            recordDescriptor.l("latestVersion", true);
            recordDescriptor.l("latestPublishedAt", true);
            recordDescriptor.l("downloadUrl", true);
            recordDescriptor.l("releaseNotes", true);
            recordDescriptor.l("openApiEnabled", true);
            recordDescriptor.l("shareWasmEnabled", true);
            recordDescriptor.l("support", true);
            recordDescriptor.l("release", true);
            recordDescriptor.l("rollout", true);
            descriptor = recordDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ClientConfigResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            // The composite opened by decoder.a is closed by composite.b after the loop, so the
            // two calls must stay paired on the normal path.
            IndexedElementDecoder composite = decoder.a(descriptor2);
            LazySerializerRef[] serializers = ClientConfigResponse.fieldSerializers;
            String str = null;
            String str2 = null;
            // i is the presence mask: element n sets bit 1 << n, which the constructor reads back
            // to choose between decoded values and defaults.
            int i = 0;
            String str3 = null;
            Long l = null;
            String str4 = null;
            List list = null;
            boolean z = false;
            boolean z2 = false;
            SupportContact supportContact = null;
            ClientRelease clientRelease = null;
            ClientRelease clientRelease2 = null;
            boolean decode = true;
            while (decode) {
                // Indexes arrive in the order the decoder supplies them. A repeated index simply
                // overwrites the local and sets the same bit again.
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
                        // The current local is passed back to composite.q along with the
                        // serializer, for each nullable element.
                        str2 = (String) composite.q(descriptor2, 1, StringSerializerRef.a, str2);
                        i |= 2;
                        break;
                    case 2:
                        str3 = (String) composite.q(descriptor2, 2, StringSerializerRef.a, str3);
                        i |= 4;
                        break;
                    case 3:
                        l = (Long) composite.q(descriptor2, 3, LongSerializerRef.a, l);
                        i |= 8;
                        break;
                    case 4:
                        str4 = (String) composite.q(descriptor2, 4, StringSerializerRef.a, str4);
                        i |= 16;
                        break;
                    case 5:
                        // releaseNotes uses composite.u with the lazily built serializer instead
                        // of composite.q, since its slot is not wrapped as nullable.
                        list = (List) composite.u(descriptor2, 5, (KSerializer) serializers[5].getValue(), list);
                        i |= 32;
                        break;
                    case 6:
                        z = composite.f(descriptor2, 6);
                        i |= 64;
                        break;
                    case 7:
                        z2 = composite.f(descriptor2, 7);
                        i |= 128;
                        break;
                    case 8:
                        supportContact = (SupportContact) composite.q(descriptor2, 8, SupportContact.$serializer.INSTANCE, supportContact);
                        i |= 256;
                        break;
                    case 9:
                        clientRelease = (ClientRelease) composite.q(descriptor2, 9, ClientRelease.$serializer.INSTANCE, clientRelease);
                        i |= 512;
                        break;
                    case 10:
                        clientRelease2 = (ClientRelease) composite.q(descriptor2, 10, ClientRelease.$serializer.INSTANCE, clientRelease2);
                        i |= 1024;
                        break;
                    default:
                        // An index outside 0 to 10 is reported, and null is returned without
                        // calling composite.b.
                        ErrorReporter.reportUnknownIndex(index2);
                        return null;
                }
            }
            composite.b(descriptor2);
            // Example: input holding only platform and rollout gives i = 1 | 1024 = 1025. The
            // constructor then keeps str and clientRelease2 and applies defaults to the other nine
            // elements.
            return new ClientConfigResponse(i, str, str2, str3, l, str4, list, z, z2, supportContact, clientRelease, clientRelease2);
        }

        public final void serialize(Encoder encoder, ClientConfigResponse value) {
            SerialDescriptor descriptor2 = getDescriptor();
            ShortCompositeEncoder output = encoder.a(descriptor2);
            LazySerializerRef[] serializers = ClientConfigResponse.fieldSerializers;
            String platform = value.platform;
            // platform is always written, because it has no default to fall back on when decoding.
            output.C(descriptor2, 0, platform);
            // Each optional element follows the same test: it is written when
            // output.z(descriptor2) returns true or when the value differs from the constructor's
            // default, so omitted elements decode back to the same value.
            if (output.z(descriptor2) || value.minVersion != null) {
                output.D(descriptor2, 1, StringSerializerRef.a, value.minVersion);
            }
            if (output.z(descriptor2) || value.latestVersion != null) {
                output.D(descriptor2, 2, StringSerializerRef.a, value.latestVersion);
            }
            if (output.z(descriptor2) || value.latestPublishedAt != null) {
                output.D(descriptor2, 3, LongSerializerRef.a, value.latestPublishedAt);
            }
            if (output.z(descriptor2) || value.downloadUrl != null) {
                output.D(descriptor2, 4, StringSerializerRef.a, value.downloadUrl);
            }
            // Because the check uses Objects2.areEqual against EmptyListHolder.f, notes equal to
            // that value are skipped and decode back to EmptyListHolder.f.
            if (output.z(descriptor2) || !Objects2.areEqual(value.releaseNotes, EmptyListHolder.f)) {
                output.h(descriptor2, 5, (KSerializer) serializers[5].getValue(), value.releaseNotes);
            }
            // Written only when false, or when output.z forces it. Example: openApiEnabled = false
            // is emitted as element 6, while true is left out and restored by the constructor's
            // default.
            if (output.z(descriptor2) || !value.openApiEnabled) {
                output.A(descriptor2, 6, value.openApiEnabled);
            }
            if (output.z(descriptor2) || !value.shareWasmEnabled) {
                output.A(descriptor2, 7, value.shareWasmEnabled);
            }
            if (output.z(descriptor2) || value.support != null) {
                output.D(descriptor2, 8, SupportContact.$serializer.INSTANCE, value.support);
            }
            if (output.z(descriptor2) || value.release != null) {
                output.D(descriptor2, 9, ClientRelease.$serializer.INSTANCE, value.release);
            }
            if (output.z(descriptor2) || value.rollout != null) {
                output.D(descriptor2, 10, ClientRelease.$serializer.INSTANCE, value.rollout);
            }
            // Closes the composite opened by encoder.a, after all eleven elements have been
            // considered.
            output.b(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ClientConfigResponse has no type parameters, so this is always
            // Objects2.EMPTY_SERIALIZERS.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public static KSerializer<ClientConfigResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
