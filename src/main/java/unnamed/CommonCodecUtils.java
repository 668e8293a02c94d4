package unnamed;

import kotlin.ResultKt;
import wiki.zyue.timeline.shared.model.CivilDate;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/** Composables the screens share under this name. */
public class CommonCodecUtils {
    /** The message row's content scope: the message bar runs no content transition, so it carries nothing. */
    private static final ActionContext MESSAGE_SCOPE = new ActionContext() {
    };

    /** Scrollable content: the content laid out by the arrangement and alignment; the stand-in composes it in place. */
    /** The byte at index as 0..255. */
    public static int unsignedByteAt(byte[] bytes, int index) {
        return bytes[index] & 0xff;
    }

    public static void RenderScrollableContent(ChainableModifier modifier, Alignment alignment, Arranger arranger, CallbackRegistry scrollState, ComposableLambda2 content, Composer composer, int changed) {
        ClickElement.compose(content, composer);
    }

    /** A text list: its content in the modifier's place. */
    public static void TextListContent(ChainableModifier modifier, StateHolder2 state, ComposableLambda2 content, Composer2 composer, int changed) {
        ClickElement.compose(content, composer);
    }

    /** A label and its value, one under the other. */
    public static void LabeledValueRow(String label, String value, FieldStyle style, NavigationAction action, Composer composer, int changed) {
        TextPresenter.emitText(label, NoopModifier.INSTANCE, composer);
        TextPresenter.emitText(value, NoopModifier.INSTANCE, composer);
    }

    protected CommonCodecUtils() {
    }

    /**
     * A multi-content layout's children, one list a slot: each child node of the scope's layout node is a slot, and
     * its children's outer coordinators are that slot's measurables.
     */
    public static java.util.ArrayList collectNodeNames(ArrangementContext scope) {
        ItemReference reference = (ItemReference) scope;
        ItemWrapper coordinator = reference.scope != null ? reference.scope : (ItemWrapper) reference;
        java.util.ArrayList slots = new java.util.ArrayList();
        for (Counter2 slot : coordinator.layoutNode.children) {
            java.util.ArrayList measurables = new java.util.ArrayList();
            for (Counter2 child : slot.children) {
                measurables.add(child.nodes.outerCoordinator);
            }
            slots.add(measurables);
        }
        return slots;
    }

    /** Measures child with constraints, hands the placeable to onMeasured, and returns its main and cross size packed. */
    public static long drawStroke(Measurable child, LinearMeasurePolicy policy, long constraints, UnaryFunction onMeasured) {
        SizedLayoutNode placeable = child.measure(constraints);
        onMeasured.invoke(placeable);
        return PackedIntPair.pack(policy.mainAxisSize(placeable), policy.crossAxisSize(placeable));
    }

    /**
     * The message bar over channel (the app's snackbar): the visible message as a row with its action link. Once
     * the message's duration has passed it is hidden and the next queued one shows.
     */
    public static void FilterHeader(ResultChannel channel, ChainableModifier modifier, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1436029402);
        ResultChannel.Message message = (ResultChannel.Message) channel.visibleState.getValue();
        c.startLayoutNode(-1436029401, modifier);
        if (message != null) {
            new DispatchFunction(4, channel).invoke(MESSAGE_SCOPE, message, c, 0);
        }
        c.endLayoutNode();
        // Keyed on the message: a new message, or none, cancels the wait for the old one.
        EffectRunner.launchedEffect((TwoArgFunction) (scope, continuation) -> {
            if (message == null) {
                // A tap on the action (ActionDispatcher2 21) hides the message only: the next queued one shows now.
                synchronized (channel) {
                    if (channel.visibleState.getValue() == null && !channel.queue.isEmpty()) {
                        channel.dismiss();
                    }
                }
                return Unit.INSTANCE;
            }
            kotlin.coroutines.Continuation outer = (kotlin.coroutines.Continuation) continuation;
            Object waited = DelayKt.delay(message.duration, new kotlin.coroutines.Continuation<Object>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable cancelled) {
                        outer.resumeWith(result);
                        return;
                    }
                    channel.dismiss();
                    outer.resumeWith(Unit.INSTANCE);
                }
            });
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
            channel.dismiss();
            return Unit.INSTANCE;
        }, c, message);
        ScopeRecord scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new TimelineComposable(channel, modifier, changed, 14);
        }
    }

    /** The theme motion scheme's spec for speed (MaterialTheme.motionScheme's value for the key). */
    public static SpringSpec motionSpec(MotionSpeed speed, ComposerBase composer) {
        return speed.spec;
    }

    /** A date row, clicked to run onClick: the date as year-month-day. */
    public static void RelativeTimeDetail(CivilDate date, ValueProvider onClick, ChainableModifier modifier, UiComposer composer, int changed) {
        String text = String.format(java.util.Locale.ROOT, "%d-%02d-%02d", date.year, date.month, date.day);
        ComposeUtils2.renderStyledText(text, onClick, modifier, 0L, true, composer, changed, 0);
    }

    /** The theme motion scheme's animation spec for a token; the stand-in UI runs no frames, so every token is a default tween. */
    public static MotionSpec mapUnitToFormatter(EffectKind kind, ComposerBase composer) {
        return TweenSpec.of(0, 0, null, 7);
    }

    /** The section PaintInvoker restarts, which nothing composes: its body is not in the first commit, so it is a node holding the content. */
    public static void RenderContentSection(ChainableModifier modifier, AlignmentSpec alignment, Arranger arrangement, ContentSpec content,
            int firstValue, int secondValue, ComposableLambda2 lambda, Composer2 composer, int changed, int defaults) {
        ComposeUtils2.container(modifier, lambda, composer, changed, 0);
    }

    /** The layout SessionRunner restarts, which nothing composes: its body is not in the first commit, so it is a node holding the content. */
    public static void TimelineSection(HeaderState header, ChainableModifier modifier, ContentState contentState, CallbackRegistry callbacks,
            ItemList items, Object listState, boolean enabled, ByteRangeReader reader, IntCombiner combiner, Spacing spacing,
            ComposableLambda2 content, UiComposer composer, int changed) {
        ComposeUtils2.container(modifier, content, composer, changed, 0);
    }
}
