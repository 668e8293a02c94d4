/*
 * Holds one release row of 19 elements and converts it to and from a structured encoding. The
 * nested $serializer builds a fixed descriptor once. It decodes by reading element indices until
 * the input returns -1, sets bit 1 << index in an int mask for each element read, and passes the
 * mask with the decoded locals to the constructor. The constructor checks that the required
 * elements were seen and gives every unread optional element its default. Serializing writes
 * elements in index order and leaves out optional elements that hold their default unless the
 * encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ReleaseStatus;
import unnamed.SerializerInitializer;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * All fields are final and set only by the constructor, and equals, hashCode and toString each
 * cover all 19 fields in declaration order. That is also the order of the descriptor's element
 * indices.
 */
@WithSerializer
public final class ReleaseRow {

    /**
     * Gives access to the serializer singleton through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the status (3) and packages (10) elements
    public static final LazySerializer[] serializers = new LazySerializer[] { null, null, null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(17)), null, null, null, null, null, null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(18)), null, null, null, null, null, null, null, null };
    public final String platform;
    public final String version;
    public final long publishedAt;
    public final ReleaseStatus status;
    public final int rolloutPercent;
    public final String releaseNotes;
    public final String downloadUrl;
    public final String manifestUrl;
    public final String manifestKeyId;
    public final String manifestSha256;
    /**
     * Becomes EmptyList.INSTANCE when the packages element is absent. serialize compares against
     * that same value to decide whether to omit it.
     */
    public final List packages;
    public final boolean isFull;
    public final boolean isRollout;
    public final long updatedDevices;
    public final long activeDevices;
    public final String withdrawReason;
    /**
     * Required element 16. It has no default in the constructor and is always written.
     */
    public final long rowVersion;
    /**
     * Boxed Long so that an absent updatedAt can be null, unlike the primitive long fields, which
     * default to 0.
     */
    public final Long updatedAt;
    public final String updatedBy;

