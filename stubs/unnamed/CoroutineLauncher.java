// Stands in for kotlinx.coroutines' launch builder under the app's name; the coroutine runs on kotlinx.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher {
    /** The ART profile format versions ("015", "010", "009", "005") an SDK level's profile is written in. */
    public static final byte[] sdk31Bytes = {'0', '1', '5', 0};
    public static final byte[] sdk28Bytes = {'0', '1', '0', 0};
    public static final byte[] sdk27Bytes = {'0', '0', '9', 0};
    public static final byte[] sdk26Bytes = {'0', '0', '5', 0};

    public static final CounterBox counterBox = new CounterBox(0);
    private CoroutineLauncher() {
    }

    /**
     * launch(scope, context, start, block) with Kotlin's default mask: bit 0 leaves the context
     * empty, bit 1 the start DEFAULT. The scope may also be a bare context.
     */
    public static JobView launch(Object scope, kotlin.coroutines.CoroutineContext context, StartMode start, Object block, int mask) {
        kotlinx.coroutines.CoroutineScope s = scope instanceof kotlinx.coroutines.CoroutineScope
                ? (kotlinx.coroutines.CoroutineScope) scope
                : CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) scope);
        kotlin.coroutines.CoroutineContext c = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start.toKotlin();
        return JobView.of(BuildersKt.launch(s, c, st, body(block)));
    }

    /** The composable form: content composed for the action state under its key. */
    /** CompositionLocalProvider(provided, content): the stand-in composes the content (its locals stay as they are). */
    public static void launch(Object provided, Object content, ComposerBase composer, int changed) {
        ClickElement.compose(content, composer);
    }

    /** CompositionLocalProvider(provided, content). */
    public static void provideLocals(EnumEntriesList provided, CompoundHashKey content, Composer composer, int changed) {
        LocalProviders.provide((ProviderValue) provided, content, composer, changed);
    }

    public static void launch(ActionState state, ActionKey key, Object content, ComposerBase composer, int changed) {
        ClickElement.compose(content, composer);
    }

    public static JobView launchJob(Object scope, kotlin.coroutines.CoroutineContext context, StartMode start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** CoroutineScope.isActive: whether the scope's job (if any) is still active. */
    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** CoroutineScope(context). */
    public static ScopeView scopeOf(kotlin.coroutines.CoroutineContext context) {
        return (ScopeView) ScopeView.of(CoroutineScopeKt.CoroutineScope(context));
    }

    /** CoroutineScope.cancel(cause): cancels the scope's job and with it every coroutine it runs. */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static ViewModelScope scopeOf(MapBase model) {
        return ViewModelScope.of(model);
    }

    /** A color as the clipboard's span encoding writes it: color-space ids above 16 move down by one, as its reader moves them back up. */
    public static long packTextUnit(long color) {
        long space = color & 0x3fL;
        return space > 16L ? (color & ~0x3fL) | (space - 1L) : color;
    }

    /** The block as a Kotlin suspend (scope) -> R; an app suspend lambda is copied for each run. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function2 body(Object block) {
        if (block instanceof StateMachine) {
            StateMachine lambda = (StateMachine) block;
            return (receiver, completion) -> {
                StateMachine run = lambda.start((kotlin.coroutines.Continuation) completion, ScopeView.of(receiver));
                return run.invokeSuspend(kotlin.Unit.INSTANCE);
            };
        }
        if (block instanceof TwoArgFunction && !(block instanceof kotlin.jvm.functions.Function2)) {
            TwoArgFunction f = (TwoArgFunction) block;
            return (receiver, completion) -> f.invoke3(ScopeView.of(receiver), Continuation.of((kotlin.coroutines.Continuation) completion));
        }
        return (kotlin.jvm.functions.Function2) block;
    }

    // Compose graphics' 3x3 matrix helpers, merged under this name. Matrices are column-major: [col * 3 + row].
    public static float[] multiply3x3(float[] a, float[] b) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = a[row] * b[col * 3] + a[3 + row] * b[col * 3 + 1] + a[6 + row] * b[col * 3 + 2];
            }
        }
        return r;
    }

    public static float[] multiply3x3Vector(float[] m, float[] v) {
        return new float[]{m[0] * v[0] + m[3] * v[1] + m[6] * v[2], m[1] * v[0] + m[4] * v[1] + m[7] * v[2], m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }

    public static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float ca = e * i - f * h;
        float cb = f * g - d * i;
        float cc = d * h - e * g;
        float det = a * ca + b * cb + c * cc;
        float[] r = new float[9];
        r[0] = ca / det;
        r[1] = cb / det;
        r[2] = cc / det;
        r[3] = (c * h - b * i) / det;
        r[4] = (a * i - c * g) / det;
        r[5] = (b * g - a * h) / det;
        r[6] = (b * f - c * e) / det;
        r[7] = (c * d - a * f) / det;
        r[8] = (a * e - b * d) / det;
        return r;
    }

    // The matrix that moves XYZ under the source white to XYZ under the destination white, scaling the cone
    // responses of the given cone matrix.
    public static float[] adaptationMatrix(float[] cone, float[] srcWhite, float[] dstWhite) {
        float[] src = multiply3x3Vector(cone, srcWhite);
        float[] dst = multiply3x3Vector(cone, dstWhite);
        float[] scaled = cone.clone();
        for (int i = 0; i < 9; i++) {
            scaled[i] *= dst[i % 3] / src[i % 3];
        }
        return multiply3x3(inverse3x3(cone), scaled);
    }

    public static ColorTransform createTransform(ColorSpace source, ColorSpace destination) {
        return new ColorTransform(source, destination);
    }

    /** Compose foundation's Canvas: a node that onDraw paints; the stand-in draws no pixels, so it shows as an image node. */
    public static void canvas(Object modifier, Callback1 onDraw, ComposerBase composer, int changed) {
        ((Composer) composer).emit(modifier instanceof ChainableModifier ? modifier : null, node -> node.kind = "image");
    }

    /** Modifier.aspectRatio: the ratio is recorded on the chain. */
    public static Modifier aspectRatio(ChainableModifier modifier, float ratio) {
        return ModifierRecord.then(modifier, "aspectRatio", ratio);
    }

    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: null or a function of that arity passes, anything else throws ClassCastException. */
    public static Object checkType(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    /**
     * The sync dialog and the sync status row that TimelineComposable's restart blocks (cases 8
     * and 9) name; their bodies are not in the first commit and nothing composes them. Each is its
     * node, with the parts it is handed.
     */
    public static void showSyncDialog(MembershipSyncController controller, ChainableModifier modifier, UiComposer composer, int changed) {
        ComposeUtils2.container(modifier, null, composer, changed, 0);
    }

    public static void showSyncStatus(MembershipSyncController controller, SyncState state, UiComposer composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }

    /** Whether a width by height size lies within the constraints (Compose's Constraints.isSatisfiedBy); a layout helper the build put under this name. */
    public static boolean fitsConstraints(int width, int height, long constraints) {
        return width >= Constraints.getMinWidth(constraints) && width <= Constraints.getMaxWidth(constraints)
                && height >= Constraints.getMinHeight(constraints) && height <= Constraints.getMaxHeight(constraints);
    }

    /** The control ComposeLambda3 case 0 restarts (modifier, onClick, enabled), whose body is not in the first commit: a node
     *  that takes the click while enabled. */
    public static void EnabledContent(ChainableModifier modifier, ValueProvider onClick, boolean enabled, ComposerBase composer, int changed) {
        ComposeUtils2.openControl(composer, modifier, onClick, enabled);
        ((Composer) composer).endLayoutNode();
    }
}
