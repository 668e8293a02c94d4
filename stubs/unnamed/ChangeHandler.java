// Stands in for a navigation host's settle effect (entries shown vs. entries done transitioning); the stand-in runs
// no transitions, so nothing is left to settle.
package unnamed;

import java.util.Set;

public final class ChangeHandler implements TwoArgFunction {
    public final Set shown;
    public final Object current;
    public final Set done;
    public final LicenseState state;
    public final int kind;

    public ChangeHandler(Set shown, Object current, Set done, LicenseState state, int kind) {
        this.shown = shown;
        this.current = current;
        this.done = done;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
