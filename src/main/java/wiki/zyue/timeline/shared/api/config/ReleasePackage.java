/*
 * Describes one release package by arch, kind, size as a long and sha256 string, and converts it
 * to and from a structured format through kotlinx.serialization. All four elements are required
 * and none has a default. serialize writes each one in descriptor order, and the seen-mask
 * constructor refuses input missing any of them. Equality compares every field, and hashCode folds
 * them in the same order.
 */
package wiki.zyue.timeline.shared.api.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementEncoder;
import unnamed.DataClassHelpers;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerialHelpers;
import unnamed.SerializerMarker;
import unnamed.StringBuilders;
import unnamed.StringSerializer;
import unnamed.StructureDecoder;
import unnamed.WithSerializer;

@WithSerializer
public final class ReleasePackage {
  public static final Companion Companion = new Companion();

  public final java.lang.String arch;
  public final java.lang.String kind;
  public final long size;
  public final java.lang.String sha256;

  @java.lang.Override
  public final boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (!(o instanceof ReleasePackage)) return false;
    ReleasePackage other = (ReleasePackage) o;
    if (!Objects2.equal(this.arch, other.arch)) return false;
    if (!Objects2.equal(this.kind, other.kind)) return false;
    if (this.size != other.size) return false;
    if (!Objects2.equal(this.sha256, other.sha256)) return false;
    return true;
  }

  @java.lang.Override
  public final int hashCode() {
    // arch.hashCode() * 31 is combined with kind, then size, each step using multiplier 31, and
    // sha256's hash is added last. arch and sha256 are dereferenced directly because the
    // constructor requires their elements.
    int result = DataClassHelpers.mixLongHash(DataClassHelpers.mixStringHash(this.arch.hashCode() * 31, 31, this.kind), 31, this.size);
    return this.sha256.hashCode() + result;
  }

  @java.lang.Override
  public final java.lang.String toString() {
    // Produces text of the form ReleasePackage(arch=..., kind=..., size=..., sha256=...), with the
    // long size appended by the helper between the strings.
    StringBuilder sb = StringBuilders.of("ReleasePackage(arch=", this.arch, ", kind=", this.kind, ", size=");
    DataClassHelpers.appendAll(sb, this.size, ", sha256=", this.sha256);
    return sb.append(")").toString();
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return $serializer.INSTANCE;
    }
  }

  @SerializerMarker
  public static final class $serializer implements ObjectSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    static {
      RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.config.ReleasePackage", INSTANCE, 4);
      record.addElement("arch", false);
      record.addElement("kind", false);
      record.addElement("size", false);
      record.addElement("sha256", false);
      descriptor = record;
    }

    private $serializer() {}

    @java.lang.Override
    public void serialize(Encoder encoder, java.lang.Object o) {
      serialize(encoder, (ReleasePackage) o);
    }

    @java.lang.Override
    public final KSerializer[] childSerializers() {
      // One StringSerializer instance fills slots 0, 1 and 3, and slot 2 holds the long serializer
      // for size. Positions must match the descriptor indices.
      KSerializer[] serializers = new KSerializer[4];
      StringSerializer string = StringSerializer.INSTANCE;
      serializers[0] = string;
      serializers[1] = string;
      serializers[2] = LongSerializer.INSTANCE;
      serializers[3] = string;
      return serializers;
    }

    @java.lang.Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, ReleasePackage value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeElementEncoder output = encoder.a(descriptor);
      output.encodeStringElement(descriptor, 0, value.arch);
      output.encodeStringElement(descriptor, 1, value.kind);
      // Every element is written unconditionally and in index order, since none is optional in the
      // descriptor.
      output.encodeLongElement(descriptor, 2, value.size);
      output.encodeStringElement(descriptor, 3, value.sha256);
      output.endStructure(descriptor);
    }

    @java.lang.Override
    public final ReleasePackage deserialize(Decoder decoder) {
      java.lang.String arch = null;
      java.lang.String kind = null;
      java.lang.String sha256 = null;
      long size = 0L;
      // Bits 1, 2, 4 and 8 mark arch, kind, size and sha256, and only a complete input reaches 15.
      int seen0 = 0;
      boolean decoding = true;
      SerialDescriptor descriptor = $serializer.descriptor;
      StructureDecoder input = decoder.a(descriptor);
      while (decoding) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case 0:
            arch = input.decodeStringElement(descriptor, 0);
            seen0 |= 1;
            break;
          case 1:
            kind = input.decodeStringElement(descriptor, 1);
            seen0 |= 2;
            break;
          case 2:
            // size starts at 0L only as a placeholder. If element 2 never arrives, bit 4 stays
            // clear and the constructor rejects the object rather than keeping 0.
            size = input.decodeLongElement(descriptor, 2);
            seen0 |= 4;
            break;
          case 3:
            sha256 = input.decodeStringElement(descriptor, 3);
            seen0 |= 8;
            break;
          case -1:
            decoding = false;
            break;
          default:
            ErrorReporter.reportUnknownIndex(index);
            return null;
        }
      }
      input.endStructure(descriptor);
      // The constructor takes size before the three strings, unlike the field order, so the
      // arguments here must keep that order.
      return new ReleasePackage(seen0, size, arch, kind, sha256);
    }

    @java.lang.Override
    public KSerializer[] typeParametersSerializers() {
      return Objects2.EMPTY_SERIALIZERS;
    }
  }

  /**
   * For example, input lacking sha256 leaves seen0 = 7. Since 7 & 15 is 7, not 15,
   * throwMissingFields reports the absent element and no object is built.
   */
  public ReleasePackage(int seen0, long size, java.lang.String arch, java.lang.String kind, java.lang.String sha256) {
    if ((seen0 & 15) != 15) {
      SerialHelpers.throwMissingFields(seen0, 15, $serializer.INSTANCE.getDescriptor());
      // the call above does not return
      throw null;
    }
    this.arch = arch;
    this.kind = kind;
    this.size = size;
    this.sha256 = sha256;
  }
}
