/*
 * Describes a filter over ledger entries, made of four optional strings and an optional range
 * value, and converts it through the nested $serializer. Every element is optional, so the
 * constructor has no required bits, and a mask of 0 yields a filter whose five fields are all
 * null. The range element's serializer sits in the static SERIALIZERS array and is read through
 * getValue() by serialize, deserialize and childSerializers alike. Serialization omits null fields
 * unless the encoder asks for defaults, and decoding rebuilds the mask from the elements it
 * actually sees.
 */
package wiki.zyue.timeline.shared.api.admin.ledger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LedgerRange;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Filter for ledger entries; all fields optional and null when absent.
 */
@WithSerializer
public final class LedgerFilter {

	public static final Companion Companion = new Companion();

	public final String kind;
	public final String userId;
	public final String batchId;
	public final String operator;
	public final LedgerRange range;

	/** Bits of {@code mask} mark which fields were present. */
	public LedgerFilter(int mask, String kind, String userId,
	                    String batchId, String operator,
	                    LedgerRange range) {
		// Each field survives only if its bit is set; mask 17 (bits 0 and 4) keeps kind and range
		// and nulls userId, batchId and operator even if values were passed.
		this.kind = (mask & 1) == 0 ? null : kind;
		this.userId = (mask & 2) == 0 ? null : userId;
		this.batchId = (mask & 4) == 0 ? null : batchId;
		this.operator = (mask & 8) == 0 ? null : operator;
		this.range = (mask & 16) == 0 ? null : range;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof LedgerFilter)) return false;
		LedgerFilter that = (LedgerFilter) o;
		if (!Objects2.equal(kind, that.kind)) return false;
		if (!Objects2.equal(userId, that.userId)) return false;
		if (!Objects2.equal(batchId, that.batchId)) return false;
		if (!Objects2.equal(operator, that.operator)) return false;
		if (range != that.range) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from kind's hash, or 0 when kind is null, and folds in each later field with the
		// multiply-by-31 scheme, so a null field adds nothing but still shifts the result.
		int result = (kind != null ? kind.hashCode() : 0);
		result = 31 * result + (userId != null ? userId.hashCode() : 0);
		result = 31 * result + (batchId != null ? batchId.hashCode() : 0);
		result = 31 * result + (operator != null ? operator.hashCode() : 0);
		result = 31 * result + (range != null ? range.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "LedgerFilter(kind=" + kind
				+ ", userId=" + userId
				+ ", batchId=" + batchId
				+ ", operator=" + operator
				+ ", range=" + range + ")";
	}

	/** Lazily created element serializers; only {@code range} needs one. */
	public static final Lazy[] SERIALIZERS = new Lazy[] {null, null, null, null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(28))};

	public static final class Companion {
		public KSerializer<LedgerFilter> serializer() {
			return $serializer.INSTANCE;
		}
	}

	@SerializerMarker
	public static final class $serializer implements ObjectSerializer {

		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (LedgerFilter) value);
		}

		public final void serialize(Encoder encoder, LedgerFilter value) {
			LedgerFilter self = value;
			SerialDescriptor desc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(desc);

			// Written when non-null or when the encoder requests defaults; otherwise it is
			// omitted, the decoder never sets its bit, and the constructor stores null.
			if (output.shouldEncodeElementDefault(desc) || self.kind != null)
				output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.kind);

			if (output.shouldEncodeElementDefault(desc) || self.userId != null)
				output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.userId);

			if (output.shouldEncodeElementDefault(desc) || self.batchId != null)
				output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.batchId);

			if (output.shouldEncodeElementDefault(desc) || self.operator != null)
				output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.operator);

			if (output.shouldEncodeElementDefault(desc) || self.range != null)
				output.encodeNullableSerializableElement(desc, 4, (KSerializer) LedgerFilter.SERIALIZERS[4].getValue(), self.range);

			output.endStructure(desc);
		}

		@Override
		public final LedgerFilter deserialize(Decoder decoder) {
			CompositeDecoder input = decoder.beginStructure(getDescriptor());
			String kind = null;
			String userId = null;
			String batchId = null;
			String operator = null;
			LedgerRange range = null;
			int mask = 0;
			boolean cont = true;

			while (cont) {
				// Reads indices until -1; elements may arrive in any order or repeat, and the last
				// value wins.
				int elementIndex = input.decodeElementIndex(getDescriptor());
				switch (elementIndex) {
					case -1: cont = false; break;
					case 0: kind = (String) input.decodeNullableSerializableElement(getDescriptor(), 0, StringSerializer.INSTANCE, kind); mask |= 1; break;
					case 1: userId = (String) input.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, userId); mask |= 2; break;
					case 2: batchId = (String) input.decodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, batchId); mask |= 4; break;
					case 3: operator = (String) input.decodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, operator); mask |= 8; break;
					// Uses the same slot 4 serializer as serialize, so both directions agree on
					// range's wire form.
					case 4: range = (LedgerRange) input.decodeNullableSerializableElement(getDescriptor(), 4, (KSerializer) LedgerFilter.SERIALIZERS[4].getValue(), range); mask |= 16; break;
					// An unrecognised index goes to the error reporter, and the method returns
					// null.
					default: ErrorReporter.reportUnknownIndex(elementIndex); return null;
				}
			}

			input.endStructure(getDescriptor());
			// No field is required, so even an empty structure produces a filter, with mask 0 and
			// every field null.
			return new LedgerFilter(mask, kind, userId, batchId, operator, range);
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
			// Five entries in element order, each wrapped as nullable; the last comes from
			// SERIALIZERS slot 4, as in serialize and deserialize.
			return new KSerializer[] {ComposeUtils2.makeNullable(s), ComposeUtils2.makeNullable(s), ComposeUtils2.makeNullable(s), ComposeUtils2.makeNullable(s), ComposeUtils2.makeNullable((KSerializer<?>) LedgerFilter.SERIALIZERS[4].getValue())};
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		static {
			// Runs after INSTANCE is set, which the descriptor references; the five names are
			// added in index order and each is marked optional.
			RecordDescriptor rd = new RecordDescriptor(
					"wiki.zyue.timeline.shared.api.admin.ledger.LedgerFilter", INSTANCE, 5);
			rd.addElement("kind", true);
			rd.addElement("userId", true);
			rd.addElement("batchId", true);
			rd.addElement("operator", true);
			rd.addElement("range", true);
			descriptor = rd;
		}
	}
}
