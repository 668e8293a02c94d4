/*
 * Class initialization fixes defaultId at 0 and passes a HolderInitializer(11) with
 * StatePolicy.DEFAULT to StateFactory.create, once per class load.
 */
package unnamed;

public abstract class ModuleRegistry {

    public static final int defaultId;

    static {
        defaultId = 0;
        HolderInitializer counter = new HolderInitializer(11);
        StateFactory.create(StatePolicy.DEFAULT, counter);
    }
}
