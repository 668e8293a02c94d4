// Stands in for the HTTP client's OkHttp engine settings (ktor OkHttpConfig).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClientEngineConfig {
    // Applied to the OkHttp client builder before the client is built.
    public Function1 builderConfig = new EngineConfigDefaults(17);
}
