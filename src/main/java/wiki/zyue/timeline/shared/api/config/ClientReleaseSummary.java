/*
 * Holds one client release's version string, optional publish time as a Long, list of release
 * notes and rollout percentage, and converts it to and from a structured format through
 * kotlinx.serialization. The nested $serializer writes elements in descriptor order 0 to 3. It
 * leaves out publishedAt, releaseNotes and rolloutPercent while they equal their defaults (null,
 * EmptyList.INSTANCE, 100), unless the output asks for defaults. Reading accepts elements in any
 * order and records each one seen as a bit in seen0. The seen-mask constructor then restores the
 * same defaults for absent elements and rejects input that lacks version.
 */
package wiki.zyue.timeline.shared.api.config;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.CompositeElementEncoder;
import unnamed.DataClassHelpers;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.ProviderDispatch;
import unnamed.RecordDescriptor;
import unnamed.SerialHelpers;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.StructureDecoder;
import unnamed.WithSerializer;

@WithSerializer
public final class ClientReleaseSummary {
  public static final Companion Companion = new Companion();

  /**
   * Slot 2 holds the releaseNotes serializer, built on first use. Slots 0, 1 and 3 stay null
   * because childSerializers, serialize and deserialize use fixed serializer instances for those
   * elements.
   */
  public static final LazyValue[] $childSerializers = {
      null, null, SerialHelpers.lazy(LazyMode.PUBLICATION, new ProviderDispatch(6)), null
  };

  public final java.lang.String version;
  public final java.lang.Long publishedAt;
  /**
   * When input omits releaseNotes, the constructor sets EmptyList.INSTANCE here rather than null.
   */
  public final List releaseNotes;
  /**
   * This defaults to 100 when the element is absent, and serialize skips writing 100, so the
   * default round-trips as an absent element.
   */
  public final int rolloutPercent;

