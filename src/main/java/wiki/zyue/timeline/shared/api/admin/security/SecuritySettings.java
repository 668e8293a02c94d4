/*
 * Holds twenty settings values (eighteen ints, one boolean and one list) and converts them to and
 * from serialized form through the nested $serializer singleton. Element indexes 0–12 are required
 * and 13–19 are optional. deserialize records decoded elements in a bit mask, and the mask-taking
 * constructor throws unless bits 0–12 are all set, then fills each missing optional element with a
 * fixed default. serialize writes required elements unconditionally and an optional one only when
 * output.z(desc) is true or its value differs from that same default. The defaults in the
 * constructor and in serialize must therefore stay equal for values to survive a round trip.
 */
package wiki.zyue.timeline.shared.api.admin.security;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerInitializer;
import unnamed.StateFactory;

@Serializable
public final class SecuritySettings {
  public static final Companion Companion = new Companion();
  /**
   * Fields are declared in a different order from the serial elements. Indexes follow the
   * constructor and descriptor order, with smsCooldownSeconds at 0 through analyticsRetentionDays
   * at 12, then the seven optional ints 13–19 ending with deviceVersionRetentionDays. toString,
   * equals and hashCode all use that element order.
   */
  public final int requestLogRetentionDays;
  public final int analyticsRetentionDays;
  public final int shareLinkCodeFailuresPerHour;
  public final int shareAdminCodeFailuresPerHour;
  public final int serverErrorRetentionDays;
  public final int diagnosticsRetentionDays;
  public final int feedbackScreenshotRetentionDays;
  public final int usageRetentionDays;
  public final int deviceVersionRetentionDays;
  public final int smsCooldownSeconds;
  public final int smsPerPhoneDaily;
  public final int smsPerIpDaily;
  public final int smsDailyBudget;
  public final int otpTtlMinutes;
  public final int otpMaxAttempts;
  public final int smsBudgetAlertPercent;
  public final boolean registrationOpen;
  public final int apiKeyPerMinute;
  public final int adminSessionIdleMinutes;
  /**
   * The only non-scalar element, at index 10. It is encoded and decoded through
   * lazySerializers[10].
   */
  public final List adminIpAllowlist;
  /**
   * Twenty slots, one per element. Only slot 10, the allowlist, holds a Lazy; every scalar element
   * uses IntSerializer or BooleanSerializer directly.
   */
  public static final Lazy[] lazySerializers;

