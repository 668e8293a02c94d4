// Stands in for kotlin's Function0 under the app's short name n51: c() invokes it.
package unnamed;

public interface n51 extends ValueProvider {
    Object c();

    @Override
    default Object provideValue() {
        return c();
    }
}
