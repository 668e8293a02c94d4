// Stands in for the HTTP client's map factory lambdas; kind 0 makes the engine-capability map, kind 4 a descriptor's
// alternative-name map (kotlinx.serialization's JsonNames lookup).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNames;

public final class MapFactory implements Function0 {
    public final int kind;
    public final SerialDescriptor descriptor;
    /** The format the names are for (kind 4). */
    public final Object format;

    public MapFactory(int kind) {
        this(kind, null, null);
    }

    public MapFactory(int kind, SerialDescriptor descriptor, Object format) {
        this.kind = kind;
        this.descriptor = descriptor;
        this.format = format;
    }

    public Object create() {
        return invoke();
    }

    @Override
    public Object invoke() {
        Map map = new LinkedHashMap();
        if (kind == 4) {
            for (int i = 0; i < descriptor.getElementsCount(); i++) {
                for (Object a : descriptor.getElementAnnotations(i)) {
                    if (a instanceof JsonNames) {
                        for (String name : ((JsonNames) a).value()) {
                            map.put(name, i);
                        }
                    }
                }
            }
        }
        return map;
    }
}
