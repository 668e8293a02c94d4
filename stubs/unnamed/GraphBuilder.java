// Stands in for the DI container's (Koin's) application builder: it owns the Koin and loads modules into it.
package unnamed;

import java.util.List;

public final class GraphBuilder {
    public final Koin koin = new Koin();

    public final void loadModules(List modules) {
        koin.registry.loadModules(modules);
    }
}
