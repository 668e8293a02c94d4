package unnamed;

import kotlinx.coroutines.SupervisorKt;

public class TimelineUtils {
    /** A fresh execution context for one HTTP request: a job whose children fail on their own. */
    public static StateHandle createEmpty() {
        return new StateHandle(SupervisorKt.SupervisorJob(null));
    }

    /** The name an engine container reports for itself in the engine choice log. */
    public static String getEngineName(EngineContainer container) {
        return container.toString();
    }
}
