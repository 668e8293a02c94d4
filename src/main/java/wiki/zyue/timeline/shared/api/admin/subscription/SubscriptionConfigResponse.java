/*
 * Describes the admin subscription configuration state: optional online version info, the required
 * online EntitlementConfig, an optional draft, an optional scheduled version and a list of issues.
 * The nested $serializer delegates nested elements to the $serializer instances of
 * ConfigVersionInfo, EntitlementConfig and DraftInfo. It takes the list serializer from the lazily
 * held entry at index 4 of issuesSerializers. Encoding always writes onlineConfig and writes the
 * others only when they differ from null or the empty list. Decoding tracks a mask whose bit 1 the
 * constructor requires.
 */
package wiki.zyue.timeline.shared.api.admin.subscription;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider;
import unnamed.StateFactory;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.EntitlementConfig;

@WithSerializer
public final class SubscriptionConfigResponse {
    /**
     * Elements 0 and 3 share the ConfigVersionInfo serializer; both default to null when absent.
     */
    public final ConfigVersionInfo online;
    public final EntitlementConfig onlineConfig;
    public final DraftInfo draft;
    public final ConfigVersionInfo scheduled;
    /**
     * A raw List that defaults to EmptyList.EMPTY when absent; the encoder skips it when it equals
     * that list.
     */
    public final List issues;

  // Only the issues element (index 4) needs a lazily created serializer.
  public static final Lazy[] issuesSerializers = new Lazy[]{null, null, null, null, StateFactory.createLazySerializer(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(6))};
  /**
   * Static entry point for obtaining the single serializer instance.
   */
  public static final Companion Companion = new Companion();

