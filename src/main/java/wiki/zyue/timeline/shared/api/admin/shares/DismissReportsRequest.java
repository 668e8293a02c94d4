/*
 * Carries one optional note for dismissing reports and converts it to and from
 * kotlinx.serialization form. Its $serializer singleton describes a single optional element and
 * writes the note only when it is non-null or output.z returns true. On reading, it sets mask bit
 * 1 when the note arrives, so the constructor keeps it; otherwise the note is null.
 * Companion.serializer returns that singleton.
 */
package wiki.zyue.timeline.shared.api.admin.shares;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ResourceUtils;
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
public final class DismissReportsRequest {
  public final String note;

  // n is the bit mask of the fields that were present when deserialized
  public DismissReportsRequest(int n, String note) {
    // With mask 0 the note argument is ignored, so a decoded request that carried no note always
    // has a null field.
    if ((n & 1) == 0) {
      this.note = null;
    } else {
      this.note = note;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof DismissReportsRequest)) {
      return false;
    }
    return KotlinIntrinsicsHelpers.h(this.note, ((DismissReportsRequest) obj).note);
  }

  @Override
  public final int hashCode() {
    String note = this.note;
    // A null note hashes to 0, matching equals, under which any two note-less requests are equal.
    if (note == null) {
      return 0;
    }
    return note.hashCode();
  }

  @Override
  public final String toString() {
    return ResourceUtils.concat("DismissReportsRequest(note=", this.note, ")");
  }

  public static final class Companion {
    public final KSerializer serializer() {
      return DismissReportsRequest.$serializer.INSTANCE;
    }
  }
  @GeneratedSerializerTag
  public static final class $serializer implements ShortGeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, and that block passes it to the
     * descriptor.
     */
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    private $serializer() {}

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (DismissReportsRequest) obj);
    }

    static {
      // The element count 1 matches the single l call; index 0 is the note in serialize,
      // childSerializers and deserialize alike.
      GeneratedSerialDescriptor gv = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.shares.DismissReportsRequest", INSTANCE, 1);
      gv.l("note", true);
      descriptor = gv;
    }

    public final void serialize(Encoder encoder, DismissReportsRequest dismissReportsRequest) {
      // getClass() throws NullPointerException on a null encoder or request before any output is
      // started.
      encoder.getClass();
      dismissReportsRequest.getClass();
      String note = dismissReportsRequest.note;
      SerialDescriptor serialDescriptor = descriptor;
      ShortCompositeEncoder output = encoder.a(serialDescriptor);
      // Omitting a null note loses nothing, because an absent element decodes back to null.
      if (output.z(serialDescriptor) || note != null) {
        output.D(serialDescriptor, 0, StringSerializerRef.a, note);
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
      return new KSerializer[]{i6.E0(StringSerializerRef.a)};
    }

    @Override
    public final DismissReportsRequest deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      IndexedElementDecoder input = decoder.a(serialDescriptor);
      int index;
      boolean needMoreElements = true;
      int element = 0;
      String note = null;
      // The loop runs until input.m returns -1; the note may arrive zero or more times, and each
      // read passes the prior value to input.q.
      while (needMoreElements) {
        index = input.m(serialDescriptor);
        if (index != -1) {
          if (index != 0) {
            // Any index other than -1 or 0 goes to SerializerErrorHelpers.e and returns null.
            SerializerErrorHelpers.e(index);
            return null;
          }
          note = (String) input.q(serialDescriptor, 0, StringSerializerRef.a, note);
          // Plain assignment is enough here because bit 1 is the only field bit this class uses.
          element = 1;
        } else {
          needMoreElements = false;
        }
      }
      input.b(serialDescriptor);
      // Example: an empty element stream leaves element at 0, which yields a request whose note is
      // null.
      return new DismissReportsRequest(element, note);
    }
  }
  public static final Companion Companion = new Companion();
}
