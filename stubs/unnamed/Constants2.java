// Stands in for Compose UI's vector defaults under the decompiled names the callers use: the empty path-data list
// that a group without a clip path holds.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Constants2 {
    public static final List CursorWindowAllocationException = Collections.emptyList();

    private Constants2() {
    }
}
