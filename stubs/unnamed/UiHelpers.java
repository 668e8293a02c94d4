// Stands in for kotlin's setOf(element) under the app's name UiHelpers.
package unnamed;

import java.util.Collections;
import java.util.Set;

public class UiHelpers {
    // Also the base of the singleton font defaults (DefaultFontLoader, DefaultFontFamily2), told apart by kind.
    public UiHelpers(int kind) {
    }

    /** LazyLayoutPinnableItem: the item's content; the stand-in composes every item, so pinning keeps nothing more. */
    public static void pinnableItem(Object key, int index, Object pinnedItems, Object content, ComposerBase composer, int changed) {
        ClickElement.compose(content, composer);
    }

    public static Set singleSet(Object element) {
        return Collections.singleton(element);
    }

    /** Kotlin's list index check: index must be in [0, size). */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Kotlin's sub-list range check: 0 <= from <= to <= size. */
    public static void checkFromToIndex(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    /** The HTTP client's contentType(type) on a request builder: replaces its Content-Type header. */
    public static void setContentType(ScopedBuilder request, ContentTypeValue type) {
        request.getScope().set("Content-Type", type.toString());
    }

    /** The timeout a request sets for itself, or null. */
    public static Long timeoutOf(RequestContext request) {
        return request.timeoutMillis();
    }

    /**
     * One frame of a transition running toward target: a transition being seeked is driven from outside and is left
     * alone; otherwise onFrame gets the frame time scaled by durationScale (scale 0 finishes it at once).
     */
    public static void animate(TransitionHost transition, long frameTimeNanos, float durationScale, TransitionSpec spec, TransitionTarget target, SuspendFunction1 onFrame) {
        if (transition.isDirect()) {
            return;
        }
        onFrame.invoke(durationScale == 0.0f ? Long.MAX_VALUE : (long) (frameTimeNanos / (double) durationScale));
    }

    /**
     * An animation run: the stand-in draws no frames, so the run takes one frame that lands on the target at
     * startTimeNanos, and ends.
     */
    public static void runAnimation(ah state, TimeoutPolicy animation, long startTimeNanos, TimedBlock block) {
        state.value.setValue(animation.getTargetValue());
        state.state.lastFrameTimeNanos = startTimeNanos;
        state.state.finishedTimeNanos = startTimeNanos;
        state.state.isRunning = false;
        block.onFrame();
    }

    /**
     * Compose's awaitAllPointersUp on a pointer input handler: done at once when no pointer is pressed, else the
     * handler waits on the final pass for the next event and checks again. A resumed call (scope null) gets the
     * handler from its state.
     */
    public static Object pollUntilReady(CoroutineScopeHolder scope, kotlin.coroutines.Continuation continuation) {
        SuspendState state;
        if (continuation instanceof SuspendState && (((SuspendState) continuation).stateFlags & Integer.MIN_VALUE) != 0) {
            state = (SuspendState) continuation;
            state.stateFlags &= Integer.MAX_VALUE;
        } else {
            state = new SuspendState((AppContinuation) continuation);
            state.sequence = scope;
        }
        TouchEventState event = state.sequence.getCurrentEvent();
        if (event != null) {
            for (Object pointer : event.pointers) {
                if (((Sample) pointer).pressed) {
                    PendingContinuation wait = new PendingContinuation(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(state));
                    wait.initCancellability();
                    state.sequence.awaitPass = Dispatchers2.Final;
                    state.sequence.continuation = wait;
                    return wait.getResult();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** The phase label of the timeline detail (P07) as DetailPaneLambda restarts it: collapsed, one line "名称 · 短日期", the
     *  years left out when the phase stays within one year (today's, while it goes on); a tap opens it (the name, the dates
     *  with years) and closes it again; FULL keeps it open. */
    public static void PhaseHeader(PhaseStart row, boolean first, boolean last, ChainableModifier modifier, boolean showRelative,
            wiki.zyue.timeline.shared.model.PhaseLabelMode mode, boolean expanded, ValueProvider onToggle,
            wiki.zyue.timeline.shared.model.CivilDate today, float lineWidth, ComposerBase composer, int changed, int changed1) {
        wiki.zyue.timeline.shared.model.Phase phase = row.phase;
        boolean full = mode == wiki.zyue.timeline.shared.model.PhaseLabelMode.FULL;
        ComposeUtils2.openControl(composer, modifier, full ? null : onToggle, true);
        if (full || expanded) {
            ComposeUtils2.texts(composer, phase.title, DateUtils.formatRange(phase.start, phase.end));
        } else if (phase.start.year == (phase.end != null ? phase.end.year : today.year)) {
            ComposeUtils2.texts(composer, phase.title + " \u00b7 " + DateUtils.formatShort(phase.start) + " \u2014 "
                    + (phase.end != null ? DateUtils.formatShort(phase.end) : "\u81f3\u4eca"));
        } else {
            ComposeUtils2.texts(composer, phase.title + " \u00b7 " + DateUtils.formatRange(phase.start, phase.end));
        }
        ((Composer) composer).endLayoutNode();
    }
}
