// Stands in for Compose's effect and modifier helpers under the names the callers use: LaunchedEffect (a coroutine on
// the main thread while its keys stay the same), materializing a modifier chain, and padding. A trailing int on a
// padding call is the default mask of the Kotlin original: bit i set means argument i takes its default, 0.
package unnamed;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EffectRunner {
    private EffectRunner() {
    }

    /** A launched effect: block runs as a coroutine on the main thread from when it is remembered until forgotten. */
    static final class LaunchedEffect implements RememberObserver {
        final TwoArgFunction block;
        Job job;

        LaunchedEffect(TwoArgFunction block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel(null);
            }
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(AndroidUiDispatcher.Main), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke3(ScopeView.of(scope), Continuation.of(continuation)));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    private static void launch(TwoArgFunction block, ComposerBase y, Object... keys) {
        UiComposer composer = (UiComposer) y;
        composer.startReplaceGroup(block == null ? 0 : block.getClass().getName().hashCode());
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
        composer.end(false);
    }

    public static void launchedEffect(TwoArgFunction block, ComposerBase composer, Object key) {
        launch(block, composer, key);
    }

    public static void runEffect(TwoArgFunction block, ComposerBase composer, Object key) {
        launch(block, composer, key);
    }

    public static void n(TwoArgFunction block, ComposerBase composer, Object key) {
        launch(block, composer, key);
    }

    public static void launchEffect(TwoArgFunction block, ComposerBase composer, Object key) {
        launch(block, composer, key);
    }

    public static void runKeyed(Object key1, Object key2, TwoArgFunction block, ComposerBase composer) {
        launch(block, composer, key1, key2);
    }

    /** rememberCoroutineScope's scope: coroutines on the main thread under a job of their own. */
    public static ScopeHandle createCoroutineScope(ComposerBase composer) {
        kotlin.coroutines.CoroutineContext context = AndroidUiDispatcher.Main.plus(kotlinx.coroutines.JobKt.Job(null));
        return () -> context;
    }

    // ---- modifiers

    /** The chain as a node takes it: every composed element replaced by the modifier its factory makes here. */
    public static Modifier materialize(ComposerBase composer, ChainableModifier modifier) {
        TwoArgFunction findComposed = (found, element) -> (Boolean) found || element instanceof ComposedElement;
        if (!(Boolean) modifier.apply(findComposed, Boolean.FALSE)) {
            return ModifierRecord.asModifier(modifier);
        }
        return ModifierRecord.asModifier((ChainableModifier) modifier.apply((acc, element) -> ((ChainableModifier) acc).then(
                element instanceof ComposedElement ? materialize(composer, ((ComposedElement) element).factory.apply((UiComposer) composer)) : (ChainableModifier) element),
                NoopModifier.INSTANCE));
    }

    public static Modifier materializeModifier(ComposerBase composer, ChainableModifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier resolveModifier(ComposerBase composer, ChainableModifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier b0(ComposerBase composer, ChainableModifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier composed(ComposerBase composer, ChainableModifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier withModifier(ComposerBase composer, ChainableModifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier applyModifier(ComposerBase composer, ChainableModifier modifier) {
        return materialize(composer, modifier);
    }

    /** Modifier.composed(factory) on a chain: factory (modifier, composer, changed) -> modifier runs when a node materializes the chain. */
    public static Modifier applyModifier(ChainableModifier modifier, ComposeLambda factory) {
        return then(modifier, new ComposedElement(composer -> (ChainableModifier) factory.invoke(NoopModifier.INSTANCE, composer, 0)));
    }

    /** A modifier made in composition (Modifier.composed): factory runs when a node materializes the chain. */
    public static final class ComposedElement implements ExpressionNode, Modifier {
        public final java.util.function.Function<UiComposer, ChainableModifier> factory;

        public ComposedElement(java.util.function.Function<UiComposer, ChainableModifier> factory) {
            this.factory = factory;
        }
    }

    public static Modifier then(ChainableModifier modifier, ChainableModifier other) {
        return ModifierRecord.asModifier(modifier.then(other));
    }

    public static Modifier withElement(ChainableModifier modifier, ChainableModifier element) {
        return ModifierRecord.asModifier(modifier.then(element));
    }

    private static float or0(float value, int mask, int bit) {
        return (mask & (1 << bit)) != 0 ? 0f : value;
    }

    private static Modifier pad(ChainableModifier modifier, float start, float top, float end, float bottom) {
        return ModifierRecord.then(modifier, "padding", start, top, end, bottom);
    }

    public static Modifier paddingAll(ChainableModifier modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    public static Modifier paddingDp(ChainableModifier modifier, float all) {
        return paddingAll(modifier, all);
    }

    public static Modifier padding(ChainableModifier modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(ChainableModifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingSymmetric(ChainableModifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, or0(horizontal, mask, 0), or0(vertical, mask, 1));
    }

    public static Modifier paddingAxesWithFlag(ChainableModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingAxes(ChainableModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier applyPadding(ChainableModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier h0(ChainableModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier withSize(ChainableModifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingEdgesOptional(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return pad(modifier, or0(start, mask, 0), or0(top, mask, 1), or0(end, mask, 2), or0(bottom, mask, 3));
    }

    public static Modifier paddingOptional(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdgesOptional(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingValues(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdgesOptional(modifier, start, top, end, bottom, mask);
    }

    public static Modifier withPadding(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdgesOptional(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEach(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdgesOptional(modifier, start, top, end, bottom, mask);
    }

    public static Modifier j0(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdgesOptional(modifier, start, top, end, bottom, mask);
    }

    public static Modifier requiredHeight(ChainableModifier modifier, float height) {
        return ModifierRecord.then(modifier, "requiredHeight", height);
    }

    /** Kotlin's checkRadix, merged under this name: a radix outside 2..36 is an error. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static int requireRadix(int radix) {
        return checkRadix(radix);
    }

    /** The default time zone's offset from UTC at that instant, in minutes. */
    public static int utcOffsetMinutesAt(long epochMillis) {
        return java.util.TimeZone.getDefault().getOffset(epochMillis) / 60000;
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClick = onClick). */
    public static Modifier clickableWith(ChainableModifier modifier, Object interactionSource, Object indication, boolean enabled,
            ValueProvider onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, onClick);
    }

    /** modifier followed by a pointer-tracking block; recorded, since the stand-in delivers no pointer events. */
    public static Modifier chainWith(ChainableModifier modifier, Object block) {
        return ModifierRecord.then(modifier, "pointerInput", block);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) as the stand-in takes it. */
    public static Modifier clickable(ChainableModifier modifier, Object interactionSource, Object indication, boolean enabled,
            Object onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, onClick);
    }

    public static Modifier paddingEdges(ChainableModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdgesOptional(modifier, start, top, end, bottom, mask);
    }

    /** A pointer-input (gesture) block on modifier; recorded, since the stand-in delivers no pointer events. */
    public static Modifier composedGesture(ChainableModifier modifier, Object block) {
        return ModifierRecord.then(modifier, "pointerInput", block);
    }

    /**
     * DisposableEffect(key) { ... }: block runs when the effect enters the composition (again after key changes); what
     * it returns is disposed when the effect leaves or is replaced.
     */
    public static void disposableEffect(Object key, Object block, ComposerBase y) {
        UiComposer composer = (UiComposer) y;
        composer.startReplaceGroup(block == null ? 0 : block.getClass().getName().hashCode());
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new RememberObserver() {
                private Object result;

                @Override
                public void onRemembered() {
                    result = ClickElement.call(block, null);
                }

                @Override
                public void onForgotten() {
                    if (result instanceof kotlinx.coroutines.DisposableHandle) {
                        ((kotlinx.coroutines.DisposableHandle) result).dispose();
                    } else if (result != null && !(result instanceof Unit) && !(result instanceof kotlin.Unit)) {
                        ClickElement.call0(result);
                    }
                    result = null;
                }

                @Override
                public void onAbandoned() {
                }
            });
        }
        composer.end(false);
    }

    /** rememberCoroutineScope() as the app's scope type. */
    public static AppCoroutineScope rememberScope(ComposerBase composer) {
        ScopeHandle handle = createCoroutineScope(composer);
        return handle::getCoroutineContext;
    }

    /** DisposableEffect(*keys) { ... }: as disposableEffect, with all the keys as one. */
    public static void runEffect(Object[] keys, Object block, ComposerBase composer) {
        disposableEffect(java.util.Arrays.asList(keys), block, composer);
    }

    /** rememberCoroutineScope's scope under the short name the life overview calls (it remembers it itself). */
    public static ScopeHandle M(ComposerBase composer) {
        return createCoroutineScope(composer);
    }

    /** Modifier.padding(horizontal, vertical) under the life overview's short name. */
    public static Modifier g0(ChainableModifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    /** LaunchedEffect(key1, key2) under the life overview's short name. */
    public static void o(Object key1, Object key2, Object effect, ComposerBase composer) {
        ay.o(key1, key2, (Invokable2) effect, composer);
    }

    /** A layout over a text-input session: its content, laid out in the modifier. */
    public static void SessionLayout(ChainableModifier modifier, Session2 session, Object content, ComposerBase composer, int changed) {
        ComposeUtils2.container(modifier, content, composer, changed, 0);
    }

    /** A row for an action item: its label, clicked to run onClick. */
    public static void ActionRow(ActionItem item, ValueProvider onClick, ValueProvider onLongClick, ComposerBase composer, int changed) {
        ComposeUtils2.renderStyledText(item.label, onClick, null, 0L, true, composer, changed, 0);
    }

    /** The effect a text-input session runs while composed: it is prepared on entering and closed on leaving. */
    public static void runEffect(Session2 session, ComposerBase composer, int changed) {
        disposableEffect(session, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            session.prepare();
            return (kotlinx.coroutines.DisposableHandle) () -> session.closed = true;
        }, composer);
    }

    /** DisposableEffect(key1, key2) { ... }: as the one-key form, run again when either key changes. */
    public static void disposableEffect(Object key1, Object key2, Object block, ComposerBase composer) {
        disposableEffect(java.util.Arrays.asList(key1, key2), block, composer);
    }

    /** A text field's selection handles and toolbar while show is set (ActionInvoker2 kind 1): the stand-in draws neither, so nothing is emitted. */
    public static void s(Session2 session, boolean show, ComposerBase composer, int changed) {
    }
}
