// Stands in for kotlin.collections.ArrayDeque (obfuscated name).
package unnamed;

import java.util.ArrayDeque;

public final class cm extends ArrayDeque<Object> {
}
