/*
 * Carries a role change as three values, role, reason and totp, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer builds a three-element descriptor once and
 * decodes elements into a presence bitmask. The four-argument constructor checks that bitmask and
 * fills in defaults for absent elements. On encoding, reason and totp are skipped when they hold
 * their defaults. Companion.serializer() hands out the single serializer instance; role is
 * required, reason defaults to an empty string and totp to null.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.DefaultValueFactory;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.Role;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 修改角色请求。
 */
@WithSerializer
public final class RoleRequest {
	public static final Companion Companion = new Companion();
	/**
	 * Per-element serializer slots: only role's serializer is built lazily, on first getValue();
	 * reason and totp use fixed string serializers, so their slots are null.
	 */
	public static final LazyValue[] serializers = {StateFactory.index(LazyMode.PUBLICATION, new DefaultValueFactory(4)), null, null};
	public final Role role;
	public final String reason;
	public final String totp;

	/**
	 * seen0 is the bitmask of decoded elements: bit 1 is role, bit 2 reason, bit 4 totp. For input
	 * holding only role, seen0 is 1, which gives reason "" and totp null. A mask without bit 1,
	 * such as 6, goes to throwMissingField.
	 */
	public RoleRequest(int seen0, Role role, String reason, String totp) {
		if ((seen0 & 1) == 0) {
			StateFactory.throwMissingField(seen0, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.role = role;
		if ((seen0 & 2) == 0) {
			this.reason = "";
		} else {
			this.reason = reason;
		}
		if ((seen0 & 4) == 0) {
			this.totp = null;
		} else {
			this.totp = totp;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RoleRequest)) {
			return false;
		}
		RoleRequest roleRequest = (RoleRequest) obj;
		// role is compared by reference; reason and totp go through Objects2.equal.
		if (this.role != roleRequest.role) {
			return false;
		}
		if (!Objects2.equal(this.reason, roleRequest.reason)) {
			return false;
		}
		return Objects2.equal(this.totp, roleRequest.totp);
	}

	@Override
	public final int hashCode() {
		// role's hash is scaled by 31 before reason is folded in, and a null totp adds 0.
		// role.hashCode() is called directly, so role must be non-null here.
		int hash = Utils.combineHash(this.role.hashCode() * 31, 31, this.reason);
		String totp = this.totp;
		return hash + (totp == null ? 0 : totp.hashCode());
	}

	@Override
	public final String toString() {
		return ResourceUtils.appendAndFinish(new StringBuilder("RoleRequest(role=").append(this.role).append(", reason=").append(this.reason).append(", totp="), this.totp, ")");
	}

	@SerializerMarker
	public static final class $serializer implements ObjectSerializer {
		public static final $serializer INSTANCE = new $serializer();
		private static final SerialDescriptor descriptor;

		static {
			RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.RoleRequest", INSTANCE, 3);
			recordDescriptor.addElement("role", false);
			recordDescriptor.addElement("reason", true);
			recordDescriptor.addElement("totp", true);
			descriptor = recordDescriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (RoleRequest) value);
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			// The order must match the descriptor's element indices 0 to 2; totp's serializer is
			// wrapped to accept null.
			return new KSerializer[]{(KSerializer) RoleRequest.serializers[0].getValue(), StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
		}

		@Override
		public final RoleRequest deserialize(Decoder decoder) {
			decoder.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
			LazyValue[] serializers = RoleRequest.serializers;
			// i stays 1 until decodeElementIndex returns -1, the end-of-structure signal, which
			// ends the loop.
			int i = 1;
			int mask = 0;
			Object role = null;
			Object totp = null;
			String reason = null;
			while (i != 0) {
				int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
				if (elementIndex != -1) {
					if (elementIndex == 0) {
						role = compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), role);
						mask |= 1;
					} else if (elementIndex == 1) {
						reason = compositeDecoderBeginStructure.decodeStringElement(descriptor, 1);
						mask |= 2;
					} else {
						if (elementIndex != 2) {
							ErrorReporter.reportUnknownIndex(elementIndex);
							// An index outside 0 to 2 is passed to
							// ErrorReporter.reportUnknownIndex before any object is built.
							return null;
						}
						totp = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, totp);
						mask |= 4;
					}
				} else {
					i = 0;
				}
			}
			compositeDecoderBeginStructure.endStructure(descriptor);
			// The mask, not whether the decoded values are null, tells the constructor which
			// elements were present.
			return new RoleRequest(mask, (Role) role, reason, (String) totp);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public final void serialize(Encoder encoder, RoleRequest roleRequest) {
			encoder.getClass();
			roleRequest.getClass();
			SerialDescriptor descriptor = $serializer.descriptor;
			CompositeElementEncoder compositeElementEncoderBeginStructure = encoder.beginStructure(descriptor);
			Object obj = RoleRequest.serializers[0].getValue();
			Role role = roleRequest.role;
			String totp = roleRequest.totp;
			String reason = roleRequest.reason;
			compositeElementEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 0, (KSerializer) obj, role);
			// reason is written only if the format asks for defaults or reason differs from "".
			// Decoding then restores "" through the constructor default.
			if (compositeElementEncoderBeginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.equal(reason, "")) {
				compositeElementEncoderBeginStructure.encodeStringElement(descriptor, 1, reason);
			}
			// Likewise, totp is omitted when null unless the format asks for defaults.
			if (compositeElementEncoderBeginStructure.shouldEncodeElementDefault(descriptor) || totp != null) {
				compositeElementEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, totp);
			}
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
