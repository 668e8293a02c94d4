/*
 * Carries the checks a publish call states: an online version, a draft revision, an optional
 * scheduled version, a when string, an optional effectiveAt and a note. It also converts that
 * request to and from a structured encoding. The nested $serializer builds one six-element
 * descriptor in its static block. It writes a field only when the encoder asks for defaults or the
 * value differs from its default. When reading, it accepts elements in any order and sets one mask
 * bit per element index. deserialize passes that mask to the constructor, which gives every unread
 * field the same default the encoder skips, so a value written without defaults reads back equal.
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
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class PublishRequest {
    public final int expectedOnlineVersion;
    public final int expectedDraftRevision;
    /**
     * Nullable, and null both when sent as null and when absent, so after decoding those two cases
     * cannot be told apart.
     */
    public final Integer expectedScheduledVersion;
    /**
     * Defaults to "now"; serialize compares it with that string through Objects2.equal rather than
     * by reference.
     */
    public final String when;
    public final String effectiveAt;
    public final String note;

    public PublishRequest(
        int mask,
        int expectedOnlineVersion,
        int expectedDraftRevision,
        Integer expectedScheduledVersion,
        String when,
        String effectiveAt,
        String note
    ) {
        // Each bit of mask marks a field that was read; missing fields take their defaults.
        this.expectedOnlineVersion = (mask & 1) == 0 ? 0 : expectedOnlineVersion;
        // The default here is -1, not 0, so an absent draft revision differs from an explicit
        // revision 0.
        this.expectedDraftRevision = (mask & 2) == 0 ? -1 : expectedDraftRevision;
        this.expectedScheduledVersion = (mask & 4) == 0 ? null : expectedScheduledVersion;
        this.when = (mask & 8) == 0 ? "now" : when;
        this.effectiveAt = (mask & 0x10) == 0 ? null : effectiveAt;
        // Example: input holding only when and note gives mask 8 | 32 = 40, so
        // expectedOnlineVersion becomes 0, expectedDraftRevision -1, and expectedScheduledVersion
        // and effectiveAt null.
        this.note = (mask & 0x20) == 0 ? "" : note;

    }

  /**
   * Static entry point, so callers get the serializer without naming the nested class.
   */
  public static final Companion Companion = new Companion();

  public static final class Companion {
    public final KSerializer serializer() {
      return PublishRequest.$serializer.INSTANCE;
    }
  }

  @SerializerMarker
  public static final class $serializer implements ObjectSerializer {
    /**
     * Shared by serialize, deserialize and getDescriptor; the static block below assigns it once
     * when the class is initialized.
     */
    private static final SerialDescriptor descriptor;
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block hands
     * it to RecordDescriptor.
     */
    public static final PublishRequest.$serializer INSTANCE = new PublishRequest.$serializer();

    private $serializer() {
    }

    static {
      // The order of addElement calls fixes indices 0 to 5, which serialize, deserialize,
      // childSerializers and the mask bits all rely on; reordering them shifts every index.
      RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.PublishRequest", INSTANCE, 6);
      // All six elements carry true, matching the constructor, which supplies a default for each
      // one.
      recordDescriptor.addElement("expectedOnlineVersion", true);
      recordDescriptor.addElement("expectedDraftRevision", true);
      recordDescriptor.addElement("expectedScheduledVersion", true);
      recordDescriptor.addElement("when", true);
      recordDescriptor.addElement("effectiveAt", true);
      recordDescriptor.addElement("note", true);
      descriptor = recordDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return Objects2.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Array order matches descriptor indices; elements 2 and 4 are wrapped as nullable because
      // their fields may hold null.
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, ComposeUtils2.makeNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridges the untyped interface method; a value of any other type fails here with
      // ClassCastException.
      serialize(encoder, (PublishRequest) value);
    }

    public final void serialize(Encoder encoder, PublishRequest value) {
      // getClass() acts as a null check: a null encoder or value throws NullPointerException
      // before beginStructure opens any output.
      encoder.getClass();
      value.getClass();
      String note = value.note;
      String effectiveAt = value.effectiveAt;
      String when = value.when;
      Integer expectedScheduledVersion = value.expectedScheduledVersion;
      int expectedDraftRevision = value.expectedDraftRevision;
      int expectedOnlineVersion = value.expectedOnlineVersion;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
      // Each element is written only if defaults are requested or the value differs from its
      // default, so a request holding only defaults yields an empty structure in the normal case.
      if (output.shouldEncodeElementDefault(serialDescriptor) || expectedOnlineVersion != 0) {
        output.encodeIntElement(0, expectedOnlineVersion, serialDescriptor);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || expectedDraftRevision != -1) {
        output.encodeIntElement(1, expectedDraftRevision, serialDescriptor);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || expectedScheduledVersion != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, expectedScheduledVersion);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equal(when, "now")) {
        output.encodeStringElement(serialDescriptor, 3, when);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || effectiveAt != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, effectiveAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equal(note, "")) {
        output.encodeStringElement(serialDescriptor, 5, note);
      }

      // Closes the structure opened by beginStructure; it must come after the last element write.
      output.endStructure(serialDescriptor);
    }

    @Override
    public final PublishRequest deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // These starting values reach the constructor only for elements absent from the input, and
      // there the unset mask bits make it use its own defaults instead.
      String note = null;
      String effectiveAt = null;
      String when = null;
      Integer expectedScheduledVersion = null;
      int mask = 0;
      int expectedDraftRevision = 0;
      int expectedOnlineVersion = 0;

      // Elements may arrive in any order; the loop ends when decodeElementIndex returns -1.
      while(reading) {
        int index = input.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            expectedOnlineVersion = input.decodeIntElement(serialDescriptor, 0);
            mask |= 1;
            break;
          case 1:
            expectedDraftRevision = input.decodeIntElement(serialDescriptor, 1);
            mask |= 2;
            break;
          case 2:
            // The value read so far for this element is passed along with the nullable Int
            // serializer.
            expectedScheduledVersion = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, expectedScheduledVersion);
            mask |= 4;
            break;
          case 3:
            when = input.decodeStringElement(serialDescriptor, 3);
            mask |= 8;
            break;
          case 4:
            effectiveAt = (String)input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, effectiveAt);
            mask |= 16;
            break;
          case 5:
            note = input.decodeStringElement(serialDescriptor, 5);
            mask |= 32;
            break;
          // Any index outside 0 to 5 goes to ErrorReporter.reportUnknown, and no PublishRequest is
          // built.
          default:
            ErrorReporter.reportUnknown(index);
            return null;
        }
      }

      input.endStructure(serialDescriptor);
      // The mask lets the constructor tell an absent element from one read with a value, which
      // matters where the default differs from the local's start value, such as -1 against 0.
      return new PublishRequest(mask, expectedOnlineVersion, expectedDraftRevision, expectedScheduledVersion, when, effectiveAt, note);
    }
  }

    /**
     * Compares all six fields in declaration order and returns false at the first difference;
     * objects of any other type are never equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PublishRequest) {
                PublishRequest that = (PublishRequest)other;
                if (this.expectedOnlineVersion != that.expectedOnlineVersion) {
                    return false;
                }

                if (this.expectedDraftRevision != that.expectedDraftRevision) {
                    return false;
                }

                if (!Objects2.equal(this.expectedScheduledVersion, that.expectedScheduledVersion)) {
                    return false;
                }

                if (!Objects2.equal(this.when, that.when)) {
                    return false;
                }

                if (!Objects2.equal(this.effectiveAt, that.effectiveAt)) {
                    return false;
                }

                if (!Objects2.equal(this.note, that.note)) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31; a null expectedScheduledVersion or
     * effectiveAt contributes 0.
     */
    @Override
    public final int hashCode() {
        int onlineHash = Integer.hashCode(this.expectedOnlineVersion) * 31;
        int draftHash = Utils.combineHash(this.expectedDraftRevision, onlineHash, 31);
        Integer scheduled = this.expectedScheduledVersion;
        int whenHash = Utils.combineStringHash((draftHash + (scheduled == null ? 0 : scheduled.hashCode())) * 31, 31, this.when);
        String effective = this.effectiveAt;
        int effectiveHash = (whenHash + (effective != null ? effective.hashCode() : 0)) * 31;
        return this.note.hashCode() + effectiveHash;
    }

    /**
     * The builder starts from the two int fields and their labels, and the remaining fields are
     * appended in declaration order before the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder builder = Utils.newBuilder(this.expectedOnlineVersion, this.expectedDraftRevision, "PublishRequest(expectedOnlineVersion=", ", expectedDraftRevision=", ", expectedScheduledVersion=");
        return StringBuilderKt.appendAll(builder.append(this.expectedScheduledVersion).append(", when=").append(this.when).append(", effectiveAt="), this.effectiveAt, ", note=", this.note, ")");
    }
}
