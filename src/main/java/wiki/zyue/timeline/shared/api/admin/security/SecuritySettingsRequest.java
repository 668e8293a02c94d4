/*
 * Carries a partial update of security and retention settings as twenty-two nullable values and
 * converts it to and from a kotlinx.serialization format. Decoding goes through the nested
 * serializer: it reads elements by index, records each index it saw in a bit mask, and passes that
 * mask to the constructor, which keeps only the values whose bits are set. Encoding writes each
 * value that is non-null, or every value when the format asks for defaults. Serial index order is
 * fixed by the descriptor built in the static block, and the constructor, decoder, encoder, child
 * serializer list, toString, hashCode and equals all follow that same order.
 */
package wiki.zyue.timeline.shared.api.admin.security;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;

/**
 * Every property is a nullable boxed type, so a request can leave any setting unset; null is the
 * only marker for "not given", and nothing in this class checks ranges or relations between
 * values.
 */
@Serializable
public final class SecuritySettingsRequest {
    /**
     * Holds the serializer accessor; callers reach the serializer through this instance without
     * creating a serializer themselves.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared here in a different order from their serial indexes; the index of each
     * value is its position in the descriptor and constructor, not its position in this list.
     */
    public final Integer adminSessionIdleMinutes;
    public final String adminIpAllowlist;
    public final Integer analyticsRetentionDays;
    public final Integer apiKeyPerMinute;
    /**
     * The only Long value, at serial index 16, so it alone uses LongSerializer in the encoder,
     * decoder and child list.
     */
    public final Long baseRevision;
    public final String idempotencyKey;
    public final Integer otpMaxAttempts;
    public final Integer otpTtlMinutes;
    public final Boolean registrationOpen;
    public final Integer requestLogRetentionDays;
    public final Integer serverErrorRetentionDays;
    public final Integer diagnosticsRetentionDays;
    public final Integer feedbackScreenshotRetentionDays;
    public final Integer usageRetentionDays;
    public final Integer deviceVersionRetentionDays;
    public final Integer shareAdminCodeFailuresPerHour;
    public final Integer shareLinkCodeFailuresPerHour;
    public final Integer smsBudgetAlertPercent;
    public final Integer smsCooldownSeconds;
    public final Integer smsDailyBudget;
    public final Integer smsPerIpDaily;
    public final Integer smsPerPhoneDaily;

    public static final class Companion {
        /**
         * Returns the shared singleton each time, so every caller uses the same serializer and
         * descriptor.
         */
        public final KSerializer serializer() {
            return SecuritySettingsRequest.$serializer.INSTANCE;
        }
    }

