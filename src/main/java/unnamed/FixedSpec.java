/*
 * Supplies a shared FixedSpec instance that passes the value 20 to its base class.
 */
package unnamed;

public final class FixedSpec extends ComposeUtils3 {
	public static final FixedSpec INSTANCE = new FixedSpec(20);

	public FixedSpec(int i) {
		super(i);
	}
}
