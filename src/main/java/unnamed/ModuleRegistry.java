package unnamed;

public abstract class ModuleRegistry {

    public static final int defaultId;

    static {
        defaultId = 0;
        SerializerCounter counter = new SerializerCounter(11);
        StateFactory.register(RegistryTargets.defaultTarget, counter);
    }
}
