/*
 * A ValueProvider that returns a new DefaultState on each provideValue call. FACTORY is one shared
 * instance, labelled as a reference to DefaultState's no-argument constructor.
 */
package unnamed;

public final class EmptyConstructorFactory extends ReferenceFunction implements ValueProvider {
    public static final EmptyConstructorFactory FACTORY = new EmptyConstructorFactory(0, DefaultState.class, "<init>", "<init>()V", 0);

    public EmptyConstructorFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object provideValue() {
        return new DefaultState();
    }
}
