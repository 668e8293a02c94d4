/*
 * Holds one recorded error occurrence, made of a required long at plus four optional strings, and
 * converts it to and from a serial format through the nested $serializer. Serialization always
 * writes element 0, and writes each optional string only when it is non-null or the encoder asks
 * for defaults. Deserialization reads elements in whatever order they arrive and records each
 * index it sees as a bit in mask. It hands that mask to the constructor, which rejects a missing
 * at and nulls out absent fields. The descriptor built in the static block fixes the element names
 * and indices that serialize, deserialize, childSerializers and the constructor's bits all share.
 */
package wiki.zyue.timeline.shared.api.admin.errors;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * A single error occurrence. Only {@code at} is required; the other fields are nullable
 * and default to null when absent.
 */
@WithSerializer
public final class Occurrence {

	public static final Companion Companion = new Companion();

	public final long at;
	public final String userId;
	public final String nickname;
	public final String appVersion;
	public final String requestId;

	/** Bits of {@code mask} mark which fields were present; {@code at} must be. */
	public Occurrence(int mask, long at, String userId, String nickname,
	                  String appVersion, String requestId) {
		// Bit 0 stands for at; a mask of 6 (userId and nickname only) fails here, and the
		// exception is raised with the required mask 1 and this type's descriptor.
		if (1 != (mask & 1)) {
			StateFactory.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.at = at;
		// Each optional field is kept only if its bit is set, so a value passed for an absent
		// element is dropped; mask 5 keeps at and nickname and leaves userId, appVersion and
		// requestId null.
		this.userId = (mask & 2) == 0 ? null : userId;
		this.nickname = (mask & 4) == 0 ? null : nickname;
		this.appVersion = (mask & 8) == 0 ? null : appVersion;
		this.requestId = (mask & 16) == 0 ? null : requestId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Occurrence)) return false;
		Occurrence that = (Occurrence) o;
		if (at != that.at) return false;
		if (!Objects2.equal(userId, that.userId)) return false;
		if (!Objects2.equal(nickname, that.nickname)) return false;
		if (!Objects2.equal(appVersion, that.appVersion)) return false;
		if (!Objects2.equal(requestId, that.requestId)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the fields in declaration order with the multiply-by-31 scheme, counting a null
		// string as 0, so objects equal under equals hash the same.
		int result = Long.valueOf(at).hashCode();
		result = 31 * result + (userId != null ? userId.hashCode() : 0);
		result = 31 * result + (nickname != null ? nickname.hashCode() : 0);
		result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
		result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "Occurrence(at=" + at
				+ ", userId=" + userId
				+ ", nickname=" + nickname
				+ ", appVersion=" + appVersion
				+ ", requestId=" + requestId + ")";
	}

	public static final class Companion {
		public KSerializer<Occurrence> serializer() {
			return $serializer.INSTANCE;
		}
	}

	@SerializerMarker
	public static final class $serializer implements ObjectSerializer {

		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (Occurrence) value);
		}

		public final void serialize(Encoder encoder, Occurrence value) {
			Occurrence self = value;
			SerialDescriptor desc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(desc);

			// Element 0 is written unconditionally because the descriptor marks it as the one
			// non-optional element.
			output.encodeLongElement(desc, 0, self.at);

			// A null optional is skipped unless the encoder requests defaults; a skipped element
			// never reaches deserialize, so its bit stays clear and the constructor stores null.
			if (output.shouldEncodeElementDefault(desc) || self.userId != null)
				output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.userId);

			if (output.shouldEncodeElementDefault(desc) || self.nickname != null)
				output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.nickname);

			if (output.shouldEncodeElementDefault(desc) || self.appVersion != null)
				output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.appVersion);

			if (output.shouldEncodeElementDefault(desc) || self.requestId != null)
				output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, self.requestId);

			output.endStructure(desc);
		}

		@Override
		public final Occurrence deserialize(Decoder decoder) {
			CompositeDecoder input = decoder.beginStructure(getDescriptor());
			long at = 0;
			String userId = null;
			String nickname = null;
			String appVersion = null;
			String requestId = null;
			int mask = 0;
			boolean cont = true;

			while (cont) {
				// The decoder yields element indices in wire order until -1 ends the structure; a
				// repeated index overwrites the earlier value and sets the same bit again.
				int elementIndex = input.decodeElementIndex(getDescriptor());
				switch (elementIndex) {
					case -1: cont = false; break;
					case 0: at = input.decodeLongElement(getDescriptor(), 0); mask |= 1; break;
					case 1: userId = (String) input.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, userId); mask |= 2; break;
					case 2: nickname = (String) input.decodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, nickname); mask |= 4; break;
					case 3: appVersion = (String) input.decodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, appVersion); mask |= 8; break;
					case 4: requestId = (String) input.decodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, requestId); mask |= 16; break;
					// An index outside 0 to 4 is passed to the error reporter, and decoding stops
					// with a null result.
					default: ErrorReporter.reportUnknownIndex(elementIndex); return null;
				}
			}

			input.endStructure(getDescriptor());
			// The missing-field check for at happens in the constructor, after endStructure has
			// finished the structure.
			return new Occurrence(mask, at, userId, nickname, appVersion, requestId);
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return Objects2.EMPTY_SERIALIZERS;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			KSerializer<?> s = StringSerializer.INSTANCE;
			// Entries follow element order, with the four strings wrapped as nullable to match
			// their optional elements.
			return new KSerializer[] {LongSerializer.INSTANCE, ComposeUtils2.makeNullable(s), ComposeUtils2.makeNullable(s), ComposeUtils2.makeNullable(s), ComposeUtils2.makeNullable(s)};
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		static {
			// Static initializers run in textual order, so INSTANCE is already assigned when the
			// descriptor refers to it; the five elements are added in index order, and only at is
			// marked non-optional.
			RecordDescriptor rd = new RecordDescriptor(
					"wiki.zyue.timeline.shared.api.admin.errors.Occurrence", INSTANCE, 5);
			rd.addElement("at", false);
			rd.addElement("userId", true);
			rd.addElement("nickname", true);
			rd.addElement("appVersion", true);
			rd.addElement("requestId", true);
			descriptor = rd;
		}
	}
}
