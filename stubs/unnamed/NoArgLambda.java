// Stands in for kotlin's Function0 under the app's short name NoArgLambda: c() invokes it.
package unnamed;

public interface NoArgLambda extends ValueProvider {
    Object c();

    @Override
    default Object provideValue() {
        return c();
    }
}
