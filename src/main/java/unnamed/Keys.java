/*
 * Holds two shared Icon2 instances built from DefaultValueFactory with different arguments.
 */
package unnamed;

public abstract class Keys {
    public static final Icon2 DEFAULT_KEY = new Icon2(new DefaultValueFactory(22));
    public static final Icon2 FALLBACK_KEY = new Icon2(new DefaultValueFactory(23));
}
