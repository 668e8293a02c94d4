/*
 * Carries summary data for one route's server errors and converts it through the nested
 * $serializer: a route, a long count, an int user count, a top error string, a long timestamp and
 * a request id. Unlike the optional-field records, serialize writes every element on each call,
 * and every element must be present on decode. Deserialize sets one bit per element it sees, and
 * the constructor demands all six. Element indices 0 to 5 are fixed by the descriptor and shared
 * by serialize, deserialize, childSerializers and the constructor's bits.
 */
package wiki.zyue.timeline.shared.api.admin.errors;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * A group of server errors for one route. Every field is required on the wire.
 */
@WithSerializer
public final class ServerErrorGroup {

	public static final Companion Companion = new Companion();

	public final String route;
	public final long occurrences;
	public final int users;
	public final String topError;
	public final long lastAt;
	public final String lastRequestId;

	/** Bits of {@code mask} mark which fields were present; all six must be. */
	public ServerErrorGroup(int mask, String route, long occurrences, int users,
	                        String topError, long lastAt, String lastRequestId) {
		// 63 covers the six low bits, one per element; if lastRequestId never arrived the mask is
		// 31, 31 & 63 is not 63, and the missing-field exception reports that mask against the
		// required 63.
		if (63 != (mask & 63)) {
			StateFactory.throwMissingFieldException(mask, 63, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		// Once the check passes, every argument is stored as given and no field is defaulted.
		this.route = route;
		this.occurrences = occurrences;
		this.users = users;
		this.topError = topError;
		this.lastAt = lastAt;
		this.lastRequestId = lastRequestId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ServerErrorGroup)) return false;
		ServerErrorGroup that = (ServerErrorGroup) o;
		if (!Objects2.equal(route, that.route)) return false;
		if (occurrences != that.occurrences) return false;
		if (users != that.users) return false;
		if (!Objects2.equal(topError, that.topError)) return false;
		if (lastAt != that.lastAt) return false;
		if (!Objects2.equal(lastRequestId, that.lastRequestId)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Calls hashCode on the string fields directly, relying on the constructor having required
		// them; primitives go through their boxed hashCode, which folds each long's two halves
		// into an int.
		int result = route.hashCode();
		result = 31 * result + Long.valueOf(occurrences).hashCode();
		result = 31 * result + Integer.valueOf(users).hashCode();
		result = 31 * result + topError.hashCode();
		result = 31 * result + Long.valueOf(lastAt).hashCode();
		result = 31 * result + lastRequestId.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "ServerErrorGroup(route=" + route
				+ ", occurrences=" + occurrences
				+ ", users=" + users
				+ ", topError=" + topError
				+ ", lastAt=" + lastAt
				+ ", lastRequestId=" + lastRequestId + ")";
	}

	public static final class Companion {
		public KSerializer<ServerErrorGroup> serializer() {
			return $serializer.INSTANCE;
		}
	}

	@SerializerMarker
	public static final class $serializer implements ObjectSerializer {

		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (ServerErrorGroup) value);
		}

		public final void serialize(Encoder encoder, ServerErrorGroup value) {
			ServerErrorGroup self = value;
			SerialDescriptor desc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(desc);

			// Each element is written in index order with no null or default check, matching the
			// all-required descriptor.
			output.encodeStringElement(desc, 0, self.route);
			output.encodeLongElement(desc, 1, self.occurrences);
			output.encodeIntElement(2, self.users, desc);
			output.encodeStringElement(desc, 3, self.topError);
			output.encodeLongElement(desc, 4, self.lastAt);
			output.encodeStringElement(desc, 5, self.lastRequestId);

			output.endStructure(desc);
		}

		@Override
		public final ServerErrorGroup deserialize(Decoder decoder) {
			CompositeDecoder input = decoder.beginStructure(getDescriptor());
			String route = null;
			// These zero and null starting values never reach a result, because the constructor
			// rejects any mask that lacks a bit.
			long occurrences = 0;
			int users = 0;
			String topError = null;
			long lastAt = 0;
			String lastRequestId = null;
			int mask = 0;
			boolean cont = true;

			while (cont) {
				// Indices may arrive in any order until -1; a repeated index overwrites the value
				// and leaves its bit set.
				int elementIndex = input.decodeElementIndex(getDescriptor());
				switch (elementIndex) {
					case -1: cont = false; break;
					case 0: route = input.decodeStringElement(getDescriptor(), 0); mask |= 1; break;
					case 1: occurrences = input.decodeLongElement(getDescriptor(), 1); mask |= 2; break;
					case 2: users = input.decodeIntElement(getDescriptor(), 2); mask |= 4; break;
					case 3: topError = input.decodeStringElement(getDescriptor(), 3); mask |= 8; break;
					case 4: lastAt = input.decodeLongElement(getDescriptor(), 4); mask |= 16; break;
					case 5: lastRequestId = input.decodeStringElement(getDescriptor(), 5); mask |= 32; break;
					// An unknown index is reported and ends decoding with null instead of an
					// object.
					default: ErrorReporter.reportUnknownIndex(elementIndex); return null;
				}
			}

			input.endStructure(getDescriptor());
			return new ServerErrorGroup(mask, route, occurrences, users, topError, lastAt, lastRequestId);
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return Objects2.EMPTY_SERIALIZERS;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			KSerializer<String> s = StringSerializer.INSTANCE;
			// Serializers are listed by element index as string, long, int, string, long, string,
			// and none is wrapped as nullable.
			return new KSerializer[] {s, LongSerializer.INSTANCE, IntSerializer.INSTANCE, s, LongSerializer.INSTANCE, s};
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		static {
			// INSTANCE is already set when this block runs, so the descriptor can point at it; all
			// six element names are added in index order as non-optional.
			RecordDescriptor rd = new RecordDescriptor(
					"wiki.zyue.timeline.shared.api.admin.errors.ServerErrorGroup", INSTANCE, 6);
			rd.addElement("route", false);
			rd.addElement("occurrences", false);
			rd.addElement("users", false);
			rd.addElement("topError", false);
			rd.addElement("lastAt", false);
			rd.addElement("lastRequestId", false);
			descriptor = rd;
		}
	}
}
