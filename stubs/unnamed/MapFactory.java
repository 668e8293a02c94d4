// Stands in for the HTTP client's map factory lambdas; kind 0 makes the engine-capability map.
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class MapFactory implements Function0 {
    public final int kind;

    public MapFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new LinkedHashMap();
    }
}
