/*
 * Carries the arguments of a rollback call: a note, the expected online version and an optional
 * expected scheduled version. Every element of its encoding is optional. The constructor fills
 * absent elements with "", -1 and null. The nested $serializer skips exactly those values unless
 * the encoder asks for defaults, so an omitted element and a default one decode alike. deserialize
 * reads elements in any order and sets the mask bit matching each element index before calling the
 * constructor.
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
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class RollbackRequest {
    /**
     * Element 0 here, so its presence is mask bit 1; in PublishRequest the note is element 5.
     */
    public final String note;
    public final int expectedOnlineVersion;
    public final Integer expectedScheduledVersion;

    public RollbackRequest(int mask, String note, int expectedOnlineVersion, Integer expectedScheduledVersion) {
        // Each bit of mask marks a field that was read; missing fields take their defaults.
        this.note = (mask & 1) == 0 ? "" : note;
        // Example: input holding only note gives mask 1, so expectedOnlineVersion becomes -1 and
        // expectedScheduledVersion null.
        this.expectedOnlineVersion = (mask & 2) == 0 ? -1 : expectedOnlineVersion;
        this.expectedScheduledVersion = (mask & 4) == 0 ? null : expectedScheduledVersion;
    }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    public final KSerializer serializer() {
      return RollbackRequest.$serializer.INSTANCE;
    }
  }

  @SerializerMarker
  public static final class $serializer implements ObjectSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Created before the static block, so the descriptor gets a non-null serializer reference.
     */
    public static final RollbackRequest.$serializer INSTANCE = new RollbackRequest.$serializer();

    private $serializer() {
    }

    static {
      // The three addElement calls fix indices 0 to 2; all carry true because the constructor
      // defaults every field.
      RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.RollbackRequest", INSTANCE, 3);
      recordDescriptor.addElement("note", true);
      recordDescriptor.addElement("expectedOnlineVersion", true);
      recordDescriptor.addElement("expectedScheduledVersion", true);
      descriptor = recordDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return Objects2.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Array order matches descriptor indices; only element 2 is nullable.
      return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, ComposeUtils2.makeNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (RollbackRequest) value);
    }

    public final void serialize(Encoder encoder, RollbackRequest value) {
      encoder.getClass();
      // getClass() on encoder and value acts as a null check before beginStructure.
      value.getClass();
      Integer expectedScheduledVersion = value.expectedScheduledVersion;
      int expectedOnlineVersion = value.expectedOnlineVersion;
      String note = value.note;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
      // The note is skipped when equal to "" unless defaults are requested.
      if (output.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equal(note, "")) {
        output.encodeStringElement(serialDescriptor, 0, note);
      }

      // -1 is the skipped default, so a caller's explicit -1 is also omitted, and it still reads
      // back as -1 through the constructor.
      if (output.shouldEncodeElementDefault(serialDescriptor) || expectedOnlineVersion != -1) {
        output.encodeIntElement(1, expectedOnlineVersion, serialDescriptor);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || expectedScheduledVersion != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, expectedScheduledVersion);
      }

      output.endStructure(serialDescriptor);
    }

    @Override
    public final RollbackRequest deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      String note = null;
      Integer expectedScheduledVersion = null;
      int expectedOnlineVersion = 0;
      int mask = 0;

      // Elements may arrive in any order; -1 from decodeElementIndex ends the loop, and each read
      // ORs in bit 1 << index.
      while(reading) {
        int index = input.decodeElementIndex(serialDescriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index == 2) {
                expectedScheduledVersion = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, expectedScheduledVersion);
                mask |= 4;
              } else {
                // An index outside 0 to 2 goes to ErrorReporter.reportUnknown, and no
                // RollbackRequest is built.
                ErrorReporter.reportUnknown(index);
                return null;
              }
            } else {
              expectedOnlineVersion = input.decodeIntElement(serialDescriptor, 1);
              mask |= 2;
            }
          } else {
            note = input.decodeStringElement(serialDescriptor, 0);
            mask |= 1;
          }
        } else {
          reading = false;
        }
      }

      input.endStructure(serialDescriptor);
      return new RollbackRequest(mask, note, expectedOnlineVersion, expectedScheduledVersion);
    }
  }

    /**
     * Equal only to another RollbackRequest with matching note, online version and scheduled
     * version.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RollbackRequest) {
                RollbackRequest that = (RollbackRequest)other;
                if (!Objects2.equal(this.note, that.note)) {
                    return false;
                }

                if (this.expectedOnlineVersion != that.expectedOnlineVersion) {
                    return false;
                }

                if (!Objects2.equal(this.expectedScheduledVersion, that.expectedScheduledVersion)) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Starts from the note's hash times 31 and folds in the online version through
     * Utils.combineHash, then adds the scheduled version's hash, or 0 when it is null.
     */
    @Override
    public final int hashCode() {
        int noteHash = this.note.hashCode();
        int onlineVersion = this.expectedOnlineVersion;
        Integer scheduled = this.expectedScheduledVersion;
        int scheduledHash;
        if (scheduled == null) {
            scheduledHash = 0;
        } else {
            scheduledHash = scheduled.hashCode();
        }

        return scheduledHash + Utils.combineHash(onlineVersion, noteHash * 31, 31);
    }

    @Override
    public final String toString() {
        return "RollbackRequest(note=" + this.note + ", expectedOnlineVersion=" + this.expectedOnlineVersion + ", expectedScheduledVersion=" + this.expectedScheduledVersion + ")";
    }
}
