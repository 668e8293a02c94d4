/*
 * Carries a user id string, a required list named rows, an optional DiagnosticsRequestRow and two
 * optional lists, and converts them to and from a structured format with the nested serializer.
 * Decoding collects each element and sets its mask bit. The constructor then requires only userId
 * and rows, and fills any absent element with null or EmptyList.INSTANCE. Encoding always writes
 * the required elements and skips an optional one while it holds that default, unless
 * shouldEncodeElementDefault says otherwise, so decoding the output restores the same values. The
 * list serializers come from the shared $childSerializers array and are resolved on first use.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerRegistry;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class UserFeedbackResponse {
    public static final Companion Companion = new Companion();
    // Serializers of the list fields, created on first use.
    public static final Lazy[] $childSerializers = {null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerRegistry(14)), null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerRegistry(15)), StateFactory.lazy(LazyMode.PUBLICATION, new SerializerRegistry(16))};
    public final List bundles;
    public final DiagnosticsRequestRow pendingRequest;
    public final List requests;
    public final List rows;
    public final String userId;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The instance is created and stored in INSTANCE before the descriptor is built,
            // because RecordDescriptor is given that instance.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.UserFeedbackResponse", $serializer, 5);
            recordDescriptor.addElement("userId", false);
            recordDescriptor.addElement("rows", false);
            // The true flag marks pendingRequest, requests and bundles as optional, which are
            // exactly the three elements the constructor defaults; userId and rows stay required.
            recordDescriptor.addElement("pendingRequest", true);
            recordDescriptor.addElement("requests", true);
            recordDescriptor.addElement("bundles", true);
            descriptor = recordDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 1, 3 and 4 of $childSerializers line up with the descriptor indices of rows,
            // requests and bundles. Slots 0 and 2 are null because userId uses StringSerializer
            // directly and pendingRequest wraps the DiagnosticsRequestRow serializer with
            // makeNullable.
            Lazy[] lazySerializers = UserFeedbackResponse.$childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), ComposeUtils2.makeNullable(DiagnosticsRequestRow.$serializer.INSTANCE), (KSerializer) lazySerializers[3].getValue(), (KSerializer) lazySerializers[4].getValue()};
        }

        @Override
        public final UserFeedbackResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = UserFeedbackResponse.$childSerializers;
            boolean reading = true;
            // Bits 1, 2, 4, 8 and 16 mark userId, rows, pendingRequest, requests and bundles; the
            // bit stays 0 for any element the input omits.
            int mask = 0;
            String userId = null;
            List rows = null;
            DiagnosticsRequestRow pendingRequest = null;
            List requests = null;
            List bundles = null;
            while (reading) {
                // An index of -1 ends the loop, and a repeated index replaces the earlier value.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    userId = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The current value of rows is passed as the previous value, so a repeated
                    // rows element is decoded with the earlier result available to the
                    // deserializer.
                    rows = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), rows);
                    mask |= 2;
                } else if (index == 2) {
                    // pendingRequest goes through the nullable decode, so an explicit null in the
                    // input sets bit 4 and stores null, the same end result as leaving it out.
                    pendingRequest = (DiagnosticsRequestRow) input.decodeNullableSerializableElement(serialDescriptor, 2, DiagnosticsRequestRow.$serializer.INSTANCE, pendingRequest);
                    mask |= 4;
                } else if (index == 3) {
                    requests = (List) input.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), requests);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        // Indices past 4 are unknown; null is returned only if the reporter does
                        // not throw.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                    }
                    bundles = (List) input.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), bundles);
                    mask |= 16;
                }
            }
            input.endStructure(serialDescriptor);
            return new UserFeedbackResponse(mask, userId, rows, pendingRequest, requests, bundles);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UserFeedbackResponse) value);
        }

        public final void serialize(Encoder encoder, UserFeedbackResponse userFeedbackResponse) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = UserFeedbackResponse.$childSerializers;
            output.encodeStringElement(serialDescriptor, 0, userFeedbackResponse.userId);
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), userFeedbackResponse.rows);
            // pendingRequest is written only when it is not null or when
            // shouldEncodeElementDefault returns true. Leaving it out loses nothing, because the
            // constructor turns a missing pendingRequest back into null.
            if (output.shouldEncodeElementDefault(serialDescriptor) || userFeedbackResponse.pendingRequest != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, DiagnosticsRequestRow.$serializer.INSTANCE, userFeedbackResponse.pendingRequest);
            }
            // The list is compared against EmptyList.INSTANCE with Objects2.areEqual. When they
            // match, the element is omitted and a later decode restores EmptyList.INSTANCE through
            // the constructor's default; the same rule applies to bundles below.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(userFeedbackResponse.requests, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), userFeedbackResponse.requests);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(userFeedbackResponse.bundles, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), userFeedbackResponse.bundles);
            }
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

    public UserFeedbackResponse(int mask, String userId, List rows, DiagnosticsRequestRow pendingRequest, List requests, List bundles) {
        // userId and rows are required; the other fields fall back to defaults when absent.
        if (3 != (mask & 3)) {
            // Example: mask 5 (userId and pendingRequest, but no rows) gives 5 & 3 = 1, not 3, so
            // the missing fields are reported. The throw null keeps construction from completing
            // if that call returns.
            StateFactory.throwMissingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.rows = rows;
        // Example: mask 19 (bits 1, 2 and 16) leaves pendingRequest null, sets requests to
        // EmptyList.INSTANCE and keeps the decoded bundles.
        if ((mask & 4) == 0) {
            this.pendingRequest = null;
        } else {
            this.pendingRequest = pendingRequest;
        }
        if ((mask & 8) == 0) {
            this.requests = EmptyList.INSTANCE;
        } else {
            this.requests = requests;
        }
        if ((mask & 16) == 0) {
            this.bundles = EmptyList.INSTANCE;
        } else {
            this.bundles = bundles;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserFeedbackResponse)) {
            return false;
        }
        UserFeedbackResponse userFeedbackResponse = (UserFeedbackResponse) other;
        // All five fields take part, each through Objects2.areEqual, so a null pendingRequest
        // matches only another null.
        return Objects2.areEqual(this.userId, userFeedbackResponse.userId) && Objects2.areEqual(this.rows, userFeedbackResponse.rows) && Objects2.areEqual(this.pendingRequest, userFeedbackResponse.pendingRequest) && Objects2.areEqual(this.requests, userFeedbackResponse.requests) && Objects2.areEqual(this.bundles, userFeedbackResponse.bundles);
    }

    @Override
    public final int hashCode() {
        int hash = Utils.hashList(this.userId.hashCode() * 31, 31, this.rows);
        DiagnosticsRequestRow diagnosticsRequestRow = this.pendingRequest;
        // A null pendingRequest contributes 0 to the hash. The fields enter in descriptor order
        // with bundles added last, and they are the same five fields equals uses.
        int hash2 = Utils.hashList((hash + (diagnosticsRequestRow == null ? 0 : diagnosticsRequestRow.hashCode())) * 31, 31, this.requests);
        return this.bundles.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "UserFeedbackResponse(userId=" + this.userId + ", rows=" + this.rows + ", pendingRequest=" + this.pendingRequest + ", requests=" + this.requests + ", bundles=" + this.bundles + ")";
    }
}
