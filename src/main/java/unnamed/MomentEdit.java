/*
 * A tracking key for editing a moment. It holds an optional moment id, an optional timeline id and
 * whether the time picker opens. The key code follows the picker flag. Equality, hashing and
 * toString cover the three fields but not the code.
 */
package unnamed;

public final class MomentEdit implements TrackingKey {
	public final String momentId;
	public final String timelineId;
	public final boolean openTimePicker;
	public final String code;

	// Set bits in mask clear the matching arguments; bit value 4 turns the time picker off.
	public MomentEdit(int mask, String momentId, String timelineId) {
		if ((mask & 1) != 0) {
			momentId = null;
		}
		if ((mask & 2) != 0) {
			timelineId = null;
		}
		// For example, mask 5 clears momentId and turns the picker off, so the code becomes "P10".
		// Mask 0 keeps both ids and gives "P11".
		boolean openTimePicker = (mask & 4) == 0;
		this.momentId = momentId;
		this.timelineId = timelineId;
		this.openTimePicker = openTimePicker;
		this.code = openTimePicker ? "P11" : "P10";
	}

	@Override
	public String getKey() {
		return this.code;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MomentEdit)) {
			return false;
		}
		MomentEdit val1 = (MomentEdit) obj;
		if (!Objects2.equals(this.momentId, val1.momentId)) {
			return false;
		}
		if (!Objects2.equals(this.timelineId, val1.timelineId)) {
			return false;
		}
		// code is left out because it is derived from openTimePicker, so it cannot differ when the
		// three fields match.
		return this.openTimePicker == val1.openTimePicker;
	}

	@Override
	public int hashCode() {
		// Computed as 31 times (the momentId hash times 31 plus the timelineId hash), plus the
		// flag's hash, with null ids counting as 0.
		return Boolean.hashCode(this.openTimePicker) +
				((31 * ((((this.momentId == null ? 0 : this.momentId.hashCode()) * 31)) +
						(this.timelineId == null ? 0 : this.timelineId.hashCode()))));
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MomentEdit(");
		sb.append("momentId=");
		sb.append(this.momentId);
		sb.append(", timelineId=");
		sb.append(this.timelineId);
		sb.append(", openTimePicker=");
		sb.append(this.openTimePicker);
		// The output omits code.
		sb.append(')');
		return sb.toString();
	}
}
