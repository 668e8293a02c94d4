/*
 * Holds a list of usage rows and an optional moment limit, and converts them to and from
 * kotlinx.serialization formats. The nested $serializer's descriptor has two elements, and
 * deserialize records which ones arrived in a bitmask. The three-argument constructor then
 * requires rows and defaults momentLimit to null. On encoding, momentLimit is left out when null
 * unless the format wants defaults. Companion.serializer() returns the single serializer instance.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.AppIconProvider;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class TimelineUsageResponse {
	public static final Companion Companion = new Companion();
	/**
	 * Only the rows slot holds a serializer, built lazily on first getValue(); momentLimit uses
	 * the nullable int serializer directly, so its slot is null.
	 */
	public static final LazyValue[] serializers = {StateFactory.index(LazyMode.PUBLICATION, new AppIconProvider(3)), null};
	public final List rows;
	public final Integer momentLimit;

	/**
	 * Bit 1 of seen0 marks rows and bit 2 marks momentLimit. Decoding only rows yields 1 and a
	 * null limit; a mask of 2 lacks rows and goes to throwMissingField.
	 */
	public TimelineUsageResponse(int seen0, List rows, Integer momentLimit) {
		if ((seen0 & 1) == 0) {
			StateFactory.throwMissingField(seen0, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.rows = rows;
		if ((seen0 & 2) == 0) {
			this.momentLimit = null;
		} else {
			this.momentLimit = momentLimit;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TimelineUsageResponse)) {
			return false;
		}
		TimelineUsageResponse timelineUsageResponse = (TimelineUsageResponse) obj;
		if (!Objects2.equal(this.rows, timelineUsageResponse.rows)) {
			return false;
		}
		return Objects2.equal(this.momentLimit, timelineUsageResponse.momentLimit);
	}

	@Override
	public final int hashCode() {
		// The hash is rows' hash times 31 plus momentLimit's hash, or 0 when the limit is null.
		// For example, a rows hash of 2 and a limit of 10 give 62 + 10 = 72.
		int hash = this.rows.hashCode() * 31;
		Integer momentLimit = this.momentLimit;
		return hash + (momentLimit == null ? 0 : momentLimit.hashCode());
	}

	@Override
	public final String toString() {
		return "TimelineUsageResponse(rows=" + this.rows + ", momentLimit=" + this.momentLimit + ")";
	}

	@SerializerMarker
	public static final class $serializer implements ObjectSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.TimelineUsageResponse", INSTANCE, 2);
			recordDescriptor.addElement("rows", false);
			recordDescriptor.addElement("momentLimit", true);
			descriptor = recordDescriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (TimelineUsageResponse) value);
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Element order matches the descriptor: the lazy rows serializer at 0 and a nullable
			// int at 1.
			return new KSerializer[]{(KSerializer) TimelineUsageResponse.serializers[0].getValue(), ComposeUtils2.makeNullable(IntSerializer.INSTANCE)};
		}

		@Override
		public final TimelineUsageResponse deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
			LazyValue[] serializers = TimelineUsageResponse.serializers;
			int mask = 0;
			Object rows = null;
			Object momentLimit = null;
			boolean z = true;
			// Loops until decodeElementIndex returns -1. A repeated element is decoded again with
			// the earlier value passed in as the previous value.
			while (z) {
				int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
				if (elementIndex == -1) {
					z = false;
				} else if (elementIndex == 0) {
					rows = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), rows);
					mask |= 1;
				} else {
					if (elementIndex != 1) {
						ErrorReporter.reportUnknownIndex(elementIndex);
						// Unknown indices are reported through ErrorReporter.reportUnknownIndex,
						// and no response is built.
						return null;
					}
					momentLimit = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, momentLimit);
					mask |= 2;
				}
			}
			compositeDecoderBeginStructure.endStructure(descriptor);
			// The constructor checks the mask, so a missing rows element fails there rather than
			// here.
			return new TimelineUsageResponse(mask, (List) rows, (Integer) momentLimit);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, TimelineUsageResponse timelineUsageResponse) {
			encoder.getClass();
			timelineUsageResponse.getClass();
			SerialDescriptor descriptor2 = $serializer.descriptor;
			CompositeElementEncoder compositeElementEncoderBeginStructure = encoder.beginStructure(descriptor2);
			Object obj = TimelineUsageResponse.serializers[0].getValue();
			List rows = timelineUsageResponse.rows;
			Integer momentLimit = timelineUsageResponse.momentLimit;
			// rows is always written, since it has no default.
			compositeElementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, (KSerializer) obj, rows);
			// momentLimit is written when non-null or when the format asks for defaults. Otherwise
			// a null limit is dropped and comes back as null on decode.
			if (compositeElementEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || momentLimit != null) {
				compositeElementEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, momentLimit);
			}
			compositeElementEncoderBeginStructure.endStructure(descriptor2);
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
