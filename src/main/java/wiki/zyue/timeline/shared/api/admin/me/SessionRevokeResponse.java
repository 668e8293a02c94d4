/*
 * Reports a revoked count together with a list of sessions, serialized as a two-element structure
 * in which both revoked and sessions are required. The int element uses the built-in int
 * serializer directly. The list serializer sits in a lazy holder at index 1 of a static array that
 * childSerializers, deserialize and serialize all read. Decoding sets bit 1 for revoked and bit 2
 * for sessions, and the constructor throws a missing-field exception unless both are set.
 */
package wiki.zyue.timeline.shared.api.admin.me;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DefaultValueFactory;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LazySerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class SessionRevokeResponse {
    public final int revoked;
    public final List sessions;

    // seen is the bit mask of decoded fields; both fields are required.
    public SessionRevokeResponse(int seen, int revoked, List sessions) {
        // Example: a payload with only revoked gives seen 1, and 1 & 3 = 1 is not 3, so the
        // exception is raised. The default 0 for revoked therefore never reaches a built object
        // unless the element was actually read.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.revoked = revoked;
        this.sessions = sessions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionRevokeResponse)) return false;
        SessionRevokeResponse that = (SessionRevokeResponse) o;
        return revoked == that.revoked && Objects2.areEqual(sessions, that.sessions);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(revoked) is revoked itself, so revoked 2 with a list hash of 5 gives 31
        // * 2 + 5 = 67; sessions is dereferenced directly and must be non-null.
        int result = Integer.hashCode(revoked);
        result = 31 * result + sessions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SessionRevokeResponse(revoked=" + revoked + ", sessions=" + sessions + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() { return $serializer.INSTANCE; }
    }

    /**
     * Slot 0 is null because revoked needs no lazily built serializer, and slot 1 matches the
     * sessions element index, so the array is indexed by element position.
     */
    public static final LazySerializer[] serializers;

    static {
        DefaultValueFactory sessions = new DefaultValueFactory(26);
    
        serializers = new LazySerializer[] {
            null,
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION,  sessions)
        };
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor desc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.me.SessionRevokeResponse", INSTANCE, 2);
            desc.addElement("revoked", false);
            desc.addElement("sessions", false);
            descriptor = desc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SessionRevokeResponse) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = SessionRevokeResponse.serializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Both entries stay in descriptor order: index 0 is the int serializer and index 1 is
            // the list serializer taken from the lazy holder.
            KSerializer sessionsSerializer = (KSerializer) lazySerializers[1].getValue();
        
            return new KSerializer[] {
                intSerializer,
                sessionsSerializer
            };
        }

        @Override
        public final SessionRevokeResponse deserialize(Decoder decoder) {
            decoder.getClass();
        
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazySerializer[] serializers = SessionRevokeResponse.serializers;
            // mask collects seen bits, 1 for revoked and 2 for sessions; revoked starts at 0 and
            // sessions at null until their elements are read.
            int mask = 0;
            int revoked = 0;

            List sessions = null;

            for (boolean running = true; running; ) {
                int index = composite.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        running = false;
                        break;

                    case 0:
                        revoked = composite.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        break;

                    case 1:
                        // The earlier list is passed as the old value, and the new result replaces
                        // it if sessions appears more than once.
                        sessions = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), sessions);
                        mask |= 2;
                        break;

                    default:
                        ErrorReporter.reportUnknown(index);
                        return null;
                }

            }

            composite.endStructure(descriptor);
        
            // Elements may arrive in either order; only the constructor's mask check decides
            // whether both were present.
            return new SessionRevokeResponse(mask, revoked, sessions);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SessionRevokeResponse self) {
            encoder.getClass();
            self.getClass();
        
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            LazySerializer[] serializers = SessionRevokeResponse.serializers;
            // Both elements are written every time, revoked first and sessions second, with no
            // check that skips defaults.
            composite.encodeIntElement(0, self.revoked, descriptor);
            composite.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), self.sessions);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }
    }
}
