/*
 * Header values held in a HashedStringValues map and printed as "Headers " followed by the
 * entries.
 */
package unnamed;

import java.util.Map;

public final class Headers3 extends HashedStringValues implements HeaderSource {

    @Override
    public final String toString() {
        return "Headers " + entries();
    }

    public Headers3(boolean caseInsensitive, Map internalMap) {
        super(caseInsensitive, internalMap);
    }
}
