/*
 * Constructor wrapper for a class, built by ConstructorBase, which may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveConstructor extends ConstructorBase {
    public ReflectiveConstructor(Class<?> cls) throws NoSuchMethodException {
        super(cls);
    }
}
