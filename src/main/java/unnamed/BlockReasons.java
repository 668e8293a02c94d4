package unnamed;

import java.util.Set;

/** Blocked reasons of pending ops that clear on the next sync cycle, so the op is sent again. */
public final class BlockReasons {
    public static final Set<String> TRANSIENT = Set.of("PARENT_MISSING", "RATE_LIMITED");

    private BlockReasons() {
    }
}
