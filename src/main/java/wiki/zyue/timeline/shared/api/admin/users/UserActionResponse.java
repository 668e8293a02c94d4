/*
 * Bundles a message, a UserDetailResponse and an optional MembershipChangeResponse, with a nested
 * $serializer singleton that encodes and decodes them as a three-element structure. Deserializing
 * collects elements in any order, marks each index as a bit in seenFields and hands the mask to
 * the constructor, which requires message and user and sets change to null when it was not seen.
 * The user and change elements are delegated to the nested serializers of their own types. The
 * descriptor's index order, the childSerializers array and the bit positions must stay in step.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class UserActionResponse {
    public static final Companion Companion = new Companion();
    public final String message;
    public final UserDetailResponse user;
    public final MembershipChangeResponse change;

    // Used by the serializer; each bit of seenFields marks the element with that index as present.
    public UserActionResponse(final int seenFields,
                              final String message,
                              final UserDetailResponse user,
                              final MembershipChangeResponse change) {
        // The mask 3 covers bits 0 and 1 (message and user), while bit 2 (change) is optional. A
        // mask of 3 or 7 passes, while 5 (user missing) fails.
        if (3 != (seenFields & 3)) {
            StateFactory.throwMissingFields(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.message = message;
            this.user = user;
            // Without bit 2 the change argument is ignored and the field is null.
            if ((seenFields & 4) == 0) {
                this.change = null;
            } else {
                this.change = change;
            }
        }
    }

    @Override
    public final String toString() {
        return "UserActionResponse(message=" + this.message + ", user=" + this.user + ", change=" + this.change + ")";
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 after message and again after user, then adds change's hash, or 0 when
        // change is null; equals compares the same three fields.
        int result = this.message.hashCode();
        result = (result * 31 + this.user.hashCode()) * 31;
        return (this.change == null ? 0 : this.change.hashCode()) + result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof UserActionResponse) {
                if (!Objects2.equals(this.message, ((UserActionResponse) other).message)) {
                    return false;
                } else if (!Objects2.equals(this.user, ((UserActionResponse) other).user)) {
                    return false;
                } else if (!Objects2.equals(this.change, ((UserActionResponse) other).change)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (UserActionResponse) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index order is message, user, change; only change is wrapped to accept null.
            return new KSerializer[]{StringSerializer.INSTANCE, UserDetailResponse.$serializer.INSTANCE, ComposeUtils2.makeNullable(MembershipChangeResponse.$serializer.INSTANCE)};
        }

        @Override
        public final UserActionResponse deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            UserDetailResponse user = null;
            int seenFields = 0;
            String message = null;
            MembershipChangeResponse change = null;
            while (reading) {
                // A value of -1 ends reading. Indices 0, 1 and 2 set the values 1, 2 and 4 in
                // seenFields, and any other index goes to ErrorReporter.unknownIndex.
                final int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // change may decode to null yet still sets 4, so an explicit null
                                // counts as present.
                                change = (MembershipChangeResponse) composite.decodeNullableSerializableElement(serialDescriptor, 2, MembershipChangeResponse.$serializer.INSTANCE, change);
                                seenFields |= 4;
                            } else {
                                ErrorReporter.unknownIndex(index);
                                return null;
                            }
                        } else {
                            // The user read so far is passed as the current value to the nested
                            // serializer.
                            user = (UserDetailResponse) composite.decodeSerializableElement(serialDescriptor, 1, UserDetailResponse.$serializer.INSTANCE, user);
                            seenFields |= 2;
                        }
                    } else {
                        message = composite.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.endStructure(serialDescriptor);
            return new UserActionResponse(seenFields, message, user, change);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final UserActionResponse response) {
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            final String message = response.message;
            final MembershipChangeResponse change = response.change;
            composite.encodeStringElement(serialDescriptor, 0, message);
            // user is always written through its own serializer, whereas change is conditional
            // below.
            composite.encodeSerializableElement(serialDescriptor, 1, UserDetailResponse.$serializer.INSTANCE, response.user);
            // A null change is omitted unless defaults are requested. Decoding then leaves bit 2
            // clear and the constructor restores null.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || change != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, MembershipChangeResponse.$serializer.INSTANCE, change);
            }

            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            final $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three elements, with the true flag set only on change, the one element outside the
            // mask 3.
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.UserActionResponse", instance, 3);
            recordDescriptor.addElement("message", false);
            recordDescriptor.addElement("user", false);
            recordDescriptor.addElement("change", true);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Hands out the shared singleton.
            return UserActionResponse.$serializer.INSTANCE;
        }
    }
}
