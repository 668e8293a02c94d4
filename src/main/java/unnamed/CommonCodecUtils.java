package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/** Composables the screens share under this name. */
public final class CommonCodecUtils {
    /** The message row's content scope: the message bar runs no content transition, so it carries nothing. */
    private static final ActionContext MESSAGE_SCOPE = new ActionContext() {
    };

    private CommonCodecUtils() {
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
    public static SpringSpec motionSpec(MotionSpeed speed, y61 composer) {
        return speed.spec;
    }
}
