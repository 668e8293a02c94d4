// Stands in for Compose UI's provider of an owner's composition locals: composes content under the owner with one value of its own.
package unnamed;

public class OwnerLocalsScope {
    /** The value handed on beside the owner to the common locals (CompositionErrors.render). */
    public Object state;

    /** Composes body under the owner's locals; a restart re-enters with the same owner and body. */
    public void draw(CoordinateMapper host, ComposableLambda2 body, ComposerBase composer, int changed) {
        composer.b0(1443716385);
        if (composer.R(changed & 1, true)) {
            CompositionErrors.render(host, state, body, composer, 0);
        } else {
            composer.U();
        }
        ScopeInvalidator scope = composer.t();
        if (scope != null) {
            scope.d = (Invokable2) (c, flags) -> {
                draw(host, body, (ComposerBase) c, changed | 1);
                return Unit.a;
            };
        }
    }
}
