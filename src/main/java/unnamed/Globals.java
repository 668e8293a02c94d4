package unnamed;

public abstract class Globals {
    /**
     * Created once at class initialisation and shared by all callers.
     */
    public static final DiagnosticsRegistry defaultLogger = new DiagnosticsRegistry(new SerializerProvider2(13));
}
