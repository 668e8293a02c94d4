/*
 * Holds the outcome of a manifest check as an immutable value and converts it to and from
 * kotlinx.serialization's structured form. The nested serializer decodes elements in any order
 * into locals and records each arrival as a bit in a mask. It then passes the mask and the values
 * to the mask-taking constructor, which requires ok and gives every absent optional field null or
 * an empty list. Encoding always writes ok and skips each optional field that still holds its
 * default, unless the encoder asks for defaults. The descriptor's element order fixes the indices
 * that the encoder, the decoder, the constructor bits and the lazy serializer array all share.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.SerializerFactory;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.RuntimeSupport;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ManifestCheckResult {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers, built on first use and indexed like the descriptor's elements. Only
     * slot 6 (packages) is filled; the other slots are null and are never read. Publication mode
     * lets concurrent first reads each compute a value while a single result is kept.
     */
    public static final Lazy[] $childSerializers;
    public final String channel;
    public final String keyId;
    public final List packages;
    public final boolean ok;
    public final String problem;
    public final String version;
    public final String manifestSha256;

    // n is the bit mask of the fields present in the serialized form
    public ManifestCheckResult(int n, boolean ok, String problem, String version, String channel, String keyId, String manifestSha256, List packages) {
        // Bit 0 stands for ok, the only element the descriptor marks as required. For example,
        // mask 0x41 (ok and packages) passes. Mask 0x7E has every optional field but lacks ok, so
        // it is rejected, and the descriptor is passed along for the error.
        if (1 != (n & 1)) {
            RuntimeSupport.throwMissingFieldException(n, 1, ManifestCheckResult.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // ok is copied without a bit test because the check above guarantees it was present.
        this.ok = ok;
        // Each optional field takes its argument only when its bit is set, so a value passed for
        // an absent element is ignored. These defaults must match what serialize treats as
        // skippable.
        if ((n & 2) == 0) {
            this.problem = null;
        } else {
            this.problem = problem;
        }
        if ((n & 4) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((n & 8) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
        if ((n & 16) == 0) {
            this.keyId = null;
        } else {
            this.keyId = keyId;
        }
        if ((n & 32) == 0) {
            this.manifestSha256 = null;
        } else {
            this.manifestSha256 = manifestSha256;
        }
        // Absent packages becomes EmptyList.INSTANCE rather than null, which is also the value
        // serialize compares against to skip the element.
        if ((n & 64) == 0) {
            this.packages = EmptyList.INSTANCE;
        } else {
            this.packages = packages;
        }
    }

    /**
     * Compares all seven fields in declaration order and returns at the first mismatch; nullable
     * fields go through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ManifestCheckResult)) {
            return false;
        }
        ManifestCheckResult ManifestCheckResult = (ManifestCheckResult) object;
        if (this.ok != ManifestCheckResult.ok) {
            return false;
        }
        if (!Objects2.areEqual(this.problem, ManifestCheckResult.problem)) {
            return false;
        }
        if (!Objects2.areEqual(this.version, ManifestCheckResult.version)) {
            return false;
        }
        if (!Objects2.areEqual(this.channel, ManifestCheckResult.channel)) {
            return false;
        }
        if (!Objects2.areEqual(this.keyId, ManifestCheckResult.keyId)) {
            return false;
        }
        if (!Objects2.areEqual(this.manifestSha256, ManifestCheckResult.manifestSha256)) {
            return false;
        }
        return Objects2.areEqual(this.packages, ManifestCheckResult.packages);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 and counting a null string
     * as 0. For example, ok=true gives 1231 * 31 = 38161, and a null problem then gives 38161 * 31
     * = 1182991. Later steps can pass the int range and wrap around as Java int arithmetic does.
     * packages is added last without a further multiply.
     */
    @Override
    public final int hashCode() {
        int n = Boolean.hashCode(this.ok) * 31;
        String str = this.problem;
        int n2 = (n + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.version;
        n2 = (n2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.channel;
        n2 = (n2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.keyId;
        n2 = (n2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.manifestSha256;
        n2 = (n2 + (str5 != null ? str5.hashCode() : 0)) * 31;
        return n2 + this.packages.hashCode();
    }

    /**
     * Builds ManifestCheckResult(ok=..., problem=..., version=..., channel=..., keyId=...,
     * manifestSha256=..., packages=...). The label literals are handed to ResourceUtils.appendAll
     * next to the values, in output order.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ManifestCheckResult(ok=");
        stringBuilder.append(this.ok);
        stringBuilder.append(", problem=");
        stringBuilder.append(this.problem);
        stringBuilder.append(", version=");
        ResourceUtils.appendAll(stringBuilder, this.version, ", channel=", this.channel, ", keyId=");
        ResourceUtils.appendAll(stringBuilder, this.keyId, ", manifestSha256=", this.manifestSha256, ", packages=");
        stringBuilder.append(this.packages);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    static {
        // Only the packages slot gets a lazy supplier. The array has seven slots to match the
        // descriptor's seven elements, so index 6 lines up.
        SerializerFactory supplier = new SerializerFactory(17);
        $childSerializers = new Lazy[]{null, null, null, null, null, null, RuntimeSupport.lazy(LazyThreadSafetyMode.PUBLICATION, supplier)};
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Untyped entry point from the serializer interface. It casts and forwards to the typed
         * overload, so an argument of any other type fails at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (ManifestCheckResult) object);
        }

        /**
         * Returns one serializer per element in descriptor order. The five strings are wrapped as
         * nullable, and packages comes from the shared lazy array.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArray = ManifestCheckResult.$childSerializers;
            return new KSerializer[]{BooleanSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer)lazyArray[6].getValue()};
        }

        /**
         * Writes the elements in index order between beginStructure and endStructure, after
         * reading the field values into locals.
         */
        public final void serialize(Encoder encoder, ManifestCheckResult manifestCheckResult) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeElementEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = ManifestCheckResult.$childSerializers;
            boolean ok = manifestCheckResult.ok;
            List packages = manifestCheckResult.packages;
            String manifestSha256 = manifestCheckResult.manifestSha256;
            String keyId = manifestCheckResult.keyId;
            String channel = manifestCheckResult.channel;
            String version = manifestCheckResult.version;
            String problem = manifestCheckResult.problem;
            compositeElementEncoder.encodeBooleanElement(serialDescriptor, 0, ok);
            // An optional element is written only when the encoder requests defaults or the value
            // differs from the constructor's default, here null. So a result with only ok=false
            // set encodes as just the ok element unless defaults are requested.
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || problem != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, problem);
            }
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || version != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, version);
            }
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || channel != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, channel);
            }
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || keyId != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, keyId);
            }
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || manifestSha256 != null) {
                compositeElementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, manifestSha256);
            }
            // packages is skipped when it equals the empty-list default. This mirrors the
            // constructor's fallback, so decoding restores an empty list.
            if (compositeElementEncoder.shouldEncodeDefaults(serialDescriptor) || !Objects2.areEqual(packages, EmptyList.INSTANCE)) {
                compositeElementEncoder.encodeSerializableElement(serialDescriptor, 6, (KSerializer)lazyArray[6].getValue(), packages);
            }
            compositeElementEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        /**
         * Reads elements in whatever order the decoder yields them. It then builds the object
         * through the mask-taking constructor, so a missing ok is reported and missing optional
         * fields get their defaults.
         */
        @Override
        public final ManifestCheckResult deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArray = ManifestCheckResult.$childSerializers;
            boolean ok = false;
            String problem = null;
            String version = null;
            String channel = null;
            String keyId = null;
            String manifestSha256 = null;
            List packages = null;
            boolean reading = true;
            // Collects one bit per decoded element, using the same bit positions the constructor
            // tests.
            int mask = 0;
            while (reading) {
                // -1 means the structure has no more elements and ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        ok = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        // The current local is passed as the previous value in case the decoder
                        // yields the same element again.
                        problem = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, problem);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        version = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, version);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        channel = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, channel);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        keyId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, keyId);
                        mask |= 0x10;
                        break;
                    }
                    case 5: {
                        manifestSha256 = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, manifestSha256);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        packages = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (KSerializer)lazyArray[6].getValue(), packages);
                        mask |= 0x40;
                        break;
                    }
                    // An index outside 0 to 6 is handed to ErrorReporter.reportUnknownIndex.
                    default: {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Locals of elements that never arrived are still null or false here. The constructor
            // ignores them because their bits are clear.
            return new ManifestCheckResult(mask, ok, problem, version, channel, keyId, manifestSha256, packages);
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count of 7 and the addElement order below fix the indices used by
            // serialize, deserialize and $childSerializers. The second argument marks an element
            // as optional.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ManifestCheckResult", $serializer, 7);
            recordDescriptor.addElement("ok", false);
            recordDescriptor.addElement("problem", true);
            recordDescriptor.addElement("version", true);
            recordDescriptor.addElement("channel", true);
            recordDescriptor.addElement("keyId", true);
            recordDescriptor.addElement("manifestSha256", true);
            recordDescriptor.addElement("packages", true);
            descriptor = recordDescriptor;
        }
    }

    /**
     * serializer() returns the shared $serializer.INSTANCE, so every caller gets the same
     * instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
