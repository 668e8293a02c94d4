/*
 * Wraps an offset whose two float coordinates are packed into one long, with value equality on the
 * packed bits and a readable text form.
 */
package unnamed;

public final class DpOffset {
	public final long packedValue;

	public DpOffset(long j) {
		this.packedValue = j;
	}

	@Override
	public final boolean equals(Object obj) {
		// Equality compares raw bits, so offsets with identical NaN bits are equal while 0.0f and
		// -0.0f differ.
		if (obj instanceof DpOffset && this.packedValue == ((DpOffset) obj).packedValue) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.packedValue);
	}

	@Override
	public final String toString() {
		long j = this.packedValue;
		if (j == 9205357640488583168L) {
			return "DpOffset.Unspecified";
		}
		// x is packed in the upper 32 bits, y in the lower 32 bits
		return Utils.concat("(", Dp.format(Float.intBitsToFloat((int) (j >> 32))), ", ",
				Dp.format(Float.intBitsToFloat((int) (0xffffffffL & j))), ")");
	}
}
