/*
 * Wraps one page of release history, a list of items and a hasMore flag, and converts it to and
 * from a structured format through kotlinx.serialization. Both elements are optional. serialize
 * leaves out an items list equal to EmptyList.INSTANCE and a false hasMore unless the output asks
 * for defaults. The seen-mask constructor puts back those same defaults when deserialize did not
 * see an element, so an empty structure reads back as no items and no further page.
 */
package wiki.zyue.timeline.shared.api.config;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazySerializerFactory;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerialHelpers;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;
import unnamed.WithSerializer;

@WithSerializer
public final class ReleaseHistoryResponse {
  public static final Companion Companion = new Companion();

  public static KSerializer<ReleaseHistoryResponse> serializer() {
      return $serializer.INSTANCE;
  }

  /**
   * Slot 0 builds the serializer for the items list the first time it is needed. Slot 1 stays null
   * because hasMore uses BooleanSerializer directly.
   */
  public static final LazyValue[] $childSerializers = {
      SerialHelpers.lazy(LazyMode.PUBLICATION, new LazySerializerFactory(16)), null
  };

  public final List items;
  public final boolean hasMore;

  @java.lang.Override
  public final boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (!(o instanceof ReleaseHistoryResponse)) return false;
    ReleaseHistoryResponse other = (ReleaseHistoryResponse) o;
    if (!Objects2.equal(this.items, other.items)) return false;
    return this.hasMore == other.hasMore;
  }

  @java.lang.Override
  public final int hashCode() {
    // items is dereferenced without a null check because the constructor substitutes
    // EmptyList.INSTANCE when the element is absent. The result is items.hashCode() * 31 plus the
    // boolean hash.
    int result = this.items.hashCode() * 31;
    return java.lang.Boolean.hashCode(this.hasMore) + result;
  }

  @java.lang.Override
  public final java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ReleaseHistoryResponse");
    sb.append("(");
    sb.append("items=").append(this.items);
    sb.append(", ");
    sb.append("hasMore=").append(this.hasMore);
    sb.append(")");
    return sb.toString();
  }

  public static final class Companion {
    public static KSerializer<ReleaseHistoryResponse> serializer() {
      return $serializer.INSTANCE;
    }
  }

  @SerializerMarker
  public static final class $serializer implements ObjectSerializer {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    static {
      RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.config.ReleaseHistoryResponse", INSTANCE, 2);
      record.addElement("items", true);
      record.addElement("hasMore", true);
      descriptor = record;
    }

    private $serializer() {}

    @java.lang.Override
    public void serialize(Encoder encoder, java.lang.Object o) {
      serialize(encoder, (ReleaseHistoryResponse) o);
    }

    @java.lang.Override
    public final KSerializer[] childSerializers() {
      // The order must match the descriptor: items at 0, hasMore at 1.
      return new KSerializer[]{(KSerializer) ReleaseHistoryResponse.$childSerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @java.lang.Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, ReleaseHistoryResponse value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeElementEncoder output = encoder.a(descriptor);
      LazyValue[] $childSerializers = ReleaseHistoryResponse.$childSerializers;
      // An items list equal to EmptyList.INSTANCE is skipped, so a page with no items and hasMore
      // false encodes as an empty structure unless defaults are requested.
      if (output.shouldEncodeElementDefault(descriptor) || !Objects2.equal(value.items, EmptyList.INSTANCE)) {
        output.encodeSerializableElement(descriptor, 0, (KSerializer) $childSerializers[0].getValue(), value.items);
      }
      // By default only a true hasMore is written; false is what the constructor restores when
      // element 1 is absent.
      if (output.shouldEncodeElementDefault(descriptor) || value.hasMore) {
        output.encodeBooleanElement(descriptor, 1, value.hasMore);
      }
      output.endStructure(descriptor);
    }

    @java.lang.Override
    public final ReleaseHistoryResponse deserialize(Decoder decoder) {
      List items = null;
      boolean hasMore = false;
      // Bit 1 marks items and bit 2 marks hasMore. Input with only hasMore true ends with seen0 =
      // 2.
      int seen0 = 0;
      boolean decoding = true;
      SerialDescriptor descriptor = $serializer.descriptor;
      StructureDecoder input = decoder.a(descriptor);
      LazyValue[] $childSerializers = ReleaseHistoryResponse.$childSerializers;
      while (decoding) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case 0:
            items = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) $childSerializers[0].getValue(), items);
            seen0 |= 1;
            break;
          case 1:
            hasMore = input.decodeBooleanElement(descriptor, 1);
            seen0 |= 2;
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
      return new ReleaseHistoryResponse(seen0, items, hasMore);
    }

    @java.lang.Override
    public KSerializer[] typeParametersSerializers() {
      return Objects2.EMPTY_SERIALIZERS;
    }
  }

  /**
   * With seen0 = 2, items becomes EmptyList.INSTANCE and hasMore takes the decoded value. With
   * seen0 = 0 both defaults apply, so no combination of missing elements fails.
   */
  public ReleaseHistoryResponse(int seen0, List items, boolean hasMore) {
    if ((seen0 & 1) == 0) {
      this.items = EmptyList.INSTANCE;
    } else {
      this.items = items;
    }
    if ((seen0 & 2) == 0) {
      this.hasMore = false;
    } else {
      this.hasMore = hasMore;
    }
  }
}
