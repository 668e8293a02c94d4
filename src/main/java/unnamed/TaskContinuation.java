/*
 * Bundles sixteen small coroutine task bodies in one class, chosen by kind. They include copying a
 * file, decoding and encoding bitmaps, running a blocking call under the scope's job, merging
 * media without duplicate ids, and updating several state holders. A caller invokes invoke3 with a
 * receiver and a continuation. invoke3 asks create for a fresh instance of the same kind and calls
 * invokeSuspend on it, which rethrows any failure carried in the resume value and then branches on
 * kind. subject and extra hold each kind's inputs, and some kinds get the receiver through extra.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

import wiki.zyue.timeline.shared.model.Media;

public final class TaskContinuation extends SuspendLambda2 implements TwoArgFunction {
    /**
     * Fixed for each instance. create copies it forward, sending unknown values to 15, and all
     * three switches branch on it.
     */
    public final int kind;
    /**
     * The main input of the kind's body, such as the byte array for kind 10 or the FileHandle for
     * kind 3.
     */
    public final Object subject;
    /**
     * A second input. For kinds 1, 2, 4, 8, 10 and 14, create overwrites it with the receiver; the
     * other kinds get it from the constructor.
     */
    public Object extra;

    /**
     * Leaves extra null; create uses this form for the kinds that fill extra afterwards.
     */
    public TaskContinuation(Object subject, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
    }

    /**
     * Takes extra before subject, the reverse of the field order.
     */
    public TaskContinuation(Object extra, Object subject, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.extra = extra;
        this.subject = subject;
    }

    /**
     * Always builds kind 12, with the controller as subject and the sync controller as extra.
     * create case 12 calls this constructor again.
     */
    public TaskContinuation(FileCacheController controller, MembershipSyncController syncController, Continuation continuation) {
        super(2, continuation);
        this.kind = 12;
        this.subject = controller;
        this.extra = syncController;
    }

    /**
     * Kinds 0, 5, 7, 8, 12, 13 and 14 discard what invokeSuspend returns and give UnitValue; every
     * other kind returns its result, such as the Boolean of kind 1 or the bytes of kind 11. The
     * receiver is cast to TaskScope, except for kind 1, which passes it uncast, and kind 14, which
     * casts it to WindowKey. A receiver of the wrong type throws ClassCastException before any
     * work starts.
     */
    @Override
    public final Object invoke3(Object receiver, Object continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), receiver)).invokeSuspend(unit);
            case 2:
                return ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
            case 3:
                return ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
            case 4:
                return ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
            case 5:
                ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
            case 7:
                ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 8:
                ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
            case 10:
                return ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
            case 11:
                return ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
            case 12:
                ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 13:
                ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
                return unit;
            case 14:
                ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (WindowKey) receiver)).invokeSuspend(unit);
                return unit;
            default:
                return ((TaskContinuation) create(Continuation.of((kotlin.coroutines.Continuation) continuation), (TaskScope) receiver)).invokeSuspend(unit);
        }
    }

    /**
     * Builds the instance that actually runs and carries this one's inputs over, so the same
     * template can be invoked again. Kinds 1, 2, 4, 8, 10 and 14 put the receiver into extra; the
     * rest ignore the receiver. Any kind outside 0 to 14 produces kind 15, so a template of kind
     * 20 runs the default branch.
     */
    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        switch (this.kind) {
            case 0:
                return new TaskContinuation((MembershipSyncController) this.extra, (VerificationViewModel) this.subject, continuation, 0);
            case 1: {
                TaskContinuation task = new TaskContinuation((MessageChannel) this.subject, continuation, 1);
                task.extra = receiver;
                return task;
            }
            case 2: {
                TaskContinuation task = new TaskContinuation((PendingState) this.subject, continuation, 2);
                task.extra = receiver;
                return task;
            }
            case 3:
                return new TaskContinuation((PlatformFileRef) this.extra, (FileHandle) this.subject, continuation, 3);
            case 4: {
                TaskContinuation task = new TaskContinuation((BlockingCall) this.subject, continuation, 4);
                task.extra = receiver;
                return task;
            }
            case 5:
                return new TaskContinuation((ArrayList) this.extra, (MediaList) this.subject, continuation, 5);
            case 6:
                return new TaskContinuation((TimelineViewModel) this.extra, (List) this.subject, continuation, 6);
            case 7:
                return new TaskContinuation((StateFlow2) this.extra, (LifecycleState) this.subject, continuation, 7);
            case 8: {
                TaskContinuation task = new TaskContinuation((FocusRequester) this.subject, continuation, 8);
                task.extra = receiver;
                return task;
            }
            case 9:
                return new TaskContinuation((RepositoryHolder) this.extra, (String) this.subject, continuation, 9);
            case 10: {
                TaskContinuation task = new TaskContinuation((byte[]) this.subject, continuation, 10);
                task.extra = receiver;
                return task;
            }
            case 11:
                return new TaskContinuation((BitmapCanvasWriter) this.extra, (ExportFormat) this.subject, continuation, 11);
            case 12:
                return new TaskContinuation((FileCacheController) this.subject, (MembershipSyncController) this.extra, continuation);
            case 13:
                return new TaskContinuation((SubscriptionNode) this.extra, (Subscription) this.subject, continuation, 13);
            case 14: {
                TaskContinuation task = new TaskContinuation((BooleanHolder) this.subject, continuation, 14);
                task.extra = receiver;
                return task;
            }
            default:
                return new TaskContinuation((Dispatcher) this.extra, this.subject, continuation, 15);
        }
    }

    /**
     * Each branch runs inside one try, so any throwable, checked or not, leaves through
     * sneakyThrow without being wrapped.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.kind) {
                // Does nothing unless clearErrorIf("login-other-account") returns true. In that
                // case it writes a new form state, makes the form visible if it was hidden, and
                // passes a fixed code to onCodeChanged.
                case 0: {
                    VerificationViewModel viewModel = (VerificationViewModel) this.subject;
                    ErrorLogger.throwOnFailure(result);
                    if (((MembershipSyncController) this.extra).clearErrorIf("login-other-account")) {
                        VerificationState phoneFormState = viewModel.getState();
                        phoneFormState.getClass();
                        StringBuilder stringBuilder = new StringBuilder();
                        // Keeps only the digit characters of the literal, and takeChars then
                        // limits the result to 11 characters.
                        for (int index = 0; index < 11; index++) {
                            char charAt = "12300004567".charAt(index);
                            if (Character.isDigit(charAt)) {
                                stringBuilder.append(charAt);
                            }
                        }
                        VerificationState updated = VerificationState.copy(phoneFormState, StringUtils.takeChars(11, stringBuilder.toString()), null, false, 0, false, null, false, false, false, null, 990);
                        viewModel.stateFlow.setValue(updated);
                        // toggleVisibility is called only when visible is false.
                        if (!viewModel.getState().visible) {
                            viewModel.toggleVisibility();
                        }
                        viewModel.onCodeChanged("013579");
                    }
                    return unit;
                }
                // Returns true at once when a receiver was passed in. With a null receiver the
                // result is whether the channel has a pending item.
                case 1: {
                    Object receiver = this.extra;
                    ErrorLogger.throwOnFailure(result);
                    return receiver != null || ((MessageChannel) this.subject).hasPending();
                }
                case 2: {
                    ErrorLogger.throwOnFailure(result);
                    TaskScope scope = (TaskScope) this.extra;
                    PendingState pendingState = (PendingState) this.subject;
                    // Takes the stored job out and clears the slot in one step, then hands that
                    // previous job to the new FlowBlock. The new job is launched whether or not it
                    // is stored.
                    CoroutineJob previous = (CoroutineJob) pendingState.pending.getAndSet(null);
                    AtomicReference reference = pendingState.pending;
                    LaunchedJob launched = CoroutineLauncher.launch(scope, null, null, new FlowBlock(previous, pendingState, null, 15), 3);
                    boolean stored = false;
                    // Store the new job only while no other job has been set meanwhile
                    while (true) {
                        // If another caller stored a job after the getAndSet, compareAndSet fails
                        // and get() is non-null. The method then returns false and leaves that
                        // other job in place.
                        if (reference.compareAndSet(null, launched)) {
                            stored = true;
                        } else if (reference.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                // Copies the whole file at the handle's path into the PlatformFileRef's path
                // through TempDirCache.cache and returns the number of bytes copied as a Long.
                case 3: {
                    ErrorLogger.throwOnFailure(result);
                    okio.Sink openSink = TempDirCache.cache.sink(((PlatformFileRef) this.extra).path, false);
                    okio.BufferedSink sink = okio.Okio.buffer(openSink);
                    FileHandle handle = (FileHandle) this.subject;
                    Long copiedCount;
                    try {
                        okio.Source source = TempDirCache.cache.source(handle.path);
                        okio.BufferedSource byteCopier = okio.Okio.buffer(source);
                        long copied;
                        try {
                            copied = byteCopier.readAll(sink);
                        } catch (Throwable th) {
                            ChannelFactory.closeFinally(byteCopier, th);
                            throw th;
                        }
                        // The source is closed before the sink. On failure, each closeFinally gets
                        // the throwable, which is then rethrown.
                        ChannelFactory.closeFinally(byteCopier, null);
                        copiedCount = new Long(copied);
                    } catch (Throwable th) {
                        ChannelFactory.closeFinally(sink, th);
                        throw th;
                    }
                    ChannelFactory.closeFinally(sink, null);
                    return copiedCount;
                }
                // Runs blockingCall.call() on the current thread after registering the job through
                // attachHandler on DelayHelper.jobOf(context). markFinished in the finally block
                // runs whether the call returns or throws.
                case 4: {
                    TaskScope scope = (TaskScope) this.extra;
                    ErrorLogger.throwOnFailure(result);
                    kotlin.coroutines.CoroutineContext context = scope.getCoroutineContext();
                    BlockingCall blockingCall = (BlockingCall) this.subject;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        CancellableJob job = new CancellableJob();
                        job.handle = DelayHelper.attachHandler(DelayHelper.jobOf(context), true, job);
                        // Run the blocking call once the job state is working (0) or already finishing (2, 3)
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = CancellableJob.stateOffset;
                            int state = unsafe.getIntVolatile(job, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    CancellableJob.throwIllegalState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(job, offset, state, 0)) {
                                continue;
                            }
                            try {
                                return blockingCall.call();
                            } finally {
                                job.markFinished();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interruption becomes a CancellationException whose cause is the
                        // InterruptedException.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                // Appends each entry of the ArrayList whose id is not yet in the media list. The
                // id list is rebuilt from a fresh snapshot for each entry. For example, with ids
                // [a, b] present and input [b, c], only c is added.
                case 5: {
                    ErrorLogger.throwOnFailure(result);
                    ArrayList arrayList = (ArrayList) this.extra;
                    MediaList mediaList = (MediaList) this.subject;
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        Media entry = (Media) arrayList.get(index);
                        SnapshotList items = TimelineUtils2.acquireSnapshot(mediaList).content;
                        ArrayList ids = new ArrayList<>(items.getSize());
                        int count = items.getSize();
                        for (int position = 0; position < count; position++) {
                            ids.add(((Media) items.get(position)).id);
                        }
                        if (!ids.contains(entry.id)) {
                            mediaList.add(entry);
                        }
                    }
                    return unit;
                }
                // Returns the map that the view model builds from the list in subject.
                case 6:
                    ErrorLogger.throwOnFailure(result);
                    return ((TimelineViewModel) this.extra).buildTimelineMap((List) this.subject);
                case 7: {
                    ErrorLogger.throwOnFailure(result);
                    StateFlow2 stateFlow2 = (StateFlow2) this.extra;
                    // The state is set before the refresh, so the refresh sees the new value.
                    stateFlow2.currentState = (LifecycleState) this.subject;
                    stateFlow2.refresh();
                    return unit;
                }
                case 8: {
                    TaskScope scope = (TaskScope) this.extra;
                    ErrorLogger.throwOnFailure(result);
                    FocusRequester focusTarget = (FocusRequester) this.subject;
                    // Any throwable from the focus request is swallowed, so a failed request still
                    // completes with UnitValue.
                    try {
                        FocusRequester.requestFocusFor(focusTarget);
                    } catch (Throwable ignored) {
                    }
                    return unit;
                }
                // Returns what the repository resolves for the path string in subject.
                case 9:
                    ErrorLogger.throwOnFailure(result);
                    return ((RepositoryHolder) this.extra).getRepository().resolvePath((String) this.subject);
                // Decodes the whole byte array into a Bitmap. A thrown error is caught as a
                // Failure and becomes a null result, and BitmapFactory also returns null for data
                // it cannot decode, so callers must handle null.
                case 10: {
                    TaskScope scope = (TaskScope) this.extra;
                    ErrorLogger.throwOnFailure(result);
                    byte[] bytes = (byte[]) this.subject;
                    Object decoded;
                    try {
                        decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } catch (Throwable th) {
                        decoded = new Failure(th);
                    }
                    if (!(decoded instanceof Failure)) {
                        return decoded;
                    }
                    return null;
                }
                case 11: {
                    ErrorLogger.throwOnFailure(result);
                    BitmapCanvasWriter writer = (BitmapCanvasWriter) this.extra;
                    ExportFormat imageFormat = (ExportFormat) this.subject;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG only for ExportFormat.PNG; every other format is written as JPEG at
                    // quality 90.
                    if (writer.bitmap.compress(imageFormat == ExportFormat.PNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)) {
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        byteArray.getClass();
                        return byteArray;
                    }
                    // Reached when compress returns false: a fixed message is reported and null is
                    // returned instead of bytes.
                    ErrorReporter.report("\u5206\u4eab\u56fe\u7f16\u7801\u5931\u8d25");
                    return null;
                }
                // Copies the sync controller's current plan state into the controller's loading
                // flow, which FileCacheController combines into its state. Only the current value
                // is copied; later changes are not followed.
                case 12: {
                    ErrorLogger.throwOnFailure(result);
                    FileCacheController controller = (FileCacheController) this.subject;
                    ShareFilterState value = (ShareFilterState) ((MembershipSyncController) this.extra).planState.getValue();
                    controller.loading.setValue(value);
                    return unit;
                }
                // Removes the node's key from its owner's listeners once no subscribers remain. A
                // node that still has subscribers stays registered.
                case 13: {
                    ErrorLogger.throwOnFailure(result);
                    SubscriptionNode subscriptionNode = (SubscriptionNode) this.extra;
                    if (subscriptionNode.getSubscribers().isEmpty()) {
                        subscriptionNode.owner.listeners.remove(subscriptionNode.key);
                    }
                    return unit;
                }
                // Sets the holder to true only when the key equals WindowKeys.NONE. Any other key
                // leaves the holder as it is, and this code never sets it back to false.
                case 14: {
                    WindowKey windowKey = (WindowKey) this.extra;
                    ErrorLogger.throwOnFailure(result);
                    if (Objects2.equal(windowKey, WindowKeys.NONE)) {
                        ((BooleanHolder) this.subject).value = true;
                    }
                    return unit;
                }
                // Kind 15 calls the dispatcher's pending function with its primary value and
                // subject and returns the result. pending must be a TwoArgFunction or the cast
                // fails.
                default: {
                    ErrorLogger.throwOnFailure(result);
                    Dispatcher dispatcher = (Dispatcher) this.extra;
                    return ((TwoArgFunction) dispatcher.pending).invoke3(dispatcher.primary, this.subject);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only tells Java that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as it is, checked
        // exceptions included.
        throw (T) thrown;
    }
}