    public SubscriptionConfigResponse(int mask, ConfigVersionInfo online, EntitlementConfig onlineConfig, DraftInfo draft,
            ConfigVersionInfo scheduled, List issues) {
        // onlineConfig is required; the other fields take their defaults when missing from mask.
        if (2 != (mask & 2)) {
            StateFactory.throwMissingFields(mask, 2, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException if the call above returns, so a response
            // without onlineConfig is never completed.
            throw null;
        }
        // Example: input with only onlineConfig and issues gives mask 2 | 16 = 18, which passes
        // the check, and online, draft and scheduled become null.
        this.online = (mask & 1) == 0 ? null : online;
        this.onlineConfig = onlineConfig;
        this.draft = (mask & 4) == 0 ? null : draft;
        this.scheduled = (mask & 8) == 0 ? null : scheduled;
        this.issues = (mask & 0x10) == 0 ? EmptyList.EMPTY : issues;
    }

  public static final class Companion {
    public final KSerializer serializer() {
      return SubscriptionConfigResponse.$serializer.INSTANCE;
    }
  }

  @SerializerMarker
  public static final class $serializer implements ObjectSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Created before the static block, so RecordDescriptor receives a non-null serializer
     * reference.
     */
    public static final SubscriptionConfigResponse.$serializer INSTANCE = new SubscriptionConfigResponse.$serializer();

    private $serializer() {
    }

    static {
      // Only onlineConfig, at index 1, carries false, matching the single bit the constructor
      // demands.
      RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.subscription.SubscriptionConfigResponse", INSTANCE, 5);
      recordDescriptor.addElement("online", true);
      recordDescriptor.addElement("onlineConfig", false);
      recordDescriptor.addElement("draft", true);
      recordDescriptor.addElement("scheduled", true);
      recordDescriptor.addElement("issues", true);
      descriptor = recordDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return Objects2.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // The list serializer is taken from issuesSerializers[4] through getValue(), the same entry
      // serialize and deserialize use.
      Lazy[] serializers = SubscriptionConfigResponse.issuesSerializers;
      // Elements 0, 2 and 3 are wrapped as nullable, while onlineConfig and issues are not.
      return new KSerializer[]{ComposeUtils2.makeNullable(ConfigVersionInfo.$serializer.INSTANCE), EntitlementConfig.$serializer.INSTANCE, ComposeUtils2.makeNullable(DraftInfo.$serializer.INSTANCE), ComposeUtils2.makeNullable(ConfigVersionInfo.$serializer.INSTANCE), (KSerializer)serializers[4].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (SubscriptionConfigResponse) value);
    }

    public final void serialize(Encoder encoder, SubscriptionConfigResponse value) {
      encoder.getClass();
      value.getClass();
      ConfigVersionInfo online = value.online;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
      Lazy[] serializers = SubscriptionConfigResponse.issuesSerializers;
      if (output.shouldEncodeElementDefault(serialDescriptor) || online != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 0, ConfigVersionInfo.$serializer.INSTANCE, online);
      }

      EntitlementConfig.$serializer configSerializer = EntitlementConfig.$serializer.INSTANCE;
      EntitlementConfig onlineConfig = value.onlineConfig;
      List issues = value.issues;
      ConfigVersionInfo scheduled = value.scheduled;
      DraftInfo draft = value.draft;
      // onlineConfig is written unconditionally as the one required element, through the
      // non-nullable encode call.
      output.encodeSerializableElement(serialDescriptor, 1, configSerializer, onlineConfig);
      if (output.shouldEncodeElementDefault(serialDescriptor) || draft != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 2, DraftInfo.$serializer.INSTANCE, draft);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor) || scheduled != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 3, ConfigVersionInfo.$serializer.INSTANCE, scheduled);
      }

      // Skipped when equal to the default empty list unless defaults are requested, so a reader
      // then falls back to EmptyList.EMPTY.
      if (output.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equal(issues, EmptyList.EMPTY)) {
        output.encodeSerializableElement(serialDescriptor, 4, (KSerializer)serializers[4].getValue(), issues);
      }

      output.endStructure(serialDescriptor);
    }

    @Override
    public final SubscriptionConfigResponse deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = SubscriptionConfigResponse.issuesSerializers;
      boolean reading = true;
      EntitlementConfig onlineConfig = null;
      ConfigVersionInfo scheduled = null;
      ConfigVersionInfo online = null;
      DraftInfo draft = null;
      List issues = null;
      int mask = 0;

      // Elements may arrive in any order; -1 ends the loop, and each read ORs in bit 1 << index.
      while(reading) {
        int index = input.decodeElementIndex(serialDescriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                if (index != 3) {
                  if (index == 4) {
                    // A non-nullable decode for the list, matching childSerializers, where index 4
                    // is not wrapped as nullable.
                    issues = (List)input.decodeSerializableElement(serialDescriptor, 4, (KSerializer)serializers[4].getValue(), issues);
                    mask |= 16;
                  } else {
                    // An index outside 0 to 4 goes to ErrorReporter.reportUnknown, and nothing is
                    // constructed.
                    ErrorReporter.reportUnknown(index);
                    return null;
                  }
                } else {
                  scheduled = (ConfigVersionInfo)input.decodeNullableSerializableElement(serialDescriptor, 3, ConfigVersionInfo.$serializer.INSTANCE, scheduled);
                  mask |= 8;
                }
              } else {
                draft = (DraftInfo)input.decodeNullableSerializableElement(serialDescriptor, 2, DraftInfo.$serializer.INSTANCE, draft);
                mask |= 4;
              }
            } else {
              // A required element, so it uses decodeSerializableElement rather than the nullable
              // variant.
              onlineConfig = (EntitlementConfig)input.decodeSerializableElement(serialDescriptor, 1, EntitlementConfig.$serializer.INSTANCE, onlineConfig);
              mask |= 2;
            }
          } else {
            online = (ConfigVersionInfo)input.decodeNullableSerializableElement(serialDescriptor, 0, ConfigVersionInfo.$serializer.INSTANCE, online);
            mask |= 1;
          }
        } else {
          reading = false;
        }
      }

      input.endStructure(serialDescriptor);
      // Input lacking onlineConfig fails in this constructor call, after the whole structure has
      // been read.
      return new SubscriptionConfigResponse(mask, online, onlineConfig, draft, scheduled, issues);
    }
  }

    /**
     * Equal only to another SubscriptionConfigResponse whose five fields all match, compared in
     * declaration order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof SubscriptionConfigResponse) {
                SubscriptionConfigResponse that = (SubscriptionConfigResponse)other;
                if (!Objects2.equal(this.online, that.online)) {
                    return false;
                }

                if (!Objects2.equal(this.onlineConfig, that.onlineConfig)) {
                    return false;
                }

                if (!Objects2.equal(this.draft, that.draft)) {
                    return false;
                }

                if (!Objects2.equal(this.scheduled, that.scheduled)) {
                    return false;
                }

                if (!Objects2.equal(this.issues, that.issues)) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Computes ((((h(online)*31 + h(onlineConfig))*31 + h(draft))*31 + h(scheduled))*31 +
     * h(issues)), with 0 standing for a null online, draft or scheduled.
     */
    @Override
    public final int hashCode() {
        ConfigVersionInfo onlineInfo = this.online;
        int onlineHash = (onlineInfo == null ? 0 : onlineInfo.hashCode()) * 31;
        int configHash = (this.onlineConfig.hashCode() + onlineHash) * 31;
        DraftInfo draftInfo = this.draft;
        int draftHash = (configHash + (draftInfo == null ? 0 : draftInfo.hashCode())) * 31;
        ConfigVersionInfo scheduledInfo = this.scheduled;
        int scheduledHash = (draftHash + (scheduledInfo != null ? scheduledInfo.hashCode() : 0)) * 31;
        return this.issues.hashCode() + scheduledHash;
    }

    @Override
    public final String toString() {
        return "SubscriptionConfigResponse(online=" + this.online + ", onlineConfig=" + this.onlineConfig + ", draft=" + this.draft + ", scheduled=" + this.scheduled + ", issues=" + this.issues + ")";
    }
}
