/*
 * Holds the outcome of a publish call: a required version and status, plus an optional Long
 * effectiveAt and an optional cancelled scheduled version. The nested $serializer marks version
 * and status as required elements and always writes them. It writes the two nullable elements only
 * when they are non-null or when the encoder asks for defaults. deserialize reads elements in any
 * order and records each in the mask bit of its index. The constructor rejects any mask lacking
 * bits 0 and 1, then defaults the rest to null.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class PublishResponse {
    public final int version;
    public final String status;
    public final Long effectiveAt;
    /**
     * Null both when absent and when explicitly sent as null.
     */
    public final Integer cancelledScheduledVersion;

    public PublishResponse(int mask, int version, String status, Long effectiveAt, Integer cancelledScheduledVersion) {
        // version and status are required; the other fields take their defaults when missing from mask.
        if (3 != (mask & 3)) {
            // Example: mask 5 (version and effectiveAt read) gives 5 & 3 = 1, so bit 1 for status
            // is unset and construction fails.
            StateFactory.throwMissingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException if the call above returns, so a response
            // missing version or status is never completed.
            throw null;
        }
        this.version = version;
        this.status = status;
        this.effectiveAt = (mask & 4) == 0 ? null : effectiveAt;
        this.cancelledScheduledVersion = (mask & 8) == 0 ? null : cancelledScheduledVersion;
    }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    public final KSerializer serializer() {
      return PublishResponse.$serializer.INSTANCE;
    }
  }

  @SerializerMarker
  public static final class $serializer implements ObjectSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Created before the static block runs, so the descriptor receives a non-null serializer
     * reference.
     */
    public static final PublishResponse.$serializer INSTANCE = new PublishResponse.$serializer();

    private $serializer() {
    }

    static {
      // Elements 0 and 1 carry false, the required pair the constructor checks with mask & 3;
      // elements 2 and 3 carry true and default to null.
      RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.PublishResponse", INSTANCE, 4);
      recordDescriptor.addElement("version", false);
      recordDescriptor.addElement("status", false);
      recordDescriptor.addElement("effectiveAt", true);
      recordDescriptor.addElement("cancelledScheduledVersion", true);
      descriptor = recordDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return Objects2.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Array order matches descriptor indices; only the Long and Int optional elements are
      // wrapped as nullable.
      return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (PublishResponse) value);
    }

    public final void serialize(Encoder encoder, PublishResponse value) {
      encoder.getClass();
      // getClass() acts as a null check on encoder and value before any output starts.
      value.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
      int version = value.version;
      Integer cancelledScheduledVersion = value.cancelledScheduledVersion;
      Long effectiveAt = value.effectiveAt;
      // Required elements are written unconditionally, even when version is 0.
      output.encodeIntElement(0, version, serialDescriptor);
      output.encodeStringElement(serialDescriptor, 1, value.status);
      // Optional elements are skipped when null unless defaults are requested; a reader then sees
      // them as absent, and the constructor restores null.
      if (output.shouldEncodeElementDefault(serialDescriptor) || effectiveAt != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, effectiveAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || cancelledScheduledVersion != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, cancelledScheduledVersion);
      }

      output.endStructure(serialDescriptor);
    }

    @Override
    public final PublishResponse deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      Integer cancelledScheduledVersion = null;
      String status = null;
      Long effectiveAt = null;
      int version = 0;
      int mask = 0;

      // Nested tests dispatch on indices 0 to 3, with -1 ending the loop; each read ORs in the bit
      // 1 << index.
      while(reading) {
        int index = input.decodeElementIndex(serialDescriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index == 3) {
                  cancelledScheduledVersion = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, cancelledScheduledVersion);
                  mask |= 8;
                } else {
                  // An index outside 0 to 3 goes to ErrorReporter.reportUnknown, and nothing is
                  // constructed.
                  ErrorReporter.reportUnknown(index);
                  return null;
                }
              } else {
                effectiveAt = (Long)input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, effectiveAt);
                mask |= 4;
              }
            } else {
              status = input.decodeStringElement(serialDescriptor, 1);
              mask |= 2;
            }
          } else {
            version = input.decodeIntElement(serialDescriptor, 0);
            mask |= 1;
          }
        } else {
          reading = false;
        }
      }

      input.endStructure(serialDescriptor);
      // A missing version or status shows up here through the constructor's mask check, not during
      // the loop.
      return new PublishResponse(mask, version, status, effectiveAt, cancelledScheduledVersion);
    }
  }

    /**
     * Equal only to another PublishResponse whose four fields all match, compared in declaration
     * order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PublishResponse) {
                PublishResponse that = (PublishResponse)other;
                if (this.version != that.version) {
                    return false;
                }

                if (!Objects2.equal(this.status, that.status)) {
                    return false;
                }

                if (!Objects2.equal(this.effectiveAt, that.effectiveAt)) {
                    return false;
                }

                if (!Objects2.equal(this.cancelledScheduledVersion, that.cancelledScheduledVersion)) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Combines version and status first, then folds in effectiveAt and cancelledScheduledVersion
     * with multiplier 31, using 0 for either when null.
     */
    @Override
    public final int hashCode() {
        int statusHash = Utils.combineStringHash(Integer.hashCode(this.version) * 31, 31, this.status);
        Long effective = this.effectiveAt;
        int effectiveHash = (statusHash + (effective == null ? 0 : effective.hashCode())) * 31;
        Integer cancelled = this.cancelledScheduledVersion;
        return effectiveHash + (cancelled != null ? cancelled.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PublishResponse(version=" + this.version + ", status=" + this.status + ", effectiveAt=" + this.effectiveAt + ", cancelledScheduledVersion=" + this.cancelledScheduledVersion + ")";
    }
}
