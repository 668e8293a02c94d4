/*
 * Holds three shared constants: a wrapper around an identity policy, a wrapper around an int-min
 * operator, and a style key.
 */
package unnamed;

public abstract class Defaults7 {
	public static final ComposableWrapper2 WRAPPER = new ComposableWrapper2(IdentityPolicy.INSTANCE);
	public static final ComposableWrapper2 OPERATOR = new ComposableWrapper2(IntMinOperator.INSTANCE);
	public static final TextStyleKey KEY = new TextStyleKey(1, new KeyFactory(11));
}
