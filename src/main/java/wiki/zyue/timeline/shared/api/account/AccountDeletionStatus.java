/*
 * Deletion state of an account: a required pending flag, an optional scheduled time and an
 * optional canCancel flag. The nested serializer tracks decoded fields in a bit mask, with 1 for
 * pending, 2 for scheduledAt and 4 for canCancel. The mask constructor requires pending and fills
 * absent optional fields with null and false. When encoding, the optional fields are skipped while
 * they hold those same defaults, unless the encoder is set to write defaults, so decoding the
 * output restores an equal object.
 */
package wiki.zyue.timeline.shared.api.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanElementSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeElementDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.LongElementSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class AccountDeletionStatus {

    public static final Companion Companion = new Companion();


    public static KSerializer<AccountDeletionStatus> serializer() {

        return $serializer.INSTANCE;

    }
    public final boolean canCancel;
    /**
     * Null when the input omitted it or carried an explicit null.
     */
    public final Long scheduledAt;
    public final boolean pending;

    /**
     * Only bit 1 is required. Example: mask 5 (pending and canCancel present) leaves scheduledAt
     * null and keeps canCancel, while mask 4 lacks bit 1 and is rejected.
     */
    public AccountDeletionStatus(int mask, boolean pending, Long scheduledAt, boolean canCancel) {
        if (1 != (mask & 1)) {
            StateFactory.throwMissingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pending = pending;
        // An absent bit means the default is used even if a value was passed, so the mask, not the
        // argument, decides.
        if ((mask & 2) == 0) {
            this.scheduledAt = null;
        } else {
            this.scheduledAt = scheduledAt;
        }
        if ((mask & 4) == 0) {
            this.canCancel = false;
        } else {
            this.canCancel = canCancel;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDeletionStatus)) {
            return false;
        }
        AccountDeletionStatus accountDeletionStatus = (AccountDeletionStatus) obj;
        return this.pending == accountDeletionStatus.pending && Objects2.areEqual(this.scheduledAt, accountDeletionStatus.scheduledAt) && this.canCancel == accountDeletionStatus.canCancel;
    }

    public final int hashCode() {
        // Combines the fields in declaration order with factor 31: (h(pending) * 31 +
        // h(scheduledAt)) * 31 + h(canCancel), where a null scheduledAt counts as 0.
        int result = Boolean.hashCode(this.pending) * 31;
        Long scheduled = this.scheduledAt;
        return Boolean.hashCode(this.canCancel) + ((result + (scheduled == null ? 0 : scheduled.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AccountDeletionStatus(pending=");
        builder.append(this.pending);
        builder.append(", scheduledAt=");
        builder.append(this.scheduledAt);
        builder.append(", canCancel=");
        return Utils.endWithBoolean(builder, this.canCancel, ")");
    }

    public static final class Companion {
        public static KSerializer<AccountDeletionStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // true in addElement marks scheduledAt and canCancel as optional, matching the
            // defaults in the mask constructor.
            RecordDescriptor descriptor2 = new RecordDescriptor("wiki.zyue.timeline.shared.api.account.AccountDeletionStatus", instance, 3);
            descriptor2.addElement("pending", false);
            descriptor2.addElement("scheduledAt", true);
            descriptor2.addElement("canCancel", true);
            descriptor = descriptor2;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            // scheduledAt uses a nullable wrapper around the long serializer, so explicit nulls
            // are accepted; the order must match element indices 0 to 2.
            return new KSerializer[]{BooleanElementSerializer.INSTANCE, ComposeUtils2.makeNullable(LongElementSerializer.INSTANCE), BooleanElementSerializer.INSTANCE};
        }

        public final AccountDeletionStatus deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            // These locals start at the constructor's defaults, but only the mask decides which
            // values are kept.
            boolean pending = false;
            boolean canCancel = false;
            Long scheduledAt = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    pending = composite.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The value read so far is passed in as the previous value for the element.
                    scheduledAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongElementSerializer.INSTANCE, scheduledAt);
                    mask |= 2;
                } else if (index == 2) {
                    canCancel = composite.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    ErrorReporter.unknownField(index);
                    return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new AccountDeletionStatus(mask, pending, scheduledAt, canCancel);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AccountDeletionStatus) obj);
        }

        public final void serialize(Encoder encoder, AccountDeletionStatus accountDeletionStatus) {
            encoder.getClass();
            accountDeletionStatus.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            boolean pending = accountDeletionStatus.pending;
            boolean canCancel = accountDeletionStatus.canCancel;
            Long scheduledAt = accountDeletionStatus.scheduledAt;
            composite.encodeBooleanElement(serialDescriptor, 0, pending);
            // scheduledAt is written only when it is non-null, or when the encoder writes
            // defaults; leaving it out is harmless because decoding restores null.
            if (composite.encodesDefaults(serialDescriptor) || scheduledAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, LongElementSerializer.INSTANCE, scheduledAt);
            }
            // canCancel follows the same rule: it is written only when it is true, unless defaults
            // are encoded.
            if (composite.encodesDefaults(serialDescriptor) || canCancel) {
                composite.encodeBooleanElement(serialDescriptor, 2, canCancel);
            }
            composite.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