    // Each bit of seen marks a field that was present in the decoded input; absent fields stay null.
    public SecuritySettingsRequest(int seen, Integer smsCooldownSeconds, Integer smsPerPhoneDaily, Integer smsPerIpDaily, Integer smsDailyBudget, Integer otpTtlMinutes, Integer otpMaxAttempts, Integer smsBudgetAlertPercent, Boolean registrationOpen, Integer apiKeyPerMinute, Integer adminSessionIdleMinutes, String adminIpAllowlist, Integer requestLogRetentionDays, Integer analyticsRetentionDays, Integer shareLinkCodeFailuresPerHour, Integer shareAdminCodeFailuresPerHour, String idempotencyKey, Long baseRevision, Integer serverErrorRetentionDays, Integer diagnosticsRetentionDays, Integer feedbackScreenshotRetentionDays, Integer usageRetentionDays, Integer deviceVersionRetentionDays) {
        // Bit n of the mask belongs to serial index n, so 0x1 is index 0. For example, an input
        // holding only smsCooldownSeconds and baseRevision gives seen = 0x1 | 0x10000 = 0x10001,
        // and every other field ends up null.
        if ((seen & 0x1) == 0) {
            this.smsCooldownSeconds = null;
        } else {
            this.smsCooldownSeconds = smsCooldownSeconds;
        }
        if ((seen & 0x2) == 0) {
            this.smsPerPhoneDaily = null;
        } else {
            this.smsPerPhoneDaily = smsPerPhoneDaily;
        }
         if ((seen & 0x4) == 0) {
            this.smsPerIpDaily = null;
        } else {
            this.smsPerIpDaily = smsPerIpDaily;
        }
         if ((seen & 0x8) == 0) {
            this.smsDailyBudget = null;
        } else {
            this.smsDailyBudget = smsDailyBudget;
        }
         if ((seen & 0x10) == 0) {
            this.otpTtlMinutes = null;
        } else {
            this.otpTtlMinutes = otpTtlMinutes;
        }
         if ((seen & 0x20) == 0) {
            this.otpMaxAttempts = null;
        } else {
            this.otpMaxAttempts = otpMaxAttempts;
        }
         if ((seen & 0x40) == 0) {
            this.smsBudgetAlertPercent = null;
        } else {
            this.smsBudgetAlertPercent = smsBudgetAlertPercent;
        }
         if ((seen & 0x80) == 0) {
            this.registrationOpen = null;
        } else {
            this.registrationOpen = registrationOpen;
        }
         // 0x100 is bit 8, which matches apiKeyPerMinute at descriptor index 8; keep this bit in
         // line with the decoder case if elements are reordered.
         if ((seen & 0x100) == 0) {
            this.apiKeyPerMinute = null;
        } else {
            this.apiKeyPerMinute = apiKeyPerMinute;
        }
         if ((seen & 0x200) == 0) {
            this.adminSessionIdleMinutes = null;
        } else {
            this.adminSessionIdleMinutes = adminSessionIdleMinutes;
        }
         if ((seen & 0x400) == 0) {
            this.adminIpAllowlist = null;
        } else {
            this.adminIpAllowlist = adminIpAllowlist;
        }
         if ((seen & 0x800) == 0) {
            this.requestLogRetentionDays = null;
        } else {
            this.requestLogRetentionDays = requestLogRetentionDays;
        }
         if ((seen & 0x1000) == 0) {
            this.analyticsRetentionDays = null;
        } else {
            this.analyticsRetentionDays = analyticsRetentionDays;
        }
         if ((seen & 0x2000) == 0) {
            this.shareLinkCodeFailuresPerHour = null;
        } else {
            this.shareLinkCodeFailuresPerHour = shareLinkCodeFailuresPerHour;
        }
         if ((seen & 0x4000) == 0) {
            this.shareAdminCodeFailuresPerHour = null;
        } else {
            this.shareAdminCodeFailuresPerHour = shareAdminCodeFailuresPerHour;
        }
         // Bit 15 belongs to idempotencyKey, one of the two String values; like the others it is
         // null when the bit is clear, whatever the argument holds.
         if ((seen & 0x8000) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
         if ((seen & 0x10000) == 0) {
            this.baseRevision = null;
        } else {
            this.baseRevision = baseRevision;
        }
         if ((seen & 0x20000) == 0) {
            this.serverErrorRetentionDays = null;
        } else {
            this.serverErrorRetentionDays = serverErrorRetentionDays;
        }
         if ((seen & 0x40000) == 0) {
            this.diagnosticsRetentionDays = null;
        } else {
            this.diagnosticsRetentionDays = diagnosticsRetentionDays;
        }
         if ((seen & 0x80000) == 0) {
            this.feedbackScreenshotRetentionDays = null;
        } else {
            this.feedbackScreenshotRetentionDays = feedbackScreenshotRetentionDays;
        }
         if ((seen & 0x100000) == 0) {
            this.usageRetentionDays = null;
        } else {
            this.usageRetentionDays = usageRetentionDays;
        }
         // 0x200000 is bit 21, the highest index, so a mask from a full decode with all elements
         // present is 0x3FFFFF.
         if ((seen & 0x200000) == 0) {
            this.deviceVersionRetentionDays = null;
        } else {
            this.deviceVersionRetentionDays = deviceVersionRetentionDays;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so the singleton exists when the descriptor is built
         * from it; moving this line below the static block would pass null to the descriptor
         * constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned exactly once, at the end of the static block, after all twenty-two elements
         * have been added.
         */
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; an object of any other class fails the cast with
            // ClassCastException before any output is written.
            serialize(encoder, (SecuritySettingsRequest) o);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Each entry's position equals its element index, and each is made nullable, so a null
            // value can be written and read. kotlinx.serialization takes the element descriptors
            // from this array, so a wrong type or order here breaks decoding for that index.
            return new KSerializer[]{ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(BooleanSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE)
        };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return Objects2.EMPTY;
        }

        /**
         * Reads elements in whatever order the decoder reports them until it signals the end, then
         * builds the request from the collected values and the seen mask.
         */
        public SecuritySettingsRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            // Seen mask; it starts at zero and gains one bit per element index read, using the
            // same bit layout the constructor tests.
            int i = 0;
            // Set only by the end-of-structure index and tested after the switch, because a break
            // inside a case leaves only the switch and not the loop.
            boolean decodeDone = false;
            // Every path that reads elements must end this structure; the loop returns early only
            // on an unknown index.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Each local starts as null, so an element never read stays null even apart from the
            // mask.
            Integer smsCooldownSeconds = null;
            Integer smsPerPhoneDaily = null;
            Integer smsPerIpDaily = null;
            Integer smsDailyBudget = null;
            Integer otpTtlMinutes = null;
            Integer otpMaxAttempts = null;
            Integer smsBudgetAlertPercent = null;
            Boolean registrationOpen = null;
            Integer apiKeyPerMinute = null;
            Integer adminSessionIdleMinutes = null;
            String adminIpAllowlist = null;
            Integer requestLogRetentionDays = null;
            Integer analyticsRetentionDays = null;
            Integer shareLinkCodeFailuresPerHour = null;
            Integer shareAdminCodeFailuresPerHour = null;
            String idempotencyKey = null;
            Long baseRevision = null;
            Integer serverErrorRetentionDays = null;
            Integer diagnosticsRetentionDays = null;
            Integer feedbackScreenshotRetentionDays = null;
            Integer usageRetentionDays = null;
            Integer deviceVersionRetentionDays = null;
            while (true) {
                // Yields the next element index, or -1 when the structure has no more elements; a
                // format may report indexes in any order and may skip optional ones.
                int floorAtLeast = beginStructure.decodeElementIndex(serialDescriptor);
                switch (floorAtLeast) {
                    case 0: {
                        // The bit is set before the value is read, so an element given explicitly
                        // as null still counts as seen; the constructor then stores that null.
                        i |= 0x1;
                        // The current local is passed as the previous value, so if the format
                        // reports the same index twice the later read is the one kept.
                        smsCooldownSeconds = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, smsCooldownSeconds);
                        break;
                    }
                    case 1: {
                        i |= 0x2;
                        smsPerPhoneDaily = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, smsPerPhoneDaily);
                        break;
                    }
                    case 2: {
                        i |= 0x4;
                        smsPerIpDaily = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, smsPerIpDaily);
                        break;
                    }
                    case 3: {
                        i |= 0x8;
                        smsDailyBudget = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, smsDailyBudget);
                        break;
                    }
                    case 4: {
                        i |= 0x10;
                        otpTtlMinutes = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, otpTtlMinutes);
                        break;
                    }
                    case 5: {
                        i |= 0x20;
                        otpMaxAttempts = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, otpMaxAttempts);
                        break;
                    }
                    case 6: {
                        i |= 0x40;
                        smsBudgetAlertPercent = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, smsBudgetAlertPercent);
                        break;
                    }
                    case 7: {
                        i |= 0x80;
                        registrationOpen = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, registrationOpen);
                        break;
                    }
                    case 8: {
                        i |= 0x100;
                        apiKeyPerMinute = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, apiKeyPerMinute);
                        break;
                    }
                    case 9: {
                        i |= 0x200;
                        adminSessionIdleMinutes = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, adminSessionIdleMinutes);
                        break;
                    }
                    case 10: {
                        i |= 0x400;
                        adminIpAllowlist = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, adminIpAllowlist);
                        break;
                    }
                    case 11: {
                        i |= 0x800;
                        requestLogRetentionDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, requestLogRetentionDays);
                        break;
                    }
                    case 12: {
                        i |= 0x1000;
                        analyticsRetentionDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, analyticsRetentionDays);
                        break;
                    }
                    case 13: {
                        i |= 0x2000;
                        shareLinkCodeFailuresPerHour = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, shareLinkCodeFailuresPerHour);
                        break;
                    }
                    case 14: {
                        i |= 0x4000;
                        shareAdminCodeFailuresPerHour = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, shareAdminCodeFailuresPerHour);
                        break;
                    }
                    case 15: {
                        i |= 0x8000;
                        idempotencyKey = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, idempotencyKey);
                        break;
                    }
                    case 16: {
                        // 0x10000 is bit 16; the value is read with LongSerializer and cast to
                        // Long, which must agree with the child serializer at this position.
                        i |= 0x10000;
                        baseRevision = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, LongSerializer.INSTANCE, baseRevision);
                        break;
                    }
                    case 17: {
                        i |= 0x20000;
                        serverErrorRetentionDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, serverErrorRetentionDays);
                        break;
                    }
                    case 18: {
                        i |= 0x40000;
                        diagnosticsRetentionDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, diagnosticsRetentionDays);
                        break;
                    }
                    case 19: {
                        i |= 0x80000;
                        feedbackScreenshotRetentionDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, feedbackScreenshotRetentionDays);
                        break;
                    }
                    case 20: {
                        i |= 0x100000;
                        usageRetentionDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, usageRetentionDays);
                        break;
                    }
                    case 21: {
                        i |= 0x200000;
                        deviceVersionRetentionDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, IntSerializer.INSTANCE, deviceVersionRetentionDays);
                        break;
                    }
                    // -1 is the end-of-structure index returned once all present elements have
                    // been read.
                    case -1: {
                        decodeDone = true;
                        break;
                    }
                    default: {
                        // Any index outside 0 through 21 is passed to ErrorReporter; if that call
                        // returns, the method returns null without ending the structure or
                        // building a request.
                        ErrorReporter.reportUnknownIndex(floorAtLeast);
                        return null;
                    }
                }
                // Leaves the loop only after the end index; every element case falls through to
                // another read.
                if (decodeDone) break;
            }
            // Ends the structure with the same descriptor it was begun with, before the request is
            // built.
            beginStructure.endStructure(serialDescriptor);
            // Arguments follow serial index order, matching the constructor parameters, so the
            // mask bits line up with the values they guard.
            return new SecuritySettingsRequest(i, smsCooldownSeconds, smsPerPhoneDaily, smsPerIpDaily, smsDailyBudget, otpTtlMinutes, otpMaxAttempts, smsBudgetAlertPercent, registrationOpen, apiKeyPerMinute, adminSessionIdleMinutes, adminIpAllowlist, requestLogRetentionDays, analyticsRetentionDays, shareLinkCodeFailuresPerHour, shareAdminCodeFailuresPerHour, idempotencyKey, baseRevision, serverErrorRetentionDays, diagnosticsRetentionDays, feedbackScreenshotRetentionDays, usageRetentionDays, deviceVersionRetentionDays);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block; every instance shares it.
            return descriptor;
        }

        /**
         * Writes elements in index order from 0 to 21, skipping null values unless the format asks
         * for defaults to be written.
         */
        public void serialize(Encoder encoder, SecuritySettingsRequest instance) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // A null value is skipped unless the format wants defaults encoded. Skipping is
            // lossless, since a missing element decodes back to null: a request with only
            // otpMaxAttempts = 3 writes index 5 alone and decodes to the same values.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.smsCooldownSeconds != null) {
                // Written through a nullable writer, so when the format forces defaults a null is
                // emitted as an explicit null rather than being dropped.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, instance.smsCooldownSeconds);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.smsPerPhoneDaily != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, instance.smsPerPhoneDaily);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.smsPerIpDaily != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, instance.smsPerIpDaily);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.smsDailyBudget != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, instance.smsDailyBudget);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.otpTtlMinutes != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, instance.otpTtlMinutes);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.otpMaxAttempts != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, instance.otpMaxAttempts);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.smsBudgetAlertPercent != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, instance.smsBudgetAlertPercent);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.registrationOpen != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, instance.registrationOpen);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.apiKeyPerMinute != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, instance.apiKeyPerMinute);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.adminSessionIdleMinutes != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, instance.adminSessionIdleMinutes);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.adminIpAllowlist != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, instance.adminIpAllowlist);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.requestLogRetentionDays != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, instance.requestLogRetentionDays);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.analyticsRetentionDays != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, instance.analyticsRetentionDays);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.shareLinkCodeFailuresPerHour != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, IntSerializer.INSTANCE, instance.shareLinkCodeFailuresPerHour);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.shareAdminCodeFailuresPerHour != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, instance.shareAdminCodeFailuresPerHour);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.idempotencyKey != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, instance.idempotencyKey);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.baseRevision != null) {
                // baseRevision uses LongSerializer here and in the decoder; changing its type
                // needs both places and the child list changed together.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, LongSerializer.INSTANCE, instance.baseRevision);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.serverErrorRetentionDays != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, instance.serverErrorRetentionDays);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.diagnosticsRetentionDays != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, instance.diagnosticsRetentionDays);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.feedbackScreenshotRetentionDays != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, instance.feedbackScreenshotRetentionDays);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.usageRetentionDays != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, instance.usageRetentionDays);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || instance.deviceVersionRetentionDays != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 21, IntSerializer.INSTANCE, instance.deviceVersionRetentionDays);
            }
            // Closes the structure opened above; formats may hold output until this call.
            beginStructure.endStructure(serialDescriptor);
        }

        static {
            // Names the structure by its full class name and fixes its size at twenty-two
            // elements; adding more elements than this count is not allowed by the descriptor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.security.SecuritySettingsRequest", INSTANCE, 22);
            // The second argument marks the element as optional, so a decoder accepts input where
            // it is absent; the order of these calls defines the element indexes.
            generatedDescriptor.addElement("smsCooldownSeconds", true);
            generatedDescriptor.addElement("smsPerPhoneDaily", true);
            generatedDescriptor.addElement("smsPerIpDaily", true);
            generatedDescriptor.addElement("smsDailyBudget", true);
            generatedDescriptor.addElement("otpTtlMinutes", true);
            generatedDescriptor.addElement("otpMaxAttempts", true);
            generatedDescriptor.addElement("smsBudgetAlertPercent", true);
            generatedDescriptor.addElement("registrationOpen", true);
            generatedDescriptor.addElement("apiKeyPerMinute", true);
            generatedDescriptor.addElement("adminSessionIdleMinutes", true);
            generatedDescriptor.addElement("adminIpAllowlist", true);
            // The annotation is attached to the element added just before it, adminIpAllowlist at
            // index 10, so it must stay directly after that addElement call.
            generatedDescriptor.pushAnnotation(new AdminIpAllowlistAnnotation());
            generatedDescriptor.addElement("requestLogRetentionDays", true);
            generatedDescriptor.addElement("analyticsRetentionDays", true);
            generatedDescriptor.addElement("shareLinkCodeFailuresPerHour", true);
            generatedDescriptor.addElement("shareAdminCodeFailuresPerHour", true);
            generatedDescriptor.addElement("idempotencyKey", true);
            generatedDescriptor.addElement("baseRevision", true);
            generatedDescriptor.addElement("serverErrorRetentionDays", true);
            generatedDescriptor.addElement("diagnosticsRetentionDays", true);
            generatedDescriptor.addElement("feedbackScreenshotRetentionDays", true);
            generatedDescriptor.addElement("usageRetentionDays", true);
            generatedDescriptor.addElement("deviceVersionRetentionDays", true);
            // Published only after every element has been added, so the serializer never hands out
            // a half-built descriptor.
            descriptor = generatedDescriptor;
        }
    }

    @Override
    public String toString() {
        // Lists all values in serial index order; null values appear as the text null.
        return "SecuritySettingsRequest(smsCooldownSeconds=" + (smsCooldownSeconds) + ", smsPerPhoneDaily=" + (smsPerPhoneDaily) + ", smsPerIpDaily=" + (smsPerIpDaily) + ", smsDailyBudget=" + (smsDailyBudget) + ", otpTtlMinutes=" + (otpTtlMinutes) + ", otpMaxAttempts=" + (otpMaxAttempts) + ", smsBudgetAlertPercent=" + (smsBudgetAlertPercent) + ", registrationOpen=" + (registrationOpen) + ", apiKeyPerMinute=" + (apiKeyPerMinute) + ", adminSessionIdleMinutes=" + (adminSessionIdleMinutes) + ", adminIpAllowlist=" + (adminIpAllowlist) + ", requestLogRetentionDays=" + (requestLogRetentionDays) + ", analyticsRetentionDays=" + (analyticsRetentionDays) + ", shareLinkCodeFailuresPerHour=" + (shareLinkCodeFailuresPerHour) + ", shareAdminCodeFailuresPerHour=" + (shareAdminCodeFailuresPerHour) + ", idempotencyKey=" + (idempotencyKey) + ", baseRevision=" + (baseRevision) + ", serverErrorRetentionDays=" + (serverErrorRetentionDays) + ", diagnosticsRetentionDays=" + (diagnosticsRetentionDays) + ", feedbackScreenshotRetentionDays=" + (feedbackScreenshotRetentionDays) + ", usageRetentionDays=" + (usageRetentionDays) + ", deviceVersionRetentionDays=" + (deviceVersionRetentionDays) + ")";
    }

    @Override
    public int hashCode() {
        // Folds the values in serial index order with a multiplier of 31, counting null as 0. With
        // every value null the result is 0; with only deviceVersionRetentionDays = 7 it is 7, and
        // with only usageRetentionDays = 7 it is 7 × 31 = 217. Overflow wraps around silently.
        int i = 0 + (smsCooldownSeconds == null ? 0 : smsCooldownSeconds.hashCode());
        i *= 31;
        i += (smsPerPhoneDaily == null ? 0 : smsPerPhoneDaily.hashCode());
        i *= 31;
        i += (smsPerIpDaily == null ? 0 : smsPerIpDaily.hashCode());
        i *= 31;
        i += (smsDailyBudget == null ? 0 : smsDailyBudget.hashCode());
        i *= 31;
        i += (otpTtlMinutes == null ? 0 : otpTtlMinutes.hashCode());
        i *= 31;
        i += (otpMaxAttempts == null ? 0 : otpMaxAttempts.hashCode());
        i *= 31;
        i += (smsBudgetAlertPercent == null ? 0 : smsBudgetAlertPercent.hashCode());
        i *= 31;
        i += (registrationOpen == null ? 0 : registrationOpen.hashCode());
        i *= 31;
        i += (apiKeyPerMinute == null ? 0 : apiKeyPerMinute.hashCode());
        i *= 31;
        i += (adminSessionIdleMinutes == null ? 0 : adminSessionIdleMinutes.hashCode());
        i *= 31;
        i += (adminIpAllowlist == null ? 0 : adminIpAllowlist.hashCode());
        i *= 31;
        i += (requestLogRetentionDays == null ? 0 : requestLogRetentionDays.hashCode());
        i *= 31;
        i += (analyticsRetentionDays == null ? 0 : analyticsRetentionDays.hashCode());
        i *= 31;
        i += (shareLinkCodeFailuresPerHour == null ? 0 : shareLinkCodeFailuresPerHour.hashCode());
        i *= 31;
        i += (shareAdminCodeFailuresPerHour == null ? 0 : shareAdminCodeFailuresPerHour.hashCode());
        i *= 31;
        i += (idempotencyKey == null ? 0 : idempotencyKey.hashCode());
        i *= 31;
        i += (baseRevision == null ? 0 : baseRevision.hashCode());
        i *= 31;
        i += (serverErrorRetentionDays == null ? 0 : serverErrorRetentionDays.hashCode());
        i *= 31;
        i += (diagnosticsRetentionDays == null ? 0 : diagnosticsRetentionDays.hashCode());
        i *= 31;
        i += (feedbackScreenshotRetentionDays == null ? 0 : feedbackScreenshotRetentionDays.hashCode());
        i *= 31;
        i += (usageRetentionDays == null ? 0 : usageRetentionDays.hashCode());
        i *= 31;
        i += (deviceVersionRetentionDays == null ? 0 : deviceVersionRetentionDays.hashCode());
        // Uses the same twenty-two values that equals compares, so two requests that are equal
        // also have equal hash codes.
        return i;
    }

    @Override
    public boolean equals(Object other) {
        // A request is always equal to itself; this skips the field comparisons for that case.
        if (this == other) return true;
        // Returns false for null and for any object that is not a SecuritySettingsRequest.
        if (!(other instanceof SecuritySettingsRequest)) return false;
        SecuritySettingsRequest request = (SecuritySettingsRequest) other;
        // Compares values in serial index order and returns false at the first pair that differs.
        if (!Objects2.equal(smsCooldownSeconds, request.smsCooldownSeconds)) return false;
        if (!Objects2.equal(smsPerPhoneDaily, request.smsPerPhoneDaily)) return false;
        if (!Objects2.equal(smsPerIpDaily, request.smsPerIpDaily)) return false;
        if (!Objects2.equal(smsDailyBudget, request.smsDailyBudget)) return false;
        if (!Objects2.equal(otpTtlMinutes, request.otpTtlMinutes)) return false;
        if (!Objects2.equal(otpMaxAttempts, request.otpMaxAttempts)) return false;
        if (!Objects2.equal(smsBudgetAlertPercent, request.smsBudgetAlertPercent)) return false;
        if (!Objects2.equal(registrationOpen, request.registrationOpen)) return false;
        if (!Objects2.equal(apiKeyPerMinute, request.apiKeyPerMinute)) return false;
        if (!Objects2.equal(adminSessionIdleMinutes, request.adminSessionIdleMinutes)) return false;
        if (!Objects2.equal(adminIpAllowlist, request.adminIpAllowlist)) return false;
        if (!Objects2.equal(requestLogRetentionDays, request.requestLogRetentionDays)) return false;
        if (!Objects2.equal(analyticsRetentionDays, request.analyticsRetentionDays)) return false;
        if (!Objects2.equal(shareLinkCodeFailuresPerHour, request.shareLinkCodeFailuresPerHour)) return false;
        if (!Objects2.equal(shareAdminCodeFailuresPerHour, request.shareAdminCodeFailuresPerHour)) return false;
        if (!Objects2.equal(idempotencyKey, request.idempotencyKey)) return false;
        if (!Objects2.equal(baseRevision, request.baseRevision)) return false;
        if (!Objects2.equal(serverErrorRetentionDays, request.serverErrorRetentionDays)) return false;
        if (!Objects2.equal(diagnosticsRetentionDays, request.diagnosticsRetentionDays)) return false;
        if (!Objects2.equal(feedbackScreenshotRetentionDays, request.feedbackScreenshotRetentionDays)) return false;
        if (!Objects2.equal(usageRetentionDays, request.usageRetentionDays)) return false;
        if (!Objects2.equal(deviceVersionRetentionDays, request.deviceVersionRetentionDays)) return false;
        // Reached only when all twenty-two pairs compared equal.
        return true;
    }
}
