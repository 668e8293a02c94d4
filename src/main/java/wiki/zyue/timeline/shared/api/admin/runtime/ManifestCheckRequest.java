/*
 * Carries a manifest URL check request with an optional version and manifestUrl, and converts it
 * through kotlinx.serialization. deserialize reads the two elements by index into locals and a
 * two-bit mask. The constructor keeps each value only when its bit is set, so an absent element
 * becomes null. serialize writes a field when the z check holds or the value is non-null, which
 * lets a null field be left out and still decode back to null. The index order, version at 0 and
 * manifestUrl at 1, is shared by the decode loop, the encoder and the child serializer array.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.i6;
import unnamed.Utils;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

/**
 * 清单 URL 检查请求。两个字段都可选。
 */
@SerializableClassTag
public final class ManifestCheckRequest {
    public static final Companion Companion = new Companion();
    public final String version;
    public final String manifestUrl;

    /** seen1 的各位标记哪些字段已解码，未解码的字段取 null。 */
    public ManifestCheckRequest(int seen1, String version, String manifestUrl) {
        // Example: seen1 = 2 sets manifestUrl and leaves version null. seen1 = 0 gives a request
        // with both fields null, which the constructor accepts since nothing is required.
        if ((seen1 & 1) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seen1 & 2) == 0) {
            this.manifestUrl = null;
        } else {
            this.manifestUrl = manifestUrl;
        }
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
            // The count of 2 must match the two names registered here in index order; both are
            // passed true, and neither field is required by the constructor.
            GeneratedSerialDescriptor classDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ManifestCheckRequest", INSTANCE, 2);
            classDescriptor.l("version", true);
            classDescriptor.l("manifestUrl", true);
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
            StringSerializerRef stringSerializer = StringSerializerRef.a;
            // Entries are in index order, each wrapping StringSerializerRef.a through i6.E0.
            return new KSerializer[]{i6.E0(stringSerializer), i6.E0(stringSerializer)};
        }

        @Override
        public final ManifestCheckRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.a(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            String version = null;
            String manifestUrl = null;
            // Index -1 ends the loop. Each read passes the current local as its last argument, and
            // a repeated index keeps its bit set.
            while (reading) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    version = (String) beginStructure.q(serialDescriptor, 0, StringSerializerRef.a, version);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    manifestUrl = (String) beginStructure.q(serialDescriptor, 1, StringSerializerRef.a, manifestUrl);
                    mask |= 2;
                } else {
                    // Any index other than -1, 0 or 1 goes to ErrorReporter.reportUnknownIndex,
                    // and no request is built.
                    ErrorReporter.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.b(serialDescriptor);
            return new ManifestCheckRequest(mask, version, manifestUrl);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ManifestCheckRequest) o);
        }

        public final void serialize(Encoder encoder, ManifestCheckRequest manifestCheckRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.a(serialDescriptor);
            // Both fields are read up front, but they are still written in index order, version
            // first, regardless of the order of these locals.
            String manifestUrl = manifestCheckRequest.manifestUrl;
            String version = manifestCheckRequest.version;
            if (beginStructure.z(serialDescriptor) || version != null) {
                beginStructure.D(serialDescriptor, 0, StringSerializerRef.a, version);
            }
            if (beginStructure.z(serialDescriptor) || manifestUrl != null) {
                beginStructure.D(serialDescriptor, 1, StringSerializerRef.a, manifestUrl);
            }
            beginStructure.b(serialDescriptor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestCheckRequest)) {
            return false;
        }
        ManifestCheckRequest manifestCheckRequest = (ManifestCheckRequest) obj;
        if (!KotlinIntrinsicsHelpers.h(this.version, manifestCheckRequest.version)) {
            return false;
        }
        if (!KotlinIntrinsicsHelpers.h(this.manifestUrl, manifestCheckRequest.manifestUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes version's hash times 31 plus manifestUrl's hash, with null counting as 0.
        // Example: version null and manifestUrl "a" give 0 * 31 + 97 = 97, and both null give 0.
        String version = this.version;
        int result = 0;
        int hashCode = (version == null ? 0 : version.hashCode()) * 31;
        String manifestUrl = this.manifestUrl;
        if (manifestUrl != null) {
            result = manifestUrl.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public final String toString() {
        // Prints both fields in declaration order between the class name and the closing
        // parenthesis.
        return Utils.concat("ManifestCheckRequest(version=", this.version, ", manifestUrl=", this.manifestUrl, ")");
    }
}
