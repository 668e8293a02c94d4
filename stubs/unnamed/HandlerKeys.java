// Stands in for the HTTP client's key of the engine-capability map (ktor ENGINE_CAPABILITIES_KEY).
package unnamed;

public final class HandlerKeys {
    public static final sn HANDLER_MAP_KEY = new sn("EngineCapabilities");
}
