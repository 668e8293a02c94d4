/*
 * Holds a platform string and three long values, and converts them to and from a structured format
 * through the nested serializer. $serializer.deserialize reads the elements in whatever order the
 * decoder yields them and records each one as a bit in a mask. It then hands the mask to the
 * constructor, which rejects the row unless all four bits are set. serialize writes the same four
 * elements in descriptor index order. Companion.serializer exposes the one shared serializer
 * instance, and equals, hashCode and toString all cover the same four fields.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class UsagePlatformRow {
    public static final Companion Companion = new Companion();
    public final String platform;
    public final long userDays;
    public final long avgForegroundSeconds;
    public final long medianForegroundSeconds;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * INSTANCE is declared above the static block, so Java's textual initialization order
         * makes it non-null when the block passes it to RecordDescriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The order of the addElement calls fixes the indices used by deserialize and
            // serialize: platform 0, avgForegroundSeconds 1, medianForegroundSeconds 2, userDays
            // 3. Reordering these lines without changing both methods would mix the fields up.
            // Every element is flagged false, matching the constructor, which supplies no
            // defaults.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.UsagePlatformRow", INSTANCE, 4);
            recordDescriptor.addElement("platform", false);
            recordDescriptor.addElement("avgForegroundSeconds", false);
            recordDescriptor.addElement("medianForegroundSeconds", false);
            recordDescriptor.addElement("userDays", false);
            descriptor = recordDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions follow the descriptor indices: a string serializer for platform,
            // then a long serializer for each of the three counters.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final UsagePlatformRow deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Bit i of mask is set when element i is read, so a complete input leaves mask at 15
            // (1+2+4+8).
            int mask = 0;
            String platform = null;
            long avgForegroundSeconds = 0L;
            long medianForegroundSeconds = 0L;
            long userDays = 0L;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop. An element seen twice just overwrites the earlier
                // value and sets the same bit again.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    platform = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    avgForegroundSeconds = input.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    medianForegroundSeconds = input.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        // Any index beyond 3 is reported as unknown; the return of null runs only
                        // if the reporter comes back instead of throwing.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                    }
                    userDays = input.decodeLongElement(serialDescriptor, 3);
                    mask |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // The constructor takes the three longs before platform, which differs from the field
            // order. Because the longs share a type, swapping two of them here would compile and
            // silently mislabel the values.
            return new UsagePlatformRow(mask, avgForegroundSeconds, medianForegroundSeconds, userDays, platform);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UsagePlatformRow) value);
        }

        public final void serialize(Encoder encoder, UsagePlatformRow usagePlatformRow) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
            // Elements are written in index order, and every one is always written because none
            // has a default.
            output.encodeStringElement(serialDescriptor, 0, usagePlatformRow.platform);
            output.encodeLongElement(serialDescriptor, 1, usagePlatformRow.avgForegroundSeconds);
            output.encodeLongElement(serialDescriptor, 2, usagePlatformRow.medianForegroundSeconds);
            output.encodeLongElement(serialDescriptor, 3, usagePlatformRow.userDays);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public UsagePlatformRow(int mask, long avgForegroundSeconds, long medianForegroundSeconds, long userDays, String platform) {
        // Each bit of mask marks a field read from the input; all four fields are required.
        if (15 != (mask & 15)) {
            // Example: an input without userDays leaves mask at 7, and 7 & 15 is 7, not 15, so the
            // missing fields are reported against the descriptor. The throw null keeps the
            // constructor from completing if that call returns.
            StateFactory.throwMissingFields(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.platform = platform;
        this.avgForegroundSeconds = avgForegroundSeconds;
        this.medianForegroundSeconds = medianForegroundSeconds;
        this.userDays = userDays;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsagePlatformRow)) {
            return false;
        }
        UsagePlatformRow usagePlatformRow = (UsagePlatformRow) other;
        // platform is compared through Objects2.areEqual and the three longs with ==, so two rows
        // are equal only when all four fields match.
        if (!Objects2.areEqual(this.platform, usagePlatformRow.platform) || this.avgForegroundSeconds != usagePlatformRow.avgForegroundSeconds || this.medianForegroundSeconds != usagePlatformRow.medianForegroundSeconds || this.userDays != usagePlatformRow.userDays) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with a factor of 31 in the order platform, avgForegroundSeconds,
        // medianForegroundSeconds, and userDays is added last without a further multiply. These
        // are the same fields equals uses, so equal rows hash alike.
        int hash = Utils.hashLong(Utils.hashLong(this.platform.hashCode() * 31, 31, this.avgForegroundSeconds), 31, this.medianForegroundSeconds);
        return Long.hashCode(this.userDays) + hash;
    }

    @Override
    public final String toString() {
        // Each label string is passed beside the value it introduces, so renaming a field means
        // changing its label here too.
        StringBuilder sb = Utils.beginToString(this.avgForegroundSeconds, "UsagePlatformRow(platform=", this.platform, ", avgForegroundSeconds=");
        Utils.appendLongField(sb, ", medianForegroundSeconds=", this.medianForegroundSeconds, ", userDays=");
        return ResourceUtils.finishWithLong(sb, this.userDays, ")");
    }
}
