/*
 * Holds two long counters, pending and followUps, plus an optional boxed Long oldestPendingAt, and
 * maps them to and from a three-element kotlinx.serialization structure. deserialize ORs bit i
 * into a mask for each element index i it reads. The constructor requires bits 0 and 1 and keeps
 * oldestPendingAt only when bit 2 is set. serialize always writes the two counters, and writes
 * oldestPendingAt only when it is non-null or the encoder asks for defaults, so a null value
 * round-trips as an absent element.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DataClassHelpers;
import unnamed.ErrorReporter;
import unnamed.GeneratedMarker;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.RuntimeSupport;
import unnamed.SerializerMarker;

@SerializerMarker
public final class FeedbackCounts {
    public static final Companion Companion = new Companion();
    public final long pending;
    public final long followUps;
    /**
     * Boxed so it can be null, which covers both an absent element and an explicitly decoded null.
     */
    public final Long oldestPendingAt;

    /**
     * Example: seen = 3 builds counts with a null oldestPendingAt; seen = 6 (0b110) gives 6 & 3 =
     * 2, so a missing pending fails.
     */
    public FeedbackCounts(
            final int seen,
            final long pending,
            final long followUps,
            final Long oldestPendingAt) {
        // The two counters are required; fail when either was missing.
        if (3 != (seen & 3)) {
            RuntimeSupport.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throw null stops construction if the reporting call returns.
            throw null;
        }
        this.pending = pending;
        this.followUps = followUps;
        if ((seen & 4) == 0) {
            this.oldestPendingAt = null;
            return;
        }
        this.oldestPendingAt = oldestPendingAt;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedbackCounts)) return false;
        if (this.pending != ((FeedbackCounts) o).pending) return false;
        if (this.followUps != ((FeedbackCounts) o).followUps) return false;
        // oldestPendingAt is boxed, so it goes through areEqual; != here would compare Long
        // references.
        if (!Objects2.areEqual(this.oldestPendingAt, ((FeedbackCounts) o).oldestPendingAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from pending's Long hash times 31, mixes in followUps, then adds the hash of
        // oldestPendingAt, or 0 when it is null.
        return DataClassHelpers.mixLong(Long.hashCode(this.pending) * 31, 31, this.followUps) + (this.oldestPendingAt == null ? 0 : this.oldestPendingAt.hashCode());
    }

    @Override
    public final String toString() {
        return DataClassHelpers.startBuilder("FeedbackCounts(pending=", this.pending, ", followUps=").append(this.followUps).append(", oldestPendingAt=").append(this.oldestPendingAt)
                .append(")").toString();
    }

    @GeneratedMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor order fixes indices 0–2; only oldestPendingAt is flagged optional.
            final RecordDescriptor generated = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackCounts", INSTANCE, 3);
            generated.addElement("pending", false);
            generated.addElement("followUps", false);
            generated.addElement("oldestPendingAt", true);
            descriptor = generated;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (FeedbackCounts) o);
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final LongSerializer longSerializer = LongSerializer.INSTANCE;
            // The third slot wraps the long serializer as nullable to match the boxed optional
            // field.
            return new KSerializer[] {
                    longSerializer,
                    longSerializer,
                    ComposeUtils2.makeNullable(longSerializer)
            };
        }

        @Override
        public final FeedbackCounts deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = FeedbackCounts.$serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            int bits = 0;
            // The counters start at 0 only as placeholders; the constructor rejects the result if
            // either one was not read.
            long pending = 0L;
            long followUps = 0L;
            Long oldestPendingAt = null;
            boolean reading = true;
            while (reading) {
                final int decodeElementIndex = composite.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    pending = composite.decodeLongElement(descriptor, 0);
                    bits |= 0x1;
                } else if (decodeElementIndex == 1) {
                    followUps = composite.decodeLongElement(descriptor, 1);
                    bits |= 0x2;
                } else if (decodeElementIndex == 2) {
                    // Decoded through the nullable serializer, so an explicit null sets bit 2 and
                    // stores null.
                    oldestPendingAt = (Long) composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, oldestPendingAt);
                    bits |= 0x4;
                } else {
                    // Unknown indices are reported, and no counts object is returned.
                    ErrorReporter.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            composite.endStructure(descriptor);
            return new FeedbackCounts(bits, pending, followUps, oldestPendingAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final FeedbackCounts counts) {
            final SerialDescriptor descriptor = FeedbackCounts.$serializer.descriptor;
            final CompositeElementEncoder composite = encoder.beginStructure(descriptor);

            final long pending = counts.pending;
            final Long oldestPendingAt = counts.oldestPendingAt;

            composite.encodeLongElement(descriptor, 0, pending);
            composite.encodeLongElement(descriptor, 1, counts.followUps);
            // Skipping a null oldestPendingAt loses nothing, since a missing element also decodes
            // to null.
            if (composite.shouldEncodeElementDefault(descriptor) || oldestPendingAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, oldestPendingAt);
            }
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