  static {
    SerializerInitializer initializer = new SerializerInitializer(12);
    lazySerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null,
        StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null, null,
        null, null, null, null, null, null, null};
  }

  /**
   * Parameters follow element order 0–19, and bit n of seen (value 1 << n) is set when element n
   * was decoded. deserialize is the caller that builds this mask.
   */
  public SecuritySettings(int seen, int smsCooldownSeconds, int smsPerPhoneDaily,
      int smsPerIpDaily, int smsDailyBudget, int otpTtlMinutes, int otpMaxAttempts,
      int smsBudgetAlertPercent, boolean registrationOpen, int apiKeyPerMinute,
      int adminSessionIdleMinutes, List adminIpAllowlist, int requestLogRetentionDays,
      int analyticsRetentionDays, int shareLinkCodeFailuresPerHour, int shareAdminCodeFailuresPerHour, int serverErrorRetentionDays, int diagnosticsRetentionDays,
      int feedbackScreenshotRetentionDays, int usageRetentionDays, int deviceVersionRetentionDays) {
    // 8191 is 2^13 − 1, covering required elements 0–12. For example, a mask lacking only
    // registrationOpen (bit 7, value 128) is 8063, which fails the check and throws.
    if (8191 != (seen & 8191)) {
      StateFactory.throwMissingFields(seen, 8191,
          SecuritySettings.$serializer.INSTANCE.getDescriptor());
      // Ends the failing branch so no final field is left unassigned. If throwMissingFields
      // returned, this would throw a NullPointerException.
      throw null;
    } else {
      this.smsCooldownSeconds = smsCooldownSeconds;
      this.smsPerPhoneDaily = smsPerPhoneDaily;
      this.smsPerIpDaily = smsPerIpDaily;
      this.smsDailyBudget = smsDailyBudget;
      this.otpTtlMinutes = otpTtlMinutes;
      this.otpMaxAttempts = otpMaxAttempts;
      this.smsBudgetAlertPercent = smsBudgetAlertPercent;
      this.registrationOpen = registrationOpen;
      this.apiKeyPerMinute = apiKeyPerMinute;
      this.adminSessionIdleMinutes = adminSessionIdleMinutes;
      this.adminIpAllowlist = adminIpAllowlist;
      this.requestLogRetentionDays = requestLogRetentionDays;
      this.analyticsRetentionDays = analyticsRetentionDays;
      // Bits 13–19 are the optional elements, and each clear bit takes a fixed default. For
      // example, seen = 16383 (8191 | 8192) keeps the passed shareLinkCodeFailuresPerHour but sets
      // shareAdminCodeFailuresPerHour 20, serverErrorRetentionDays 90, diagnosticsRetentionDays
      // 30, feedbackScreenshotRetentionDays 90, usageRetentionDays 180 and
      // deviceVersionRetentionDays 365.
      if ((seen & 8192) == 0) {
        // This 100 must equal the value serialize compares against before writing element 13, or
        // an omitted value would decode differently.
        this.shareLinkCodeFailuresPerHour = 100;
      } else {
        this.shareLinkCodeFailuresPerHour = shareLinkCodeFailuresPerHour;
      }

      if ((seen & 16384) == 0) {
        // Default for element 14. It must match the 20 that serialize compares against.
        this.shareAdminCodeFailuresPerHour = 20;
      } else {
        this.shareAdminCodeFailuresPerHour = shareAdminCodeFailuresPerHour;
      }
      if ((seen & 32768) == 0) {
        // Default for element 15. It must match the 90 that serialize compares against.
        this.serverErrorRetentionDays = 90;
      } else {
        this.serverErrorRetentionDays = serverErrorRetentionDays;
      }
      if ((seen & 65536) == 0) {
        // Default for element 16. It must match the 30 that serialize compares against.
        this.diagnosticsRetentionDays = 30;
      } else {
        this.diagnosticsRetentionDays = diagnosticsRetentionDays;
      }
      if ((seen & 131072) == 0) {
        // Default for element 17. It must match the 90 that serialize compares against.
        this.feedbackScreenshotRetentionDays = 90;
      } else {
        this.feedbackScreenshotRetentionDays = feedbackScreenshotRetentionDays;
      }
      if ((seen & 262144) == 0) {
        // Default for element 18. It must match the 180 that serialize compares against.
        this.usageRetentionDays = 180;
      } else {
        this.usageRetentionDays = usageRetentionDays;
      }

      if ((seen & 524288) == 0) {
        // Default for element 19, the last bit (524288 = 1 << 19). It must match the 365 that
        // serialize compares against.
        this.deviceVersionRetentionDays = 365;
      } else {
        this.deviceVersionRetentionDays = deviceVersionRetentionDays;
      }
    }
  }

  @Override
  public final String toString() {
    // Lists every field as name=value in element order, not declaration order.
    StringBuilder sb = new StringBuilder()
        .append("SecuritySettings(")
        .append("smsCooldownSeconds=");
    StringBuilder sb2 = sb.append(this.smsCooldownSeconds)
        .append(", smsPerPhoneDaily=")
        .append(this.smsPerPhoneDaily)
        .append(", smsPerIpDaily=")
        .append(this.smsPerIpDaily)
        .append(", smsDailyBudget=")
        .append(this.smsDailyBudget)
        .append(", otpTtlMinutes=")
        .append(this.otpTtlMinutes)
        .append(", otpMaxAttempts=")
        .append(this.otpMaxAttempts)
        .append(", smsBudgetAlertPercent=")
        .append(this.smsBudgetAlertPercent)
        .append(", registrationOpen=")
        .append(this.registrationOpen)
        .append(", apiKeyPerMinute=")
        .append(this.apiKeyPerMinute)
        .append(", adminSessionIdleMinutes=")
        .append(this.adminSessionIdleMinutes)
        .append(", adminIpAllowlist=")
        .append(this.adminIpAllowlist)
        .append(", requestLogRetentionDays=")
        .append(this.requestLogRetentionDays)
        .append(", analyticsRetentionDays=");
    return sb2.append(this.analyticsRetentionDays)
        .append(", shareLinkCodeFailuresPerHour=")
        .append(this.shareLinkCodeFailuresPerHour)
        .append(", shareAdminCodeFailuresPerHour=")
        .append(this.shareAdminCodeFailuresPerHour)
        .append(", serverErrorRetentionDays=")
        .append(this.serverErrorRetentionDays)
        .append(", diagnosticsRetentionDays=")
        .append(this.diagnosticsRetentionDays)
        .append(", feedbackScreenshotRetentionDays=")
        .append(this.feedbackScreenshotRetentionDays)
        .append(", usageRetentionDays=")
        .append(this.usageRetentionDays)
        .append(", deviceVersionRetentionDays=")
        .append(this.deviceVersionRetentionDays)
        .append(")")
        .toString();
  }

  @Override
  public final int hashCode() {
    // Folds all twenty fields in element order with multiplier 31. Integer.hashCode returns the
    // int unchanged, and Boolean.hashCode yields 1231 or 1237. adminIpAllowlist is dereferenced,
    // so it must be non-null.
    int result = Integer.hashCode(this.smsCooldownSeconds);
    result = result * 31 + Integer.hashCode(this.smsPerPhoneDaily);
    result = result * 31 + Integer.hashCode(this.smsPerIpDaily);
    result = result * 31 + Integer.hashCode(this.smsDailyBudget);
    result = result * 31 + Integer.hashCode(this.otpTtlMinutes);
    result = result * 31 + Integer.hashCode(this.otpMaxAttempts);
    result = result * 31 + Integer.hashCode(this.smsBudgetAlertPercent);
    result = result * 31 + Boolean.hashCode(this.registrationOpen);
    result = result * 31 + Integer.hashCode(this.apiKeyPerMinute);
    result = result * 31 + Integer.hashCode(this.adminSessionIdleMinutes);
    result = result * 31 + this.adminIpAllowlist.hashCode();
    result = result * 31 + Integer.hashCode(this.requestLogRetentionDays);
    result = result * 31 + Integer.hashCode(this.analyticsRetentionDays);
    result = result * 31 + Integer.hashCode(this.shareLinkCodeFailuresPerHour);
    result = result * 31 + Integer.hashCode(this.shareAdminCodeFailuresPerHour);
    result = result * 31 + Integer.hashCode(this.serverErrorRetentionDays);
    result = result * 31 + Integer.hashCode(this.diagnosticsRetentionDays);
    result = result * 31 + Integer.hashCode(this.feedbackScreenshotRetentionDays);
    result = result * 31 + Integer.hashCode(this.usageRetentionDays);
    result = result * 31 + Integer.hashCode(this.deviceVersionRetentionDays);
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SecuritySettings)) {
      return false;
    } else {
      SecuritySettings settings = (SecuritySettings)other;
      // Compares all twenty fields in element order and returns false at the first difference.
      // Scalars are compared by value and the allowlist through Objects2.equal.
      if (this.smsCooldownSeconds != settings.smsCooldownSeconds) {
        return false;
      } else if (this.smsPerPhoneDaily != settings.smsPerPhoneDaily) {
        return false;
      } else if (this.smsPerIpDaily != settings.smsPerIpDaily) {
        return false;
      } else if (this.smsDailyBudget != settings.smsDailyBudget) {
        return false;
      } else if (this.otpTtlMinutes != settings.otpTtlMinutes) {
        return false;
      } else if (this.otpMaxAttempts != settings.otpMaxAttempts) {
        return false;
      } else if (this.smsBudgetAlertPercent != settings.smsBudgetAlertPercent) {
        return false;
      } else if (this.registrationOpen != settings.registrationOpen) {
        return false;
      } else if (this.apiKeyPerMinute != settings.apiKeyPerMinute) {
        return false;
      } else if (this.adminSessionIdleMinutes != settings.adminSessionIdleMinutes) {
        return false;
      } else if (!Objects2.equal(this.adminIpAllowlist, settings.adminIpAllowlist)) {
        return false;
      } else if (this.requestLogRetentionDays != settings.requestLogRetentionDays) {
        return false;
      } else if (this.analyticsRetentionDays != settings.analyticsRetentionDays) {
        return false;
      } else if (this.shareLinkCodeFailuresPerHour != settings.shareLinkCodeFailuresPerHour) {
        return false;
      } else if (this.shareAdminCodeFailuresPerHour != settings.shareAdminCodeFailuresPerHour) {
        return false;
      } else if (this.serverErrorRetentionDays != settings.serverErrorRetentionDays) {
        return false;
      } else if (this.diagnosticsRetentionDays != settings.diagnosticsRetentionDays) {
        return false;
      } else if (this.feedbackScreenshotRetentionDays != settings.feedbackScreenshotRetentionDays) {
        return false;
      } else if (this.usageRetentionDays != settings.usageRetentionDays) {
        return false;
      } else {
        return this.deviceVersionRetentionDays == settings.deviceVersionRetentionDays;
      }
    }
  }

  @Deprecated
  public static final class $serializer implements GeneratedSerializer {

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (SecuritySettings)obj);
    }

    public static final SecuritySettings.$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Position n must be the serializer for element n: BooleanSerializer at 7, the lazily
      // resolved list serializer at 10, and IntSerializer everywhere else.
      return new KSerializer[]{(KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) BooleanSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) lazySerializers[10].getValue(), (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE};
    }

    @Override
    public final SecuritySettings deserialize(Decoder decoder) {
      Lazy[] lazySerializers = SecuritySettings.lazySerializers;
      CompositeDecoder dec = decoder.beginStructure(descriptor);
      boolean shouldDecode = true;
      SerialDescriptor desc = descriptor;
      // Bit mask of decoded elements, not an index. It grows up to 1 << 19 = 524288 and is handed
      // to the constructor for the required-bit check and default filling.
      int idx = 0;
      int smsCooldownSeconds = 0;
      int smsPerPhoneDaily = 0;
      int smsPerIpDaily = 0;
      int smsDailyBudget = 0;
      int otpTtlMinutes = 0;
      int otpMaxAttempts = 0;
      int smsBudgetAlertPercent = 0;
      boolean registrationOpen = false;
      int apiKeyPerMinute = 0;
      int adminSessionIdleMinutes = 0;
      List adminIpAllowlist = null;
      int requestLogRetentionDays = 0;
      int analyticsRetentionDays = 0;
      int shareLinkCodeFailuresPerHour = 0;
      int shareAdminCodeFailuresPerHour = 0;
      int serverErrorRetentionDays = 0;
      int diagnosticsRetentionDays = 0;
      int feedbackScreenshotRetentionDays = 0;
      int usageRetentionDays = 0;
      // Each local starts at 0, false or null. For an optional element left undecoded, the
      // constructor ignores this value and substitutes the default.
      int deviceVersionRetentionDays = 0;

      while (shouldDecode) {
        int bitMask;
        // Yields the next element index, or -1 when no elements remain.
        int i = dec.decodeElementIndex(desc);
        switch (i) {
          case 0:
            // Each int case decodes one value and ORs in 1 << index. A repeated element overwrites
            // the local, and its bit is already set.
            smsCooldownSeconds = dec.decodeIntElement(desc, 0);
            bitMask = idx | 1;
            idx = bitMask;
            break;
          case 1:
            smsPerPhoneDaily = dec.decodeIntElement(desc, 1);
            bitMask = idx | 2;
            idx = bitMask;
            break;
          case 2:
            smsPerIpDaily = dec.decodeIntElement(desc, 2);
            bitMask = idx | 4;
            idx = bitMask;
            break;
          case 3:
            smsDailyBudget = dec.decodeIntElement(desc, 3);
            bitMask = idx | 8;
            idx = bitMask;
            break;
          case 4:
            otpTtlMinutes = dec.decodeIntElement(desc, 4);
            bitMask = idx | 16;
            idx = bitMask;
            break;
          case 5:
            otpMaxAttempts = dec.decodeIntElement(desc, 5);
            bitMask = idx | 32;
            idx = bitMask;
            break;
          case 6:
            smsBudgetAlertPercent = dec.decodeIntElement(desc, 6);
            bitMask = idx | 64;
            idx = bitMask;
            break;
          case 7:
            registrationOpen = dec.decodeBooleanElement(desc, 7);
            bitMask = idx | 128;
            idx = bitMask;
            break;
          case 8:
            apiKeyPerMinute = dec.decodeIntElement(desc, 8);
            bitMask = idx | 256;
            idx = bitMask;
            break;
          case 9:
            adminSessionIdleMinutes = dec.decodeIntElement(desc, 9);
            bitMask = idx | 512;
            idx = bitMask;
            break;
          case 10:
            // The list collected so far, or null, is passed as the previous value to the list
            // serializer.
            adminIpAllowlist = (List) dec.decodeSerializableElement(desc, 10,
                (KSerializer) lazySerializers[10].getValue(), adminIpAllowlist);
            bitMask = idx | 1024;
            idx = bitMask;
            break;
          case 11:
            requestLogRetentionDays = dec.decodeIntElement(desc, 11);
            bitMask = idx | 2048;
            idx = bitMask;
            break;
          case 12:
            analyticsRetentionDays = dec.decodeIntElement(desc, 12);
            bitMask = idx | 4096;
            idx = bitMask;
            break;
          case 13:
            shareLinkCodeFailuresPerHour = dec.decodeIntElement(desc, 13);
            bitMask = idx | 8192;
            idx = bitMask;
            break;
          case 14:
            shareAdminCodeFailuresPerHour = dec.decodeIntElement(desc, 14);
            bitMask = idx | 16384;
            idx = bitMask;
            break;
          case 15:
            serverErrorRetentionDays = dec.decodeIntElement(desc, 15);
            bitMask = idx | 32768;
            idx = bitMask;
            break;
          case 16:
            diagnosticsRetentionDays = dec.decodeIntElement(desc, 16);
            bitMask = idx | 65536;
            idx = bitMask;
            break;
          case 17:
            feedbackScreenshotRetentionDays = dec.decodeIntElement(desc, 17);
            bitMask = idx | 131072;
            idx = bitMask;
            break;
          case 18:
            usageRetentionDays = dec.decodeIntElement(desc, 18);
            bitMask = idx | 262144;
            idx = bitMask;
            break;
          case 19:
            deviceVersionRetentionDays = dec.decodeIntElement(desc, 19);
            bitMask = idx | 524288;
            idx = bitMask;
            break;
          case -1:
            shouldDecode = false;
            break;
          default:
            // Any index outside 0–19 is passed to ErrorReporter.reportUnknownIndex.
            ErrorReporter.reportUnknownIndex(i);
            return null;
        }
      }

      dec.endStructure(desc);
      // Arguments go in constructor order, which equals element order. Missing-element checks and
      // defaults happen inside the constructor.
      return new SecuritySettings(idx, smsCooldownSeconds, smsPerPhoneDaily, smsPerIpDaily, smsDailyBudget, otpTtlMinutes, otpMaxAttempts, smsBudgetAlertPercent, registrationOpen, apiKeyPerMinute, adminSessionIdleMinutes, adminIpAllowlist, requestLogRetentionDays, analyticsRetentionDays, shareLinkCodeFailuresPerHour, shareAdminCodeFailuresPerHour, serverErrorRetentionDays, diagnosticsRetentionDays, feedbackScreenshotRetentionDays, usageRetentionDays, deviceVersionRetentionDays);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, SecuritySettings value) {
      CompositeEncoder output = encoder.beginStructure(descriptor);
      SerialDescriptor desc = descriptor;
      Lazy[] lazySerializers = SecuritySettings.lazySerializers;
      int smsCooldownSeconds = value.smsCooldownSeconds;
      int smsPerPhoneDaily = value.smsPerPhoneDaily;
      int smsPerIpDaily = value.smsPerIpDaily;
      int smsDailyBudget = value.smsDailyBudget;
      int otpTtlMinutes = value.otpTtlMinutes;
      int otpMaxAttempts = value.otpMaxAttempts;
      int smsBudgetAlertPercent = value.smsBudgetAlertPercent;
      boolean registrationOpen = value.registrationOpen;
      int apiKeyPerMinute = value.apiKeyPerMinute;
      int adminSessionIdleMinutes = value.adminSessionIdleMinutes;
      List adminIpAllowlist = value.adminIpAllowlist;
      int requestLogRetentionDays = value.requestLogRetentionDays;
      int analyticsRetentionDays = value.analyticsRetentionDays;

      // Only these two optional values are copied to locals; the remaining optional elements are
      // read straight from value in their conditions below.
      int shareLinkCodeFailuresPerHour = value.shareLinkCodeFailuresPerHour;
      int shareAdminCodeFailuresPerHour = value.shareAdminCodeFailuresPerHour;

      // Required int elements 0–12 go through output.p with arguments (index, value, descriptor),
      // unlike the encodeXxxElement calls, which take the descriptor first.
      output.p(0, smsCooldownSeconds, descriptor);
      output.p(1, smsPerPhoneDaily, descriptor);
      output.p(2, smsPerIpDaily, descriptor);
      output.p(3, smsDailyBudget, descriptor);
      output.p(4, otpTtlMinutes, descriptor);
      output.p(5, otpMaxAttempts, descriptor);
      output.p(6, smsBudgetAlertPercent, descriptor);
      // Element 7 is the only boolean. It is written with the descriptor-first argument order.
      output.encodeBooleanElement(descriptor, 7, registrationOpen);
      output.p(8, apiKeyPerMinute, descriptor);
      output.p(9, adminSessionIdleMinutes, descriptor);
      // Element 10 uses the same lazily resolved list serializer that deserialize uses.
      output.encodeSerializableElement(desc, 10,
           (KSerializer) lazySerializers[10].getValue(), adminIpAllowlist);
      output.p(11, requestLogRetentionDays, descriptor);
      output.p(12, analyticsRetentionDays, descriptor);
      // Optional elements are written only when they differ from their defaults, unless the format asks for defaults
      if (output.z(desc) || shareLinkCodeFailuresPerHour != 100) {
        output.p(13, shareLinkCodeFailuresPerHour, descriptor);
      }

      // For example, shareAdminCodeFailuresPerHour = 20 is skipped unless output.z(desc) is true.
      // On decode, bit 16384 then stays clear and the constructor restores 20.
      if (output.z(desc) || shareAdminCodeFailuresPerHour != 20) {
        output.p(14, shareAdminCodeFailuresPerHour, descriptor);
      }
      if (output.z(desc) || value.serverErrorRetentionDays != 90) {
        output.p(15, value.serverErrorRetentionDays, descriptor);
      }
      if (output.z(desc) || value.diagnosticsRetentionDays != 30) {
        output.p(16, value.diagnosticsRetentionDays, descriptor);
      }
      if (output.z(desc) || value.feedbackScreenshotRetentionDays != 90) {
        output.p(17, value.feedbackScreenshotRetentionDays, descriptor);
      }
      if (output.z(desc) || value.usageRetentionDays != 180) {
        output.p(18, value.usageRetentionDays, descriptor);
      }
      // The last optional element. 365 matches the constructor default for bit 524288.
      if (output.z(desc) || value.deviceVersionRetentionDays != 365) {
        output.p(19, value.deviceVersionRetentionDays, descriptor);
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
      // The serial name is the fully qualified class name, with twenty elements. The order of the
      // addElement calls fixes the indexes that childSerializers, deserialize, serialize and the
      // constructor mask all assume.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.security.SecuritySettings", serializer, 20);
      desc.addElement("smsCooldownSeconds", false);
      desc.addElement("smsPerPhoneDaily", false);
      desc.addElement("smsPerIpDaily", false);
      desc.addElement("smsDailyBudget", false);
      desc.addElement("otpTtlMinutes", false);
      desc.addElement("otpMaxAttempts", false);
      desc.addElement("smsBudgetAlertPercent", false);
      desc.addElement("registrationOpen", false);
      desc.addElement("apiKeyPerMinute", false);
      desc.addElement("adminSessionIdleMinutes", false);
      desc.addElement("adminIpAllowlist", false);
      desc.addElement("requestLogRetentionDays", false);
      desc.addElement("analyticsRetentionDays", false);
      // The first element flagged true. From here through index 19 every element is optional,
      // matching the constructor's default-filling bits 13–19.
      desc.addElement("shareLinkCodeFailuresPerHour", true);
      desc.addElement("shareAdminCodeFailuresPerHour", true);
      desc.addElement("serverErrorRetentionDays", true);
      desc.addElement("diagnosticsRetentionDays", true);
      desc.addElement("feedbackScreenshotRetentionDays", true);
      desc.addElement("usageRetentionDays", true);
      desc.addElement("deviceVersionRetentionDays", true);
      descriptor = desc;
    }
  }

  public static final class Companion {
    public final KSerializer serializer() {
      // Always returns the single $serializer instance built in its static block.
      return (KSerializer)SecuritySettings.$serializer.INSTANCE;
    }
  }
}
