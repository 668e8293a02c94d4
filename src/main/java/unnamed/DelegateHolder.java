/*
 * Wraps one ResultHandler in a Holder and exposes it as a final field.
 */
package unnamed;

public final class DelegateHolder implements Holder {
	public final ResultHandler delegate;

	public DelegateHolder(final ResultHandler delegate) {
		this.delegate = delegate;
	}

}
