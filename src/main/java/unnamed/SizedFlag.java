/*
 * Immutable pair of a float value and an enabled flag.
 */
package unnamed;

public final class SizedFlag {
	public final float value;
	public final boolean enabled;
	
	public SizedFlag(float value, boolean enabled) {
		this.value = value;
		this.enabled = enabled;
	}
}
