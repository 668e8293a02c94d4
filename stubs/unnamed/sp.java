// Stands in for androidx.activity-compose's BackHandler under its obfuscated name: while enabled, back runs onBack instead of the activity's default.
package unnamed;

import java.util.ArrayList;

public final class sp {
    /** The latest onBack of each enabled handler and the context (activity) it is composed in, newest last. */
    static final ArrayList<Object[]> handlers = new ArrayList<>();

    private sp() {
    }

    public static void a(boolean enabled, NoArgLambda onBack, ComposerBase composer, int changed) {
        UiComposer c = (UiComposer) composer;
        Object held = c.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = new Object[] {null, c.consume(AndroidLocals.context)};
            c.updateRememberedValue(held);
        }
        Object[] current = (Object[]) held;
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
        return handleBack(null);
    }

    /** Runs the newest enabled handler composed in activity (in any, when null): each activity has its own back dispatcher. */
    public static boolean handleBack(Object activity) {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (activity == null || handlers.get(i)[1] == activity) {
                ((NoArgLambda) handlers.get(i)[0]).c();
                return true;
            }
        }
        return false;
    }
}
