/*
 * Holds an optional reason and note for a disable request and converts it to and from
 * kotlinx.serialization form. The nested $serializer singleton builds one SerialDescriptor with
 * two optional elements. It writes only the fields that are set, or both when output.z returns
 * true. On reading, it records which elements arrived in a bit mask, and the constructor uses that
 * mask to null out the absent ones. Companion.serializer hands out that same singleton.
 */
package wiki.zyue.timeline.shared.api.admin.shares;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Utils;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.i6;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

@SerializableClassTag
public final class DisableShareRequest {
  /**
   * Element 0 of the descriptor; stays null unless bit 1 is set in the constructor mask.
   */
  public final String reason;

  /**
   * Element 1 of the descriptor; kept only when mask bit 2 is set.
   */
  public final String note;

  // n is the bit mask of the fields that were present when deserialized
  public DisableShareRequest(int n, String reason, String note) {
    // Example: a mask of 2 keeps note and forces reason to null, even if a non-null reason
    // argument was passed.
    if ((n & 1) == 0) {
      this.reason = null;
    } else {
      this.reason = reason;
    }
    if ((n & 2) == 0) {
      this.note = null;
    } else {
      this.note = note;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof DisableShareRequest)) {
      return false;
    }
    DisableShareRequest disableShareRequest = (DisableShareRequest) obj;
    // Fields are compared in declaration order through KotlinIntrinsicsHelpers.h, and the method
    // stops at the first mismatch.
    if (!KotlinIntrinsicsHelpers.h(this.reason, disableShareRequest.reason)) {
      return false;
    }
    return KotlinIntrinsicsHelpers.h(this.note, disableShareRequest.note);
  }

  @Override
  public final int hashCode() {
    String reason = this.reason;
    // A null field hashes as 0; e.g. reason null and note "a" gives 0 * 31 + 97 = 97.
    int hash = (reason == null ? 0 : reason.hashCode()) * 31;
    String note = this.note;
    return hash + (note != null ? note.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return Utils.concat("DisableShareRequest(reason=", this.reason, ", note=", this.note, ")");
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return DisableShareRequest.$serializer.INSTANCE;
    }
  }
  @GeneratedSerializerTag
  public static final class $serializer implements ShortGeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it.
     */
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    private $serializer() {}

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (DisableShareRequest) obj);
    }

    static {
      // The count 2 must match the number of l calls below and the indices 0 and 1 used in
      // serialize and deserialize; the true flag is given to both fields, which the constructor
      // treats as optional.
      GeneratedSerialDescriptor gv = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.shares.DisableShareRequest", INSTANCE, 2);
      gv.l("reason", true);
      gv.l("note", true);
      descriptor = gv;
    }

    public final void serialize(Encoder encoder, DisableShareRequest disableShareRequest) {
      // Calling getClass() on a null argument throws NullPointerException, so both calls reject
      // null before anything is written.
      encoder.getClass();
      disableShareRequest.getClass();
      String note = disableShareRequest.note;
      String reason = disableShareRequest.reason;
      SerialDescriptor serialDescriptor = descriptor;
      ShortCompositeEncoder output = encoder.a(serialDescriptor);
      // A null field is skipped unless output.z returns true; the reader then leaves its bit
      // clear, so the round trip still yields null.
      if (output.z(serialDescriptor) || reason != null) {
        output.D(serialDescriptor, 0, StringSerializerRef.a, reason);
      }
      if (output.z(serialDescriptor) || note != null) {
        output.D(serialDescriptor, 1, StringSerializerRef.a, note);
      }
      output.b(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return KotlinIntrinsicsHelpers.l;
    }

    @Override
    public final KSerializer[] childSerializers() {
      StringSerializerRef stringSerializer = StringSerializerRef.a;
      // The order follows descriptor indices 0 and 1, so slot 0 belongs to reason and slot 1 to
      // note.
      return new KSerializer[]{i6.E0(stringSerializer), i6.E0(stringSerializer)};
    }

    @Override
    public final DisableShareRequest deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      IndexedElementDecoder input = decoder.a(serialDescriptor);
      int index;
      String reason = null;
      boolean needMoreElements = true;
      int element = 0;
      String note = null;
      // Elements are read in whatever order input.m reports them until it returns -1; a repeated
      // index passes the previous value back into input.q and sets the same bit again.
      while (needMoreElements) {
        index = input.m(serialDescriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              // Any other index goes to SerializerErrorHelpers.e and returns null without reaching input.b.
              SerializerErrorHelpers.e(index);
              return null;
            }
            note = (String) input.q(serialDescriptor, 1, StringSerializerRef.a, note);
            element |= 2;
          } else {
            reason = (String) input.q(serialDescriptor, 0, StringSerializerRef.a, reason);
            element |= 1;
          }
        } else {
          needMoreElements = false;
        }
      }
      input.b(serialDescriptor);
      // Example: a stream carrying only a note ends with element equal to 2, so the constructor
      // keeps note and sets reason to null.
      return new DisableShareRequest(element, reason, note);
    }
  }
  public static final Companion Companion = new Companion();
}
