/*
 * Carries a version number, an EntitlementConfig, a PlanTier and an Entitlements value, and
 * converts them to and from a structured format through kotlinx.serialization. All four elements
 * are required: serialize writes indices 0 to 3 in order, and deserialize reads them in any order,
 * marking each in the seen0 mask. It hands that mask to the constructor, which rejects the object
 * unless every bit is set. The config and entitlements values use their own $serializer instances,
 * while the tier serializer is built lazily from the shared $childSerializers slot.
 */
package wiki.zyue.timeline.shared.api.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.SerialHelpers;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.EntitlementConfig;
import wiki.zyue.timeline.shared.model.Entitlements;

@WithSerializer
public final class EntitlementsResponse {
  public static final Companion Companion = new Companion();

  /**
   * Returns the same $serializer.INSTANCE as Companion.serializer().
   */
  public static KSerializer<EntitlementsResponse> serializer() {
      return $serializer.INSTANCE;
  }

  /**
   * Only slot 2 (tier) has a lazily built serializer. The other slots stay null because fixed
   * serializer instances are used directly. The tier is a PlanTier, as MeResponse's memberTier (kind 19).
   */
  public static final LazyValue[] $childSerializers = {
      null, null, SerialHelpers.lazy(LazyMode.PUBLICATION, new SerializerFactory(19)), null
  };

  public final int version;
  public final EntitlementConfig config;
  public final PlanTier tier;
  public final Entitlements entitlements;

  @java.lang.Override
  public final boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (!(o instanceof EntitlementsResponse)) return false;
    EntitlementsResponse other = (EntitlementsResponse) o;
    if (this.version != other.version) return false;
    if (!Objects2.equal(this.config, other.config)) return false;
    // tier is compared with != instead of equals, so two responses match only when they hold the
    // same PlanTier instance.
    if (this.tier != other.tier) return false;
    if (!Objects2.equal(this.entitlements, other.entitlements)) return false;
    return true;
  }

  @java.lang.Override
  public final int hashCode() {
    // Fields are folded in declaration order as result = (result + fieldHash) * 31, and
    // entitlements' hash is added without a final multiply. The fields used here must stay the
    // same as those in equals, so that equal objects hash alike.
    int result = java.lang.Integer.hashCode(this.version) * 31;
    result = (this.config.hashCode() + result) * 31;
    result = (this.tier.hashCode() + result) * 31;
    return this.entitlements.hashCode() + result;
  }

  @java.lang.Override
  public final java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("EntitlementsResponse");
    sb.append("(");
    sb.append("version=").append(this.version);
    sb.append(", ");
    sb.append("config=").append(this.config);
    sb.append(", ");
    sb.append("tier=").append(this.tier);
    sb.append(", ");
    sb.append("entitlements=").append(this.entitlements);
    sb.append(")");
    return sb.toString();
  }

  public static final class Companion {
    public static KSerializer<EntitlementsResponse> serializer() {
      return $serializer.INSTANCE;
    }
  }

  @SerializerMarker
  public static final class $serializer implements ObjectSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    static {
      // Every element is registered with the optional flag false, so the descriptor treats none as
      // defaultable and no field is skipped on write.
      RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.config.EntitlementsResponse", INSTANCE, 4);
      record.addElement("version", false);
      record.addElement("config", false);
      record.addElement("tier", false);
      record.addElement("entitlements", false);
      descriptor = record;
    }

    private $serializer() {}

    @java.lang.Override
    public void serialize(Encoder encoder, java.lang.Object o) {
      serialize(encoder, (EntitlementsResponse) o);
    }

    @java.lang.Override
    public final KSerializer[] childSerializers() {
      LazyValue[] $childSerializers = EntitlementsResponse.$childSerializers;
      // Array positions line up with the descriptor: the int version, config, the lazily built
      // tier serializer, then entitlements.
      return new KSerializer[]{IntSerializer.INSTANCE, EntitlementConfig.$serializer.INSTANCE, (KSerializer) $childSerializers[2].getValue(),
          Entitlements.$serializer.INSTANCE};
    }

    @java.lang.Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, EntitlementsResponse value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeElementEncoder output = encoder.a(descriptor);
      LazyValue[] $childSerializers = EntitlementsResponse.$childSerializers;
      // No shouldEncodeElementDefault checks appear here, because no element has a default to
      // omit.
      output.encodeIntElement(0, value.version, descriptor);
      output.encodeSerializableElement(descriptor, 1, EntitlementConfig.$serializer.INSTANCE, value.config);
      output.encodeSerializableElement(descriptor, 2, (KSerializer) $childSerializers[2].getValue(), value.tier);
      output.encodeSerializableElement(descriptor, 3, Entitlements.$serializer.INSTANCE, value.entitlements);
      output.endStructure(descriptor);
    }

    @java.lang.Override
    public final EntitlementsResponse deserialize(Decoder decoder) {
      int version = 0;
      EntitlementConfig config = null;
      PlanTier tier = null;
      Entitlements entitlements = null;
      // Each case sets one bit: version 1, config 2, tier 4, entitlements 8, so a complete object
      // gives 15.
      int seen0 = 0;
      boolean decoding = true;
      SerialDescriptor descriptor = $serializer.descriptor;
      StructureDecoder input = decoder.a(descriptor);
      LazyValue[] $childSerializers = EntitlementsResponse.$childSerializers;
      while (decoding) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case 0:
            version = input.decodeIntElement(descriptor, 0);
            seen0 |= 1;
            break;
          case 1:
            config = (EntitlementConfig) input.decodeSerializableElement(descriptor, 1, EntitlementConfig.$serializer.INSTANCE, config);
            seen0 |= 2;
            break;
          case 2:
            tier = (PlanTier) input.decodeSerializableElement(descriptor, 2, (KSerializer) $childSerializers[2].getValue(), tier);
            seen0 |= 4;
            break;
          case 3:
            entitlements = (Entitlements) input.decodeSerializableElement(descriptor, 3, Entitlements.$serializer.INSTANCE, entitlements);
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
      return new EntitlementsResponse(seen0, version, config, tier, entitlements);
    }

    @java.lang.Override
    public KSerializer[] typeParametersSerializers() {
      return Objects2.EMPTY_SERIALIZERS;
    }
  }

  /**
   * All four bits are required. Input missing only tier gives seen0 = 1 | 2 | 8 = 11, and 11 & 15
   * is 11, not 15, so throwMissingFields reports the missing element instead of returning a
   * partial object.
   */
  public EntitlementsResponse(int seen0, int version, EntitlementConfig config, PlanTier tier, Entitlements entitlements) {
    if ((seen0 & 15) != 15) {
      SerialHelpers.throwMissingFields(seen0, 15, $serializer.INSTANCE.getDescriptor());
      // the call above does not return
      throw null;
    }
    this.version = version;
    this.config = config;
    this.tier = tier;
    this.entitlements = entitlements;
  }
}
