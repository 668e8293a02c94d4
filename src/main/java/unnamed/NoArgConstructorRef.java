/*
 * Singleton function reference whose provideValue calls ConstructedObject's no-argument
 * constructor and returns a new instance on every call.
 */
package unnamed;

public final class NoArgConstructorRef extends FunctionReferenceImpl implements ValueProvider {
    public static final NoArgConstructorRef INSTANCE = new NoArgConstructorRef(0, ConstructedObject.class, "<init>", "<init>()V", 0);

    @Override
    public final Object provideValue() {
        return new ConstructedObject();
    }

    public NoArgConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
