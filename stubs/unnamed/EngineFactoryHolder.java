// Stands in for the HTTP client's engine lookup (ktor's default engine loader); OkHttp is the one engine here.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class EngineFactoryHolder {
    public static final Lazy factory = LazyKt.lazy(() -> EngineFactory.INSTANCE);
}
