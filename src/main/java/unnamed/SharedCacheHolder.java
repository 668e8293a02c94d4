package unnamed;

public abstract class SharedCacheHolder {
    /**
     * A single static registry for the process, created on first class initialization.
     */
    public static final DiagnosticsRegistry cache = new DiagnosticsRegistry(new SerializerFactory2(16));
}
