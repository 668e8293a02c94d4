// Stands in for Compose UI's provider of an owner's composition locals: composes content under the owner with one value of its own.
package unnamed;

public class OwnerLocalsScope {
    /** The value handed on beside the owner to the common locals (CompositionErrors.render). */
    public Object state;

    /** Composes body under the owner's locals; a restart re-enters with the same owner and body. */
    public void draw(CoordinateMapper host, ComposableLambda2 body, y61 composer, int changed) {
        composer.b0(1443716385);
        if (composer.R(changed & 1, true)) {
            CompositionErrors.render(host, state, body, composer, 0);
        } else {
            composer.U();
        }
        e23 scope = composer.t();
        if (scope != null) {
            scope.d = (c61) (c, flags) -> {
                draw(host, body, (y61) c, changed | 1);
                return Unit.a;
            };
        }
    }
}
