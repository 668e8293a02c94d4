/*
 * Holds five values (an SmsTodayStats, a SecuritySettings, a list, the yourIp string and a long
 * revision) and converts them to and from serialized form through the nested $serializer
 * singleton. deserialize walks element indexes, records each decoded element as a bit in a mask,
 * then hands that mask to the mask-taking constructor. That constructor rejects input lacking any
 * of the first four elements and sets revision to 0 when it is absent. serialize writes the
 * elements in index order and may leave revision out when it is 0. The list's serializer comes
 * from the static lazySerializers array and is shared by childSerializers, deserialize and
 * serialize.
 */
package wiki.zyue.timeline.shared.api.admin.security;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerInitializer;
import unnamed.StateFactory;
import unnamed.StringSerializer;

@Serializable
public final class SecurityPageResponse {
  public static final Companion Companion = new Companion();
  /**
   * Indexed by serial element. Only slot 2 (logs) holds a Lazy; the other slots are null because
   * those elements use serializers referenced directly. All three serializer methods read
   * lazySerializers[2].getValue(), so they resolve the list serializer from the same Lazy.
   */
  public static final Lazy[] lazySerializers;
  public final String yourIp;
  public final long revision;
  public final SmsTodayStats today;
  public final SecuritySettings settings;
  public final List logs;

  static {
    SerializerInitializer initializer = new SerializerInitializer(10);
    lazySerializers = new Lazy[]{null, null,
        StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null, null};
  }

  /**
   * Bit n of seen is set when element n was decoded: today is bit 1, settings 2, logs 4, yourIp 8
   * and revision 16. Parameter order differs from element order, so callers must pass arguments by
   * position as deserialize does.
   */
  public SecurityPageResponse(int seen, SmsTodayStats today, SecuritySettings settings,
      List logs, String yourIp, long revision) {
    // 15 is 0b1111, the four required elements. For example, seen = 23 (16 | 7) lacks bit 8, so
    // yourIp counts as missing and the call throws, while seen = 15 or 31 passes.
    if (15 != (seen & 0xf)) {
      StateFactory.throwMissingFields(seen, 15,
          SecurityPageResponse.$serializer.INSTANCE.getDescriptor());
      // Ends the branch so the final fields are never left unassigned. If throwMissingFields ever
      // returned, throw null would raise a NullPointerException.
      throw null;
    } else {
      this.today = today;
      this.settings = settings;
      this.logs = logs;
      this.yourIp = yourIp;
      // Bit 16 is clear when revision was not decoded. Defaulting to 0L pairs with serialize,
      // which may omit a zero revision, so a zero value still survives a round trip.
      if ((seen & 16) == 0) {
        this.revision = 0L;
      } else {
        this.revision = revision;
      }
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SecurityPageResponse)) {
      return false;
    } else {
      SecurityPageResponse response = (SecurityPageResponse)other;
      if (!Objects2.equal(this.today, response.today)) {
        return false;
      } else if (!Objects2.equal(this.settings, response.settings)) {
        return false;
      } else if (!Objects2.equal(this.logs, response.logs)) {
        return false;
      } else if (!Objects2.equal(this.yourIp, response.yourIp)) {
        return false;
      } else {
        return this.revision == response.revision;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode of an int returns the int itself, so this starts from today.hashCode(). The
    // fields are then folded in element order with multiplier 31. Every reference field is
    // dereferenced, so all four must be non-null.
    int result = Integer.hashCode(this.today.hashCode());
    result = (result * 31 + this.settings.hashCode()) * 31 + this.logs.hashCode();
    result = result * 31 + this.yourIp.hashCode();
    result = result * 31 + Long.hashCode(this.revision);
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder()
        .append("SecurityPageResponse(")
        .append("today=");
    StringBuilder sb2 = sb.append(this.today)
        .append(", settings=")
        .append(this.settings)
        .append(", logs=")
        .append(this.logs)
        .append(", yourIp=")
        .append(this.yourIp)
        .append(", revision=");
    return sb2.append(this.revision)
        .append(")")
        .toString();
  }

  @Deprecated
  public static final class $serializer implements GeneratedSerializer {

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (SecurityPageResponse)obj);
    }

