/*
 * Pairs a changed list with a SecuritySettings value and converts them to and from serialized form
 * through the nested $serializer singleton. Both elements are required. deserialize builds a
 * two-bit mask of the elements it decoded, and the constructor calls
 * StateFactory.throwMissingFields unless both bits are set. The list's serializer is resolved from
 * slot 0 of the static lazySerializers array and is shared by childSerializers, deserialize and
 * serialize, while settings uses SecuritySettings.$serializer directly.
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
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerInitializer;
import unnamed.StateFactory;

@Serializable
public final class SecuritySaveResponse {
  public static final Companion Companion = new Companion();
  /**
   * Slot 0 is the changed list. Slot 1 is null because settings refers to
   * SecuritySettings.$serializer.INSTANCE directly.
   */
  public static final Lazy[] lazySerializers;
  public final SecuritySettings settings;
  public final List changed;

  static {
    SerializerInitializer initializer = new SerializerInitializer(11);
    lazySerializers = new Lazy[]{StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null};
  }

  /**
   * Bit 1 of seen marks changed and bit 2 marks settings. seen = 3 constructs normally; seen = 1
   * or 2 means one element was never decoded, and the call throws.
   */
  public SecuritySaveResponse(int seen, List changed, SecuritySettings settings) {
    if (3 != (seen & 3)) {
      StateFactory.throwMissingFields(seen, 3,
          SecuritySaveResponse.$serializer.INSTANCE.getDescriptor());
      // Ends the failing branch so neither final field stays unassigned. If throwMissingFields
      // returned, this would throw a NullPointerException.
      throw null;
    } else {
      this.changed = changed;
      this.settings = settings;
    }
  }

  @Override
  public final String toString() {
    return "SecuritySaveResponse(changed=" + this.changed + ", settings=" + this.settings + ")";
  }

  @Override
  public final int hashCode() {
    // Folds changed and then settings with multiplier 31, the same order equals compares them.
    // Both fields are dereferenced, so both must be non-null.
    int result = this.changed.hashCode();
    result = result * 31 + this.settings.hashCode();
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SecuritySaveResponse)) {
      return false;
    } else {
      SecuritySaveResponse response = (SecuritySaveResponse)other;
      if (!Objects2.equal(this.changed, response.changed)) {
        return false;
      } else {
        return Objects2.equal(this.settings, response.settings);
      }
    }
  }

  @Deprecated
  public static final class $serializer implements GeneratedSerializer {

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (SecuritySaveResponse)obj);
    }

    public static final SecuritySaveResponse.$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Order must match descriptor indexes: the list serializer at 0 and the settings serializer
      // at 1.
      return new KSerializer[]{
          (KSerializer) SecuritySaveResponse.lazySerializers[0].getValue(),
          SecuritySettings.$serializer.INSTANCE
      };
    }

    @Override
    public final SecuritySaveResponse deserialize(Decoder decoder) {
      Lazy[] lazySerializers = SecuritySaveResponse.lazySerializers;
      CompositeDecoder dec = decoder.beginStructure(descriptor);
      boolean shouldDecode = true;
      SerialDescriptor desc = descriptor;
      // Bit mask of decoded elements, checked later by the constructor. A duplicated element only
      // ORs the same bit again.
      int idx = 0;
      List changed = null;
      SecuritySettings settings = null;

      while (shouldDecode) {
        int bitMask;
        int i = dec.decodeElementIndex(desc);
        switch (i) {
          case 0:
            // The previously decoded list, or null on first sight, is passed along as the previous
            // value.
            changed = (List) dec.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), changed);
            bitMask = idx | 1;
            idx = bitMask;
            break;
          case 1:
            settings = (SecuritySettings) dec.decodeSerializableElement(desc, 1,
                SecuritySettings.$serializer.INSTANCE, settings);
            bitMask = idx | 2;
            idx = bitMask;
            break;
          case -1:
            shouldDecode = false;
            break;
          default:
            // Indexes other than 0, 1 and -1 go to ErrorReporter.reportUnknownIndex.
            ErrorReporter.reportUnknownIndex(i);
            return null;
        }
      }

      dec.endStructure(desc);
      return new SecuritySaveResponse(idx, changed, settings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, SecuritySaveResponse value) {
      CompositeEncoder output = encoder.beginStructure(descriptor);
      SerialDescriptor desc = descriptor;
      Lazy[] lazySerializers = SecuritySaveResponse.lazySerializers;
      List changed = value.changed;
      SecuritySettings settings = value.settings;
      // Both elements are written unconditionally, since neither has a default and the constructor
      // requires both on decode.
      output.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), changed);
      output.encodeSerializableElement(desc, 1, SecuritySettings.$serializer.INSTANCE, settings);
      output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return Objects2.EMPTY_SERIALIZERS;
    }

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      // The serial name is the fully qualified class name, with two elements. Both addElement
      // calls pass false, consistent with the required mask of 3.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.security.SecuritySaveResponse", serializer, 2);
      desc.addElement("changed", false);
      desc.addElement("settings", false);
      descriptor = desc;
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      // Always returns the single $serializer instance built in its static block.
      return (KSerializer) SecuritySaveResponse.$serializer.INSTANCE;
    }
  }
}
