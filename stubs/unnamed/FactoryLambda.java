// Stands in for the image loader's (coil's) empty image factory: a request's placeholder, error or fallback image, here none.
package unnamed;

public final class FactoryLambda implements SuspendFunction1 {
    public static final FactoryLambda DEFAULT = new FactoryLambda();

    private FactoryLambda() {
    }

    @Override
    public Object invoke(Object request) {
        return null;
    }
}
