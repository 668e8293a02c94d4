package unnamed;

import java.util.List;

/**
 * The update channel this build takes its releases from. STABLE verifies with the release keys,
 * TEST with the test keys (UpdateKeys).
 */
public enum Environment2 {
    STABLE("stable"),
    TEST("test");

    public static final Companion INSTANCE = new Companion();
    public static final List values = List.of(values());

    public final String wireName;

    Environment2(String wireName) {
        this.wireName = wireName;
    }

    public static final class Companion {
    }
}
