/*
 * Abstract base that pairs a fixed name with a map each subclass supplies through asMap.
 */
package unnamed;

import java.util.Map;

public abstract class NamedMapSource {
    public final String name;

    public abstract Map asMap();

    public NamedMapSource(String name) {
        this.name = name;
    }
}
