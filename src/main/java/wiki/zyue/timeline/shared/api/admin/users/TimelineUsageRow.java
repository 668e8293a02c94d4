/*
 * Describes one usage row as eight required values with kotlinx.serialization support: an index, a
 * category, two longs named createdAt and updatedAt, moment and media counts, a media byte size
 * and a share-link flag. The nested $serializer encodes all eight elements unconditionally, since
 * none has a default. It decodes them in any order into local slots plus a bitmask, and the
 * constructor accepts the result only when all bits of 255 are set. Companion.serializer() returns
 * the single serializer instance.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class TimelineUsageRow {
	public static final Companion Companion = new Companion();
	public final int index;
	public final String category;
	public final long createdAt;
	public final long updatedAt;
	public final int moments;
	public final int media;
	public final long mediaBytes;
	public final boolean hasShareLink;

	/**
	 * Each field owns one bit of seen0, from 1 for index to 128 for hasShareLink, and all eight
	 * must be set, giving 255. If hasShareLink is absent the mask is 127; since 255 != 127,
	 * throwMissingField receives 127 and 255 with the descriptor.
	 */
	public TimelineUsageRow(int seen0, int index, String category, long createdAt, long updatedAt, int moments, int media, long mediaBytes, boolean hasShareLink) {
		if (255 != (seen0 & 255)) {
			StateFactory.throwMissingField(seen0, 255, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.index = index;
		this.category = category;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.moments = moments;
		this.media = media;
		this.mediaBytes = mediaBytes;
		this.hasShareLink = hasShareLink;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TimelineUsageRow)) {
			return false;
		}
		TimelineUsageRow timelineUsageRow = (TimelineUsageRow) obj;
		// Compares fields in declaration order and stops at the first difference; only category
		// goes through Objects2.equal.
		if (this.index != timelineUsageRow.index) {
			return false;
		}
		if (!Objects2.equal(this.category, timelineUsageRow.category)) {
			return false;
		}
		if (this.createdAt != timelineUsageRow.createdAt) {
			return false;
		}
		if (this.updatedAt != timelineUsageRow.updatedAt) {
			return false;
		}
		if (this.moments != timelineUsageRow.moments) {
			return false;
		}
		if (this.media != timelineUsageRow.media) {
			return false;
		}
		if (this.mediaBytes != timelineUsageRow.mediaBytes) {
			return false;
		}
		return this.hasShareLink == timelineUsageRow.hasShareLink;
	}

	@Override
	public final int hashCode() {
		// Builds the hash in declaration order: each Utils helper takes the running hash, 31 and
		// the next field. This line folds in index, category, createdAt and updatedAt.
		int hash = Utils.combineLongHash(Utils.combineLongHash(Utils.combineHash(Integer.hashCode(this.index) * 31, 31, this.category), 31, this.createdAt), 31, this.updatedAt);
		// combineIntHash takes the field first and the running hash second, unlike combineHash and
		// combineLongHash.
		int withMoments = Utils.combineIntHash(this.moments, hash, 31);
		int withMedia = Utils.combineLongHash(Utils.combineIntHash(this.media, withMoments, 31), 31, this.mediaBytes);
		// hasShareLink's hash is added last, with no further multiply.
		return Boolean.hashCode(this.hasShareLink) + withMedia;
	}

	@Override
	public final String toString() {
		// Writes fields in declaration order; the Utils helpers receive each label and value in
		// the order they appear in the output, which ends in ", hasShareLink=...)".
		StringBuilder builder = new StringBuilder("TimelineUsageRow(index=");
		builder.append(this.index);
		builder.append(", category=");
		builder.append(this.category);
		builder.append(", createdAt=");
		builder.append(this.createdAt);
		Utils.appendParts(builder, ", updatedAt=", this.updatedAt, ", moments=");
		Utils.appendAll(builder, this.moments, ", media=", this.media, ", mediaBytes=");
		builder.append(this.mediaBytes);
		builder.append(", hasShareLink=");
		builder.append(this.hasShareLink);
		builder.append(")");
		return builder.toString();
	}

	@SerializerMarker
	public static final class $serializer implements ObjectSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.TimelineUsageRow", INSTANCE, 8);
			recordDescriptor.addElement("index", false);
			recordDescriptor.addElement("category", false);
			recordDescriptor.addElement("createdAt", false);
			recordDescriptor.addElement("updatedAt", false);
			recordDescriptor.addElement("moments", false);
			recordDescriptor.addElement("media", false);
			recordDescriptor.addElement("mediaBytes", false);
			recordDescriptor.addElement("hasShareLink", false);
			descriptor = recordDescriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (TimelineUsageRow) value);
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Serializer order must match descriptor indices 0 to 7: int, string, two longs, two
			// ints, long, boolean.
			return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
		}

		@Override
		public final TimelineUsageRow deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
			// i is the presence mask. The primitive locals start at 0 or false and category at
			// null, but the constructor rejects any mask other than 255, so these starting values
			// never reach an object.
			int i = 0;
			// The slot names don't follow field order: iDecodeIntElement2 holds moments (index 4),
			// iDecodeIntElement3 holds media (5) and jDecodeLongElement3 holds mediaBytes (6).
			int iDecodeIntElement = 0;
			int iDecodeIntElement2 = 0;
			long jDecodeLongElement = 0;
			long jDecodeLongElement2 = 0;
			int iDecodeIntElement3 = 0;
			long jDecodeLongElement3 = 0;
			boolean zDecodeBooleanElement = false;
			String strDecodeStringElement = null;
			boolean z = true;
			while (z) {
				int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
				// Each case decodes its element with the matching primitive call and sets that
				// index's bit; -1 ends the loop.
				switch (iDecodeElementIndex) {
					case -1:
						z = false;
						break;
					case 0:
						iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(descriptor, 0);
						i |= 1;
						break;
					case 1:
						strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor, 1);
						i |= 2;
						break;
					case 2:
						jDecodeLongElement = compositeDecoderBeginStructure.decodeLongElement(descriptor, 2);
						i |= 4;
						break;
					case 3:
						jDecodeLongElement2 = compositeDecoderBeginStructure.decodeLongElement(descriptor, 3);
						i |= 8;
						break;
					case 4:
						iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(descriptor, 4);
						i |= 16;
						break;
					case 5:
						iDecodeIntElement3 = compositeDecoderBeginStructure.decodeIntElement(descriptor, 5);
						i |= 32;
						break;
					case 6:
						jDecodeLongElement3 = compositeDecoderBeginStructure.decodeLongElement(descriptor, 6);
						i |= 64;
						break;
					case 7:
						zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor, 7);
						i |= 128;
						break;
					default:
						ErrorReporter.reportUnknownIndex(iDecodeElementIndex);
						// Any other index goes to ErrorReporter.reportUnknownIndex, and no row is
						// returned.
						return null;
				}
			}
			compositeDecoderBeginStructure.endStructure(descriptor);
			// Arguments follow the constructor's order, so moments comes from iDecodeIntElement2
			// and media from iDecodeIntElement3; swapping them would silently exchange the two
			// counts.
			return new TimelineUsageRow(i, iDecodeIntElement, strDecodeStringElement, jDecodeLongElement, jDecodeLongElement2, iDecodeIntElement2, iDecodeIntElement3, jDecodeLongElement3, zDecodeBooleanElement);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, TimelineUsageRow timelineUsageRow) {
			encoder.getClass();
			timelineUsageRow.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeElementEncoder compositeElementEncoderBeginStructure = encoder.beginStructure(descriptor);
			// encodeIntElement takes the index first and the descriptor last, unlike the string,
			// long and boolean calls, which take the descriptor first.
			compositeElementEncoderBeginStructure.encodeIntElement(0, timelineUsageRow.index, descriptor);
			compositeElementEncoderBeginStructure.encodeStringElement(descriptor, 1, timelineUsageRow.category);
			compositeElementEncoderBeginStructure.encodeLongElement(descriptor, 2, timelineUsageRow.createdAt);
			compositeElementEncoderBeginStructure.encodeLongElement(descriptor, 3, timelineUsageRow.updatedAt);
			compositeElementEncoderBeginStructure.encodeIntElement(4, timelineUsageRow.moments, descriptor);
			compositeElementEncoderBeginStructure.encodeIntElement(5, timelineUsageRow.media, descriptor);
			compositeElementEncoderBeginStructure.encodeLongElement(descriptor, 6, timelineUsageRow.mediaBytes);
			// All eight elements are written every time, with no default check, matching the
			// required flags in the descriptor.
			compositeElementEncoderBeginStructure.encodeBooleanElement(descriptor, 7, timelineUsageRow.hasShareLink);
			compositeElementEncoderBeginStructure.endStructure(descriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return Objects2.emptySerializers;
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
