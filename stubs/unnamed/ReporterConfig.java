// Stands in for the configuration a ReporterScope builds: a handler for each slot.
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public class ReporterConfig {
    public final Map<HookSlot, Object> handlers = new EnumMap<>(HookSlot.class);
}
