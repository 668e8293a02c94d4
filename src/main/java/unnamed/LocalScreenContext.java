package unnamed;

import kotlin.jvm.functions.Function0;

/** The composition local through which the screens read the app's MembershipSyncController. */
public final class LocalScreenContext {
    public static final ProvidableLocal INSTANCE = new ProvidableLocal(1, (Function0<Object>) () -> {
        throw new IllegalStateException("No MembershipSyncController provided");
    });
    public static final ProvidableLocal KEY = INSTANCE;
    public static final ProvidableLocal key = INSTANCE;
    public static final ProvidableLocal CURRENT = INSTANCE;

    private LocalScreenContext() {
    }
}