    public static final SecurityPageResponse.$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Positions must line up with descriptor indexes 0–4: two nested serializers, the lazily
      // resolved list serializer, then string and long.
      Lazy[] lazySerializers = SecurityPageResponse.lazySerializers;
      return new KSerializer[]{
          SmsTodayStats.$serializer.INSTANCE,
          SecuritySettings.$serializer.INSTANCE,
          (KSerializer) lazySerializers[2].getValue(),
          StringSerializer.INSTANCE,
          LongSerializer.INSTANCE
      };
    }

    @Override
    public final SecurityPageResponse deserialize(Decoder decoder) {
      Lazy[] lazySerializers = SecurityPageResponse.lazySerializers;
      CompositeDecoder dec = decoder.beginStructure(descriptor);
      boolean shouldDecode = true;
      SerialDescriptor desc = descriptor;
      // Despite its name, idx is the bit mask of decoded elements, not an index. It starts at 0 so
      // that any element never seen leaves its bit clear for the constructor check.
      int idx = 0;
      SmsTodayStats today = null;
      SecuritySettings settings = null;
      List logs = null;
      String yourIp = null;
      long revision = 0L;

      while (shouldDecode) {
        int bitMask;
        // Returns the next element index, or -1 once the structure is exhausted, which ends the
        // loop.
        int i = dec.decodeElementIndex(desc);
        switch (i) {
          case 0:
            // The current value is passed as the previous value. If an element appears twice,
            // OR-ing the same bit again leaves the mask unchanged.
            today = (SmsTodayStats) dec.decodeSerializableElement(desc, 0,
                SmsTodayStats.$serializer.INSTANCE, today);
            bitMask = idx | 1;
            idx = bitMask;
            break;
          case 1:
            settings = (SecuritySettings) dec.decodeSerializableElement(desc, 1,
                SecuritySettings.$serializer.INSTANCE, settings);
            bitMask = idx | 2;
            idx = bitMask;
            break;
          case 2:
            logs = (List) dec.decodeSerializableElement(desc, 2,
                (KSerializer) lazySerializers[2].getValue(), logs);
            bitMask = idx | 4;
            idx = bitMask;
            break;
          case 3:
            yourIp = dec.decodeStringElement(desc, 3);
            bitMask = idx | 8;
            idx = bitMask;
            break;
          case 4:
            revision = dec.decodeLongElement(desc, 4);
            bitMask = idx | 16;
            idx = bitMask;
            break;
          case -1:
            shouldDecode = false;
            break;
          default:
            // Any index outside 0–4 is handed to ErrorReporter.reportUnknownIndex.
            ErrorReporter.reportUnknownIndex(i);
            return null;
        }
      }

      dec.endStructure(desc);
      // Arguments follow the constructor's parameter order, not element order. Missing-field
      // validation happens inside the constructor, not here.
      return new SecurityPageResponse(idx, today, settings, logs, yourIp, revision);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, SecurityPageResponse value) {
      CompositeEncoder output = encoder.beginStructure(descriptor);
      SerialDescriptor desc = descriptor;
      Lazy[] lazySerializers = SecurityPageResponse.lazySerializers;
      SmsTodayStats today = value.today;
      SecuritySettings settings = value.settings;
      List logs = value.logs;
      String yourIp = value.yourIp;
      long revision = value.revision;
      output.encodeSerializableElement(desc, 0, SmsTodayStats.$serializer.INSTANCE, today);
      output.encodeSerializableElement(desc, 1, SecuritySettings.$serializer.INSTANCE, settings);
      output.encodeSerializableElement(desc, 2,
           (KSerializer) lazySerializers[2].getValue(), logs);
      output.encodeStringElement(desc, 3, yourIp);
      // The first four elements are always written. Revision is written when output.z(desc)
      // returns true or when the value is nonzero. When it is left out, decoding keeps bit 16
      // clear and the constructor restores 0.
      if (output.z(desc) || revision != 0L) {
        output.encodeLongElement(desc, 4, revision);
      }

      output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return Objects2.EMPTY_SERIALIZERS;
    }

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      // The serial name is the fully qualified class name. The order of the addElement calls fixes
      // the indexes 0–4 that every method above relies on.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.security.SecurityPageResponse", serializer, 5);
      desc.addElement("today", false);
      desc.addElement("settings", false);
      desc.addElement("logs", false);
      desc.addElement("yourIp", false);
      // Only revision is flagged true, which matches the constructor treating bit 16 as optional
      // with a default.
      desc.addElement("revision", true);
      descriptor = desc;
    }
  }

  public static final class Companion {
    /**
     * Always returns the one $serializer instance created in its static block.
     */
    public final KSerializer serializer() {
      return (KSerializer) SecurityPageResponse.$serializer.INSTANCE;
    }
  }
}
