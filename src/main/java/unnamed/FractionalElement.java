/*
 * Context element that carries a float fraction and is keyed by default under
 * CallbackRegistry.FRACTION_KEY.
 */
package unnamed;

public interface FractionalElement extends ContextElement {
    float getFraction();

    @Override
    default ContextKey getKey() {
        return CallbackRegistry.FRACTION_KEY;
    }
}
