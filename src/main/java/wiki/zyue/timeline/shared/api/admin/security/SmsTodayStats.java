/*
 * Holds the day's SMS counters and limits: sent, budget, alert percent, four blocked-by-reason
 * counts, failures and an optional top blocked IP. It comes with a kotlinx.serialization
 * serializer. Deserialization reads elements by index into locals, marks each in the seen bitmask,
 * and calls the bitmask constructor. That constructor insists on all eight numeric fields and sets
 * topBlockedIp to null when its bit is missing. Serialization writes the numbers in index order
 * and writes topBlockedIp only when it is non-null or the encoder asks for defaults, so the
 * descriptor's element order is the contract shared by both directions.
 */
package wiki.zyue.timeline.shared.api.admin.security;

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
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsTodayStats {
    public static final Companion Companion = new Companion();
    /**
     * budget and alertPercent are ints; every counter field is a long.
     */
    public final int alertPercent;
    public final int budget;
    public final long blockedBudget;
    public final long blockedCooldown;
    public final long blockedIpLimit;
    public final long blockedPhoneLimit;
    public final long failed;
    public final long sent;
    public final String topBlockedIp;

    // seen: bitmask of the fields read by the serializer; only topBlockedIp is optional
    public SmsTodayStats(
        int seen,
        long sent,
        int budget,
        int alertPercent,
        long blockedCooldown,
        long blockedPhoneLimit,
        long blockedIpLimit,
        long blockedBudget,
        long failed,
        String topBlockedIp
    ) {
        // Bits 1 through 128 cover the eight numeric fields in index order 0 to 7, summing to 255
        // = 0xff. Bit 256 (0x100) is topBlockedIp and lies outside the mask. For example, a record
        // missing failed leaves seen at 127, and 127 & 255 = 127, not 255, so construction stops.
        if (255 != (seen & 0xff)) {
            MissingFields.throwMissingFields(seen, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sent = sent;
        this.budget = budget;
        this.alertPercent = alertPercent;
        this.blockedCooldown = blockedCooldown;
        this.blockedPhoneLimit = blockedPhoneLimit;
        this.blockedIpLimit = blockedIpLimit;
        this.blockedBudget = blockedBudget;
        this.failed = failed;
        // Without bit 0x100 the topBlockedIp argument is ignored and the field is null, so a
        // record written without it decodes to null.
        if ((seen & 0x100) == 0) {
            this.topBlockedIp = null;
            return;
        }
        this.topBlockedIp = topBlockedIp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsTodayStats)) {
            return false;
        }
        SmsTodayStats that = (SmsTodayStats) other;
        // Numeric fields are compared with != in declaration order, and only the nullable
        // topBlockedIp goes through Objects2.equal.
        if (this.sent != that.sent) {
            return false;
        }
        if (this.budget != that.budget) {
            return false;
        }
        if (this.alertPercent != that.alertPercent) {
            return false;
        }
        if (this.blockedCooldown != that.blockedCooldown) {
            return false;
        }
        if (this.blockedPhoneLimit != that.blockedPhoneLimit) {
            return false;
        }
        if (this.blockedIpLimit != that.blockedIpLimit) {
            return false;
        }
        if (this.blockedBudget != that.blockedBudget) {
            return false;
        }
        if (this.failed != that.failed) {
            return false;
        }
        if (!Objects2.equal(this.topBlockedIp, that.topBlockedIp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers the same nine fields as equals. Ints are added directly, longs are
        // folded by Long.hashCode, and a null topBlockedIp contributes 0.
        int result = Long.hashCode(sent);
        result = 31 * result + budget;
        result = 31 * result + alertPercent;
        result = 31 * result + Long.hashCode(blockedCooldown);
        result = 31 * result + Long.hashCode(blockedPhoneLimit);
        result = 31 * result + Long.hashCode(blockedIpLimit);
        result = 31 * result + Long.hashCode(blockedBudget);
        result = 31 * result + Long.hashCode(failed);
        result = 31 * result + (topBlockedIp == null ? 0 : topBlockedIp.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, with topBlockedIp printed as null when absent.
        return "SmsTodayStats(sent="
            + sent
            + ", budget="
            + budget
            + ", alertPercent="
            + alertPercent
            + ", blockedCooldown="
            + blockedCooldown
            + ", blockedPhoneLimit="
            + blockedPhoneLimit
            + ", blockedIpLimit="
            + blockedIpLimit
            + ", blockedBudget="
            + blockedBudget
            + ", failed="
            + failed
            + ", topBlockedIp="
            + topBlockedIp
            + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One shared long and int serializer fill the slots in descriptor order, and only
            // index 8 is wrapped as nullable.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[] {
                longSerializer,
                intSerializer,
                intSerializer,
                longSerializer,
                longSerializer,
                longSerializer,
                longSerializer,
                longSerializer,
                ComposeUtils2.makeNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SmsTodayStats deserialize(Decoder decoder) {
            // The kept* locals are scratch copies used only in cases -1 and 5 below.
            long keptSent;
            long keptCooldown;
            long keptPhoneLimit;
            long keptIpLimit;
            // getClass() on a null decoder throws NullPointerException before the structure is
            // opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String topBlockedIp = null;
            int seen = 0;
            int budget = 0;
            int alertPercent = 0;
            long sent = 0;
            long blockedCooldown = 0;
            long blockedPhoneLimit = 0;
            long blockedIpLimit = 0;
            long blockedBudget = 0;
            long failed = 0;
            boolean running = true;
            while (true) {
                if (!running) {
                    break;
                }
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // End of structure: the kept* copies write the same four values straight back,
                    // so the only change is running turning false, which ends the loop.
                    case -1:
                        keptSent = sent;
                        keptCooldown = blockedCooldown;
                        keptPhoneLimit = blockedPhoneLimit;
                        keptIpLimit = blockedIpLimit;
                        running = false;
                        sent = keptSent;
                        blockedCooldown = keptCooldown;
                        blockedPhoneLimit = keptPhoneLimit;
                        blockedIpLimit = keptIpLimit;
                        break;
                    case 0:
                        sent = composite.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        budget = composite.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        alertPercent = composite.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        blockedCooldown = composite.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        blockedPhoneLimit = composite.decodeLongElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // Net effect: blockedIpLimit takes the decoded long and bit 32 is set,
                        // while sent, blockedCooldown and blockedPhoneLimit pass through kept*
                        // unchanged.
                        keptSent = sent;
                        keptCooldown = blockedCooldown;
                        keptPhoneLimit = blockedPhoneLimit;
                        keptIpLimit = composite.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        sent = keptSent;
                        blockedCooldown = keptCooldown;
                        blockedPhoneLimit = keptPhoneLimit;
                        blockedIpLimit = keptIpLimit;
                        break;
                    case 6:
                        blockedBudget = composite.decodeLongElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        failed = composite.decodeLongElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        // As in the other optional cases, the bit is set first and the current
                        // topBlockedIp is passed as the previous value.
                        seen |= 256;
                        topBlockedIp = (String) composite.decodeSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, topBlockedIp);
                        break;
                    default:
                        // An index outside 0..8 goes to throwUnknownIndex; the return null only
                        // ends the method should the reporter return.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                }
            }
            // Closing the structure before construction means a missing counter is reported only
            // after all input is read.
            composite.endStructure(serialDescriptor);
            return new SmsTodayStats(
                seen,
                sent,
                budget,
                alertPercent,
                blockedCooldown,
                blockedPhoneLimit,
                blockedIpLimit,
                blockedBudget,
                failed,
                topBlockedIp
            );
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed one; a value of another type fails
            // the cast.
            serialize(encoder, (SmsTodayStats) obj);
        }

        public final void serialize(Encoder encoder, SmsTodayStats value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            long sent = value.sent;
            String topBlockedIp = value.topBlockedIp;
            composite.encodeLongElement(serialDescriptor, 0, sent);
            // budget and alertPercent at indices 1 and 2 go through encodeIntElement, which takes
            // the index and value first and the descriptor last.
            composite.encodeIntElement(1, value.budget, serialDescriptor);
            composite.encodeIntElement(2, value.alertPercent, serialDescriptor);
            composite.encodeLongElement(serialDescriptor, 3, value.blockedCooldown);
            composite.encodeLongElement(serialDescriptor, 4, value.blockedPhoneLimit);
            composite.encodeLongElement(serialDescriptor, 5, value.blockedIpLimit);
            composite.encodeLongElement(serialDescriptor, 6, value.blockedBudget);
            composite.encodeLongElement(serialDescriptor, 7, value.failed);
            // topBlockedIp is skipped when it is null and defaults are not requested; the decoder
            // then never sees index 8 and the constructor sets null.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || topBlockedIp != null) {
                composite.encodeSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, topBlockedIp);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The nine elements are added in index order, and that order must match
            // childSerializers and both the decode switch and the encode sequence.
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                "wiki.zyue.timeline.shared.api.admin.security.SmsTodayStats",
                INSTANCE,
                9
            );
            recordDescriptor.addElement("sent", false);
            recordDescriptor.addElement("budget", false);
            recordDescriptor.addElement("alertPercent", false);
            recordDescriptor.addElement("blockedCooldown", false);
            recordDescriptor.addElement("blockedPhoneLimit", false);
            recordDescriptor.addElement("blockedIpLimit", false);
            recordDescriptor.addElement("blockedBudget", false);
            recordDescriptor.addElement("failed", false);
            // The true flag marks topBlockedIp as the only optional element, matching the
            // constructor's 0xff mask that leaves out bit 0x100.
            recordDescriptor.addElement("topBlockedIp", true);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