    // seen is the bit mask of the elements that were read; elements 0-4 and 16 are required
    public ReleaseRow(int seen, String platform, String version, long publishedAt, ReleaseStatus status, int rolloutPercent, String releaseNotes, String downloadUrl, String manifestUrl, String manifestKeyId, String manifestSha256, List packages, boolean isFull, boolean isRollout, long updatedDevices, long activeDevices, String withdrawReason, long rowVersion, Long updatedAt, String updatedBy) {
        // 65567 is 31 + 65536: bits 0-4 for platform through rolloutPercent, plus bit 16 for
        // rowVersion. For example, seen = 31 gives 31 & 65567 = 31, so the test fails because
        // rowVersion was never read. Extra optional bits such as 32 do not change the outcome,
        // because the AND discards them.
        if (65567 != (seen & 65567)) {
            StateFactory.missingFields(seen, 65567, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Required values are assigned with no bit test, since the mask check above has already
        // covered them.
        this.platform = platform;
        this.version = version;
        this.publishedAt = publishedAt;
        this.status = status;
        this.rolloutPercent = rolloutPercent;
        // Each optional element has its own bit, 1 << index; releaseNotes is index 5, so 32. When
        // the bit is clear the argument is ignored and the default is used, so a caller can pass
        // any placeholder for elements that were not read.
        if (0 == (seen & 32)) {
           this.releaseNotes = null;
        } else {
           this.releaseNotes = releaseNotes;
        }

        if (0 == (seen & 64)) {
           this.downloadUrl = null;
        } else {
           this.downloadUrl = downloadUrl;
        }

        if (0 == (seen & 128)) {
           this.manifestUrl = null;
        } else {
           this.manifestUrl = manifestUrl;
        }

        if (0 == (seen & 256)) {
           this.manifestKeyId = null;
        } else {
           this.manifestKeyId = manifestKeyId;
        }

        if (0 == (seen & 512)) {
           this.manifestSha256 = null;
        } else {
           this.manifestSha256 = manifestSha256;
        }

        // packages is the one optional element whose default is a list rather than null, false or
        // zero.
        if (0 == (seen & 1024)) {
           this.packages = EmptyList.INSTANCE;
        } else {
           this.packages = packages;
        }

        if (0 == (seen & 2048)) {
           this.isFull = false;
        } else {
           this.isFull = isFull;
        }

        if (0 == (seen & 4096)) {
           this.isRollout = false;
        } else {
           this.isRollout = isRollout;
        }

        if (0 == (seen & 8192)) {
           this.updatedDevices = 0L;
        } else {
           this.updatedDevices = updatedDevices;
        }

        if (0 == (seen & 16384)) {
           this.activeDevices = 0L;
        } else {
           this.activeDevices = activeDevices;
        }

        if (0 == (seen & 32768)) {
           this.withdrawReason = null;
        } else {
           this.withdrawReason = withdrawReason;
        }

        // rowVersion (bit 65536) was covered by the required check, so it is stored directly,
        // between the optional bits 32768 and 131072.
        this.rowVersion = rowVersion;
        if (0 == (seen & 131072)) {
           this.updatedAt = null;
        } else {
           this.updatedAt = updatedAt;
        }

        if (0 == (seen & 262144)) {
           this.updatedBy = null;
        } else {
           this.updatedBy = updatedBy;
        }

     }

    @Override
    public final String toString() {
        // Emits name=value pairs in declaration order. Null fields print as null because
        // StringBuilder.append writes that text for a null argument.
        StringBuilder builder = new StringBuilder();
        builder.append("ReleaseRow(platform=").append(this.platform).append(", version=").append(this.version).append(", publishedAt=").append(this.publishedAt).append(", status=").append(this.status).append(", rolloutPercent=").append(this.rolloutPercent).append(", releaseNotes=").append(this.releaseNotes).append(", downloadUrl=").append(this.downloadUrl).append(", manifestUrl=").append(this.manifestUrl).append(", manifestKeyId=").append(this.manifestKeyId).append(", manifestSha256=").append(this.manifestSha256).append(", packages=");
        builder.append(this.packages).append(", isFull=").append(this.isFull).append(", isRollout=").append(this.isRollout).append(", updatedDevices=").append(this.updatedDevices).append(", activeDevices=").append(this.activeDevices).append(", withdrawReason=").append(this.withdrawReason).append(", rowVersion=").append(this.rowVersion).append(", updatedAt=").append(this.updatedAt).append(", updatedBy=").append(this.updatedBy).append(")");
        return builder.toString();
     }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain in declaration order. platform, version and status
        // are hashed with no null test, while each nullable field below contributes 0 when null.
        int result = this.platform.hashCode();
        result = result * 31 + this.version.hashCode();
        result = result * 31 + Long.hashCode(this.publishedAt);
        result = result * 31 + this.status.hashCode();
        result = result * 31 + Integer.hashCode(this.rolloutPercent);
        // Starts at 0, so a null updatedBy adds nothing in the final step.
        int updatedByHash = 0;
        int fieldHash;
        if (this.releaseNotes == null) {
           fieldHash = 0;
        } else {
           fieldHash = this.releaseNotes.hashCode();
        }

        // The *31 for the next field is folded into this step, so the following lines add first
        // and multiply after. The total equals result = result * 31 + hash applied to each field
        // in turn.
        result = (result * 31 + fieldHash) * 31;
        if (this.downloadUrl == null) {
           fieldHash = 0;
        } else {
           fieldHash = this.downloadUrl.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.manifestUrl == null) {
           fieldHash = 0;
        } else {
           fieldHash = this.manifestUrl.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.manifestKeyId == null) {
           fieldHash = 0;
        } else {
           fieldHash = this.manifestKeyId.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.manifestSha256 == null) {
           fieldHash = 0;
        } else {
           fieldHash = this.manifestSha256.hashCode();
        }

        // Ends the folded run by adding manifestSha256 without a trailing multiply, because the
        // next statement multiplies before it adds packages.
        result += fieldHash;
        // packages is dereferenced with no null test; when the element is absent the constructor
        // has stored EmptyList.INSTANCE.
        result = result * 31 + this.packages.hashCode();
        fieldHash = Boolean.hashCode(this.isFull);
        result = result * 31 + fieldHash;
        fieldHash = Boolean.hashCode(this.isRollout);
        result = result * 31 + fieldHash;
        result = result * 31 + Long.hashCode(this.updatedDevices);
        result = result * 31 + Long.hashCode(this.activeDevices);
        if (this.withdrawReason == null) {
           fieldHash = 0;
        } else {
           fieldHash = this.withdrawReason.hashCode();
        }

        result = result * 31 + fieldHash;
        result = result * 31 + Long.hashCode(this.rowVersion);
        if (this.updatedAt == null) {
           fieldHash = 0;
        } else {
           fieldHash = this.updatedAt.hashCode();
        }

        result = result * 31 + fieldHash;
        if (this.updatedBy != null) {
           updatedByHash = this.updatedBy.hashCode();
        }

        // The final multiply-and-add for updatedBy completes the 19-field chain.
        return result * 31 + updatedByHash;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the same 19 fields that hashCode uses, in the same order, and returns false at
        // the first difference. Primitives and status are compared with !=, and the other
        // reference fields through Objects2.areEqual.
        if (this == o) {
           return true;
        } else if (!(o instanceof ReleaseRow)) {
           return false;
        } else {
           ReleaseRow row = (ReleaseRow)o;
           if (!Objects2.areEqual(this.platform, row.platform)) {
              return false;
           } else if (!Objects2.areEqual(this.version, row.version)) {
              return false;
           } else if (this.publishedAt != row.publishedAt) {
              return false;
           } else if (this.status != row.status) {
              return false;
           } else if (this.rolloutPercent != row.rolloutPercent) {
              return false;
           } else if (!Objects2.areEqual(this.releaseNotes, row.releaseNotes)) {
              return false;
           } else if (!Objects2.areEqual(this.downloadUrl, row.downloadUrl)) {
              return false;
           } else if (!Objects2.areEqual(this.manifestUrl, row.manifestUrl)) {
              return false;
           } else if (!Objects2.areEqual(this.manifestKeyId, row.manifestKeyId)) {
              return false;
           } else if (!Objects2.areEqual(this.manifestSha256, row.manifestSha256)) {
              return false;
           } else if (!Objects2.areEqual(this.packages, row.packages)) {
              return false;
           } else if (this.isFull != row.isFull) {
              return false;
           } else if (this.isRollout != row.isRollout) {
              return false;
           } else if (this.updatedDevices != row.updatedDevices) {
              return false;
           } else if (this.activeDevices != row.activeDevices) {
              return false;
           } else if (!Objects2.areEqual(this.withdrawReason, row.withdrawReason)) {
              return false;
           } else if (this.rowVersion != row.rowVersion) {
              return false;
           } else if (!Objects2.areEqual(this.updatedAt, row.updatedAt)) {
              return false;
           } else {
              return Objects2.areEqual(this.updatedBy, row.updatedBy);
           }
        }
    }

    /**
     * Singleton serializer. Descriptor index i, deserialize case i, and mask bit 1 << i all refer
     * to the same field. Adding or reordering a field means changing these together with the
     * constructor, childSerializers, serialize and the required mask 65567.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final ReleaseRow.$serializer INSTANCE;
        /**
         * Built once in the static block and returned by getDescriptor for every call.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder output, Object value) {
           // Casts and forwards to the typed overload; a value that is not a ReleaseRow fails with
           // ClassCastException.
           this.serialize(output, (ReleaseRow)value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
           // One serializer per element, in index order. Nullable elements get
           // ComposeUtils2.makeNullable wrappers, and indices 3 and 10 come from the lazy
           // serializers array, forced here through getValue.
           KSerializer[] serializersByElement = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)serializers[3].getValue(), (KSerializer)IntSerializer.INSTANCE, (KSerializer)ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer)ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer)ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer)ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer)ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer)serializers[10].getValue(), (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)ComposeUtils2.makeNullable(StringSerializer.INSTANCE), (KSerializer)LongSerializer.INSTANCE, (KSerializer)ComposeUtils2.makeNullable(LongSerializer.INSTANCE), (KSerializer)ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
           return serializersByElement;
        }

        @Override
        public final ReleaseRow deserialize(Decoder decoder) {
           SerialDescriptor descriptor = this.getDescriptor();
           CompositeDecoder input = decoder.beginStructure(descriptor);
           LazySerializer[] lazySerializer = serializers;
           // Starts empty; each case below ORs in 1 << index. For example, activeDevices at index
           // 14 sets 16384.
           int seen = 0;
           // Placeholders only. For an optional element whose bit stays clear, the constructor
           // substitutes its default, so these starting values never reach the row.
           String platform = null;
           String version = null;
           long publishedAt = 0L;
           ReleaseStatus status = null;
           int rolloutPercent = 0;
           String releaseNotes = null;
           String downloadUrl = null;
           String manifestUrl = null;
           String manifestKeyId = null;
           String manifestSha256 = null;
           List packages = null;
           boolean isFull = false;
           boolean isRollout = false;
           long updatedDevices = 0L;
           long activeDevices = 0L;
           String withdrawReason = null;
           long rowVersion = 0L;
           Long updatedAt = null;
           String updatedBy = null;
           boolean reading = true;

           while(reading) {
              // Elements are handled in whatever order the decoder returns them, and an index of
              // -1 ends the loop.
              int index = input.decodeElementIndex(descriptor);
              switch(index) {
              case -1:
                 reading = false;
                 break;
              case 0:
                 platform = input.decodeStringElement(descriptor, 0);
                 seen |= 1;
                 break;
              case 1:
                 version = input.decodeStringElement(descriptor, 1);
                 seen |= 2;
                 break;
              case 2:
                 publishedAt = input.decodeLongElement(descriptor, 2);
                 seen |= 4;
                 break;
              case 3:
                 // The current local is passed as the previous value for this element, as is done
                 // for packages at index 10.
                 status = (ReleaseStatus)input.decodeSerializableElement(descriptor, 3, (KSerializer)lazySerializer[3].getValue(), status);
                 seen |= 8;
                 break;
              case 4:
                 rolloutPercent = input.decodeIntElement(descriptor, 4);
                 seen |= 16;
                 break;
              case 5:
                 // Nullable string read: the element may carry an explicit null, and its bit is
                 // still set because the element was present.
                 releaseNotes = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, releaseNotes);
                 seen |= 32;
                 break;
              case 6:
                 downloadUrl = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, downloadUrl);
                 seen |= 64;
                 break;
              case 7:
                 manifestUrl = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, manifestUrl);
                 seen |= 128;
                 break;
              case 8:
                 manifestKeyId = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, manifestKeyId);
                 seen |= 256;
                 break;
              case 9:
                 manifestSha256 = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, manifestSha256);
                 seen |= 512;
                 break;
              case 10:
                 packages = (List)input.decodeSerializableElement(descriptor, 10, (KSerializer)lazySerializer[10].getValue(), packages);
                 seen |= 1024;
                 break;
              case 11:
                 isFull = input.decodeBooleanElement(descriptor, 11);
                 seen |= 2048;
                 break;
              case 12:
                 isRollout = input.decodeBooleanElement(descriptor, 12);
                 seen |= 4096;
                 break;
              case 13:
                 updatedDevices = input.decodeLongElement(descriptor, 13);
                 seen |= 8192;
                 break;
              case 14:
                 activeDevices = input.decodeLongElement(descriptor, 14);
                 seen |= 16384;
                 break;
              case 15:
                 withdrawReason = (String)input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, withdrawReason);
                 seen |= 32768;
                 break;
              case 16:
                 rowVersion = input.decodeLongElement(descriptor, 16);
                 seen |= 65536;
                 break;
              case 17:
                 updatedAt = (Long)input.decodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, updatedAt);
                 seen |= 131072;
                 break;
              case 18:
                 updatedBy = (String)input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, updatedBy);
                 seen |= 262144;
                 break;
              default:
                 // Any index outside -1 to 18 is handed to ErrorReporter.report with that index.
                 ErrorReporter.report(index);
                 return null;
              }
           }

           // Called after the loop has reached -1 and before the row is built, so the
           // constructor's mask check runs on a fully read structure.
           input.endStructure(descriptor);
           return new ReleaseRow(seen, platform, version, publishedAt, status, rolloutPercent, releaseNotes, downloadUrl, manifestUrl, manifestKeyId, manifestSha256, packages, isFull, isRollout, updatedDevices, activeDevices, withdrawReason, rowVersion, updatedAt, updatedBy);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
           return descriptor;
        }

        /**
         * Writes elements in index order. For a row holding only required values and defaults,
         * when the encoder does not ask for defaults, only elements 0-4 and 16 are written.
         * Reading them back gives seen = 65567, which passes the constructor check and restores
         * every default.
         */
        public final void serialize(Encoder encoder, ReleaseRow value) {
           SerialDescriptor descriptor = this.getDescriptor();
           CompositeElementEncoder output = encoder.beginStructure(descriptor);
           LazySerializer[] lazySerializer = ReleaseRow.serializers;
           // Elements 0-4 are required and are always written, with no default test.
           output.encodeStringElement(descriptor, 0, value.platform);
           output.encodeStringElement(descriptor, 1, value.version);
           output.encodeLongElement(descriptor, 2, value.publishedAt);
           output.encodeSerializableElement(descriptor, 3, (KSerializer)lazySerializer[3].getValue(), value.status);
           output.encodeIntElement(4, value.rolloutPercent, descriptor);
           // Optional elements are written only when they differ from their defaults
           if (output.shouldEncodeElementDefault(descriptor) || value.releaseNotes != null) {
              output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.releaseNotes);
           }

           if (output.shouldEncodeElementDefault(descriptor) || value.downloadUrl != null) {
              output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.downloadUrl);
           }

