// Stands in for the DI container's (Koin's) module: the definitions one setup declares.
package unnamed;

import java.util.ArrayList;
import java.util.function.BiFunction;

/**
 * Every definition recorded here gets a null qualifier; neither method accepts one.
 */
public final class AppGraph {
    public final ArrayList definitions = new ArrayList();

    public final Definition single(Object type, boolean createdAtStart, BiFunction factory) {
        Definition definition = new Definition(type, null, true, createdAtStart, factory);
        definitions.add(definition);
        return definition;
    }

    public final Definition factory(Object type, BiFunction factory) {
        Definition definition = new Definition(type, null, false, false, factory);
        definitions.add(definition);
        return definition;
    }
}