  @java.lang.Override
  public final boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (!(o instanceof ClientReleaseSummary)) return false;
    ClientReleaseSummary other = (ClientReleaseSummary) o;
    if (!Objects2.equal(this.version, other.version)) return false;
    if (!Objects2.equal(this.publishedAt, other.publishedAt)) return false;
    if (!Objects2.equal(this.releaseNotes, other.releaseNotes)) return false;
    return this.rolloutPercent == other.rolloutPercent;
  }

  @java.lang.Override
  public final int hashCode() {
    // version is dereferenced without a null check because the constructor refuses input without
    // it. Only publishedAt gets a null branch, where it contributes 0. Fields are folded in the
    // same order equals compares them, each step multiplying by 31.
    int result = this.version.hashCode() * 31;
    java.lang.Long publishedAt = this.publishedAt;
    result = DataClassHelpers.mixListHash((result + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31, 31, this.releaseNotes);
    return java.lang.Integer.hashCode(this.rolloutPercent) + result;
  }

  @java.lang.Override
  public final java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ClientReleaseSummary");
    sb.append("(");
    sb.append("version=").append(this.version);
    sb.append(", ");
    sb.append("publishedAt=").append(this.publishedAt);
    sb.append(", ");
    sb.append("releaseNotes=").append(this.releaseNotes);
    sb.append(", ");
    sb.append("rolloutPercent=").append(this.rolloutPercent);
    sb.append(")");
    return sb.toString();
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
      // Element indices follow the addElement order: version 0, publishedAt 1, releaseNotes 2,
      // rolloutPercent 3. The true flag marks the last three as optional. These indices must match
      // the switch cases and the seen0 bits in deserialize.
      RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.config.ClientReleaseSummary", INSTANCE, 4);
      record.addElement("version", false);
      record.addElement("publishedAt", true);
      record.addElement("releaseNotes", true);
      record.addElement("rolloutPercent", true);
      descriptor = record;
    }

    private $serializer() {}

    @java.lang.Override
    public void serialize(Encoder encoder, java.lang.Object o) {
      serialize(encoder, (ClientReleaseSummary) o);
    }

    @java.lang.Override
    public final KSerializer[] childSerializers() {
      LazyValue[] $childSerializers = ClientReleaseSummary.$childSerializers;
      // Element 1 is wrapped as nullable because publishedAt may be null. Element 2 comes from the
      // lazy slot.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializers.nullable(LongSerializer.INSTANCE), (KSerializer) $childSerializers[2].getValue(), IntSerializer.INSTANCE};
    }

    @java.lang.Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, ClientReleaseSummary value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeElementEncoder output = encoder.a(descriptor);
      LazyValue[] $childSerializers = ClientReleaseSummary.$childSerializers;
      java.lang.String version = value.version;
      output.encodeStringElement(descriptor, 0, version);
      // Each optional element is written only when the output requests defaults or the value
      // differs from the default the constructor would restore, so omitting it loses nothing on
      // read.
      if (output.shouldEncodeElementDefault(descriptor) || value.publishedAt != null) {
        output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value.publishedAt);
      }
      if (output.shouldEncodeElementDefault(descriptor) || !Objects2.equal(value.releaseNotes, EmptyList.INSTANCE)) {
        output.encodeSerializableElement(descriptor, 2, (KSerializer) $childSerializers[2].getValue(), value.releaseNotes);
      }
      // For example, a rollout of 100 is skipped here and rebuilt as 100 by the constructor, while
      // 50 is written as element 3.
      if (output.shouldEncodeElementDefault(descriptor) || value.rolloutPercent != 100) {
        output.encodeIntElement(3, value.rolloutPercent, descriptor);
      }
      output.endStructure(descriptor);
    }

    @java.lang.Override
    public final ClientReleaseSummary deserialize(Decoder decoder) {
      java.lang.String version = null;
      java.lang.Long publishedAt = null;
      List releaseNotes = null;
      int rolloutPercent = 0;
      // Bit 1 marks version, 2 publishedAt, 4 releaseNotes and 8 rolloutPercent. Input carrying
      // only version and rolloutPercent ends with seen0 = 1 | 8 = 9.
      int seen0 = 0;
      boolean decoding = true;
      SerialDescriptor descriptor = $serializer.descriptor;
      StructureDecoder input = decoder.a(descriptor);
      LazyValue[] $childSerializers = ClientReleaseSummary.$childSerializers;
      while (decoding) {
        // Indices arrive in whatever order the input holds them. The value -1 signals the end of
        // the structure and stops the loop.
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case 0:
            version = input.decodeStringElement(descriptor, 0);
            seen0 |= 1;
            break;
          case 1:
            publishedAt = (java.lang.Long) input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, publishedAt);
            seen0 |= 2;
            break;
          case 2:
            releaseNotes = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) $childSerializers[2].getValue(), releaseNotes);
            seen0 |= 4;
            break;
          case 3:
            rolloutPercent = input.decodeIntElement(descriptor, 3);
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
      return new ClientReleaseSummary(seen0, version, publishedAt, releaseNotes, rolloutPercent);
    }

    @java.lang.Override
    public KSerializer[] typeParametersSerializers() {
      return Objects2.EMPTY_SERIALIZERS;
    }
  }

  /**
   * Takes the bit mask built by deserialize and fills each field from its argument when its bit is
   * set, otherwise from the default. With seen0 = 9, version and rolloutPercent come from the
   * arguments, publishedAt becomes null and releaseNotes becomes EmptyList.INSTANCE.
   */
  public ClientReleaseSummary(int seen0, java.lang.String version, java.lang.Long publishedAt, List releaseNotes, int rolloutPercent) {
    // version has no default, so a clear bit 1 makes throwMissingFields report it against the
    // descriptor instead of building an object.
    if ((seen0 & 1) == 0) {
      SerialHelpers.throwMissingFields(seen0, 1, $serializer.INSTANCE.getDescriptor());
      // the call above does not return
      throw null;
    } else {
      this.version = version;
    }
    if ((seen0 & 2) == 0) {
      this.publishedAt = null;
    } else {
      this.publishedAt = publishedAt;
    }
    if ((seen0 & 4) == 0) {
      this.releaseNotes = EmptyList.INSTANCE;
    } else {
      this.releaseNotes = releaseNotes;
    }
    if ((seen0 & 8) == 0) {
      this.rolloutPercent = 100;
    } else {
      this.rolloutPercent = rolloutPercent;
    }
  }
}