           if (output.shouldEncodeElementDefault(descriptor) || value.manifestUrl != null) {
              output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.manifestUrl);
           }

           if (output.shouldEncodeElementDefault(descriptor) || value.manifestKeyId != null) {
              output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.manifestKeyId);
           }

           if (output.shouldEncodeElementDefault(descriptor) || value.manifestSha256 != null) {
              output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.manifestSha256);
           }

           // Omitted when it equals EmptyList.INSTANCE, the value the constructor restores when
           // bit 1024 is absent, so an empty list survives a round trip without being written.
           if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(value.packages, EmptyList.INSTANCE)) {
              output.encodeSerializableElement(descriptor, 10, (KSerializer)lazySerializer[10].getValue(), value.packages);
           }

           // The booleans are written only when true, and the two longs below only when non-zero,
           // matching the false and 0L defaults in the constructor.
           if (output.shouldEncodeElementDefault(descriptor) || value.isFull) {
              output.encodeBooleanElement(descriptor, 11, value.isFull);
           }

           if (output.shouldEncodeElementDefault(descriptor) || value.isRollout) {
              output.encodeBooleanElement(descriptor, 12, value.isRollout);
           }

           if (output.shouldEncodeElementDefault(descriptor) || value.updatedDevices != 0L) {
              output.encodeLongElement(descriptor, 13, value.updatedDevices);
           }

           if (output.shouldEncodeElementDefault(descriptor) || value.activeDevices != 0L) {
              output.encodeLongElement(descriptor, 14, value.activeDevices);
           }

           if (output.shouldEncodeElementDefault(descriptor) || value.withdrawReason != null) {
              output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.withdrawReason);
           }

           // Required, so written unconditionally, between optional elements 15 and 17 to keep
           // index order.
           output.encodeLongElement(descriptor, 16, value.rowVersion);
           if (output.shouldEncodeElementDefault(descriptor) || value.updatedAt != null) {
              output.encodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, value.updatedAt);
           }

           if (output.shouldEncodeElementDefault(descriptor) || value.updatedBy != null) {
              output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.updatedBy);
           }

           output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
           // ReleaseRow has no type parameters, so there are no parameter serializers to supply.
           return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        static {
           // The singleton is created before the descriptor because the descriptor constructor
           // takes it as an argument.
           $serializer serializer = new $serializer();
           INSTANCE = serializer;
           // Declares 19 elements. The flag on each addElement is true exactly for the 13 elements
           // that the constructor defaults when absent, and false for the six in mask 65567.
           RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.ReleaseRow", serializer, 19);
           recordDescriptor.addElement("platform", false);
           recordDescriptor.addElement("version", false);
           recordDescriptor.addElement("publishedAt", false);
           recordDescriptor.addElement("status", false);
           recordDescriptor.addElement("rolloutPercent", false);
           recordDescriptor.addElement("releaseNotes", true);
           recordDescriptor.addElement("downloadUrl", true);
           recordDescriptor.addElement("manifestUrl", true);
           recordDescriptor.addElement("manifestKeyId", true);
           recordDescriptor.addElement("manifestSha256", true);
           recordDescriptor.addElement("packages", true);
           recordDescriptor.addElement("isFull", true);
           recordDescriptor.addElement("isRollout", true);
           recordDescriptor.addElement("updatedDevices", true);
           recordDescriptor.addElement("activeDevices", true);
           recordDescriptor.addElement("withdrawReason", true);
           recordDescriptor.addElement("rowVersion", false);
           recordDescriptor.addElement("updatedAt", true);
           recordDescriptor.addElement("updatedBy", true);
           descriptor = recordDescriptor;
        }
     }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance rather than creating a new serializer.
         */
        public final KSerializer serializer() {
           return ReleaseRow.$serializer.INSTANCE;
        }
     }
}
