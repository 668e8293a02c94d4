// Stands in for androidx.activity-compose's BackHandler under its obfuscated name: while enabled, back runs onBack instead of the activity's default.
package unnamed;

import java.util.ArrayList;

public final class sp {
    /** The latest onBack of each enabled handler in the composition, newest last; the newest gets the back press. */
    static final ArrayList<n51[]> handlers = new ArrayList<>();

    private sp() {
    }

    public static void a(boolean enabled, n51 onBack, y61 composer, int changed) {
        UiComposer c = (UiComposer) composer;
        Object held = c.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = new n51[1];
            c.updateRememberedValue(held);
        }
        n51[] current = (n51[]) held;
        // Recompositions keep the registration and only swap in the newest callback.
        current[0] = onBack;
        EffectRunner.disposableEffect(Boolean.valueOf(enabled), (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            if (!enabled) {
                return null;
            }
            handlers.add(current);
            return (kotlinx.coroutines.DisposableHandle) () -> handlers.remove(current);
        }, composer);
    }

    /** Runs the newest enabled handler; false when there is none. */
    public static boolean handleBack() {
        if (handlers.isEmpty()) {
            return false;
        }
        handlers.get(handlers.size() - 1)[0].c();
        return true;
    }
}
