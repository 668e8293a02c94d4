package unnamed;

import java.util.Collections;

/**
 * Values the start code hands to the app container. kind 18 is its recent-errors source; the
 * start code keeps none of its own, so it gives an empty list.
 */
public final class ModuleFactory implements Factory {
    public final int kind;

    public ModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provideValue() {
        return Collections.emptyList();
    }
}
