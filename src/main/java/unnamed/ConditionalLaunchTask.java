/*
 * Supplies, on demand, a Boolean telling whether an adjacent-page preload was started. The kind
 * chosen at construction selects a backward or forward check on the guard, and when a neighbouring
 * page exists an AdjacentPagePreloader is launched in the given scope. Nothing is launched and
 * false is returned when there is no such neighbour, so callers can tell a started preload from an
 * idle call.
 */
package unnamed;

public final class ConditionalLaunchTask implements ValueProvider {
    /**
     * Kinds 0 and 2 check for a previous page and pass 0 to the preloader; kind 1 and every other
     * value check for a next page and pass 1.
     */
    public final int kind;
    public final LaunchGuard guard;
    public final CoroutineScope scope;

    public ConditionalLaunchTask(LaunchGuard guard, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.guard = guard;
        this.scope = scope;
    }

    @Override
    public final Object provideValue() {
        boolean launched;
        switch (this.kind) {
            case 0:
                if (this.guard.hasPrevious()) {
                    // Each call that finds a previous page launches a new preloader, so repeated
                    // calls start repeated preloads.
                    CoroutineLauncher.launch(this.scope, null, null, new AdjacentPagePreloader(this.guard, null, 0), 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return Boolean.valueOf(launched);
            case 1:
                if (this.guard.hasNext()) {
                    CoroutineLauncher.launch(this.scope, null, null, new AdjacentPagePreloader(this.guard, null, 1), 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return Boolean.valueOf(launched);
            // Behaves exactly like case 0.
            case 2:
                if (this.guard.hasPrevious()) {
                    CoroutineLauncher.launch(this.scope, null, null, new AdjacentPagePreloader(this.guard, null, 0), 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return Boolean.valueOf(launched);
            // Covers kind 1 and any unlisted value, including negative ones.
            default:
                if (this.guard.hasNext()) {
                    CoroutineLauncher.launch(this.scope, null, null, new AdjacentPagePreloader(this.guard, null, 1), 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return Boolean.valueOf(launched);
        }
    }
}
