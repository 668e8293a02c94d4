package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One class backs several coroutine bodies, picked by kind; first, second and third mean what
 * each caller hands it. Kind 2 is the body MembershipSyncController.launchSync launches: it runs
 * the given block in the controller's scope. Kind 8 is ChannelFlow.collect: the collector gets
 * everything the channel that the flow produces in the scope receives.
 */
public final class RequestObserver extends RestartableSuspendLambda implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object scope;
    public int label;

    public RequestObserver(Object first, Object second, AppContinuation cont, int kind) {
        this(first, second, null, cont, kind);
    }

    public RequestObserver(Object first, Object second, Object third, AppContinuation cont, int kind) {
        super(2, cont);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke3(Object scope, Object continuation) {
        return ((RequestObserver) r((AppContinuation) continuation, scope)).t(Unit.a);
    }

    @Override
    public final AppContinuation r(AppContinuation completion, Object value) {
        RequestObserver copy = new RequestObserver(first, second, third, completion, kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object t(Object result) {
        switch (kind) {
            case 2:
            case 8: {
                if (label == 0) {
                    ErrorLogger.throwOnFailure(result);
                    label = 1;
                    Object outcome = kind == 2
                            ? ((Invokable2) first).g(scope, this)
                            : FlowKt.emitAll((ActionHandler3) first, (ReceiveChannel) ((ChannelFlow) second).produceIn((CoroutineScope) scope), this);
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                } else if (label == 1) {
                    ErrorLogger.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.a;
            }
            case 17:
            case 21:
            case 23: {
                Object outcome;
                if (label == 0) {
                    ErrorLogger.throwOnFailure(result);
                    label = 1;
                    outcome = begin();
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                } else if (label == 1) {
                    ErrorLogger.throwOnFailure(result);
                    outcome = result;
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                finish(outcome);
                return Unit.a;
            }
            default:
                throw new IllegalStateException("RequestObserver has no body for kind " + kind);
        }
    }

    /**
     * Kind 17 restores the moment version whose id is second, on the moment first shows; kind 21
     * asks for an account deletion code; kind 23 opens the video of second.
     */
    private Object begin() {
        switch (kind) {
            case 17: {
                TimelineStateHolder holder = (TimelineStateHolder) first;
                holder.getRepository().createTimeline(holder.getMomentId(), (String) second);
                return Unit.a;
            }
            case 21: {
                // The container's session asks the server where one runs.
                wiki.zyue.timeline.client.data.repo.SessionRepositoryImpl session = AppRoot.session();
                return session != null ? session.requestDeletionCode(this)
                        : ((TimelineRepository2) ((AppState) first).accounts).requestDeletionCode(null, this);
            }
            default:
                return ((Dispatcher) first).openVideo(((MediaItem) second).media, this);
        }
    }

    private void finish(Object outcome) {
        switch (kind) {
            case 17:
                ((NoArgLambda) third).c();
                break;
            case 21: {
                // The resend timer, set to 60 before the request, follows the server's answer.
                CounterState timer = (CounterState) second;
                if (outcome instanceof DeletionCodeSent) {
                    ((MutableValueState) third).setValue(null);
                    timer.setSeconds(((DeletionCodeSent) outcome).getRetryAfterSeconds());
                } else {
                    timer.setSeconds(0);
                    if (outcome instanceof NetworkException) {
                        ((MutableValueState) third).setValue(((NetworkException) outcome).message());
                    }
                }
                break;
            }
            default:
                // openVideo answers a message when the video cannot be played.
                if (outcome instanceof String) {
                    ResultChannel.show(((MembershipSyncController) third).dialogHelper, (String) outcome, null, 0L, null, 14);
                }
        }
    }
}
