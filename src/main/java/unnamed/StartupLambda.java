/*
 * Coroutine lambda whose callbackKind picks one of seven small suspend bodies. These read the
 * Choreographer, check whether permission rationales are needed, request the notification
 * permission once, or cap a memory limit; three other kinds just return Unit. invoke3 builds a
 * fresh instance of the same kind through create and runs its invokeSuspend with Unit, so every
 * call starts from a new lambda object.
 */
package unnamed;

import android.app.Activity;
import android.view.Choreographer;

import java.lang.ref.Reference;

public final class StartupLambda extends SuspendLambda2 implements TwoArgFunction {
    /**
     * Branch selector shared by invoke3, create and invokeSuspend. Values 0 to 5 each have their
     * own case, and any other value behaves as kind 6.
     */
    public final int callbackKind;

    public StartupLambda(int i, Continuation z, int i2) {
        super(i, z);
        this.callbackKind = i2;
    }

    /**
     * For kinds 3, 4 and 6 the body's result is discarded and Unit is returned; the other kinds
     * return whatever invokeSuspend produces.
     */
    @Override
    public final Object invoke3(Object p0, Object p1) {
        int kind = this.callbackKind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ((StartupLambda) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(unit);
            case 1:
                return ((StartupLambda) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(unit);
            case 2:
                return ((StartupLambda) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(unit);
            case 3:
                EventScope eventScope = (EventScope) p0;
                ((StartupLambda) create((Continuation) p1, eventScope)).invokeSuspend(unit);
                return unit;
            case 4:
                Boolean value = (Boolean) p0;
                // Unboxing throws NullPointerException when p0 is null, so a null argument is
                // rejected before the body runs.
                value.booleanValue();
                ((StartupLambda) create((Continuation) p1, value)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((StartupLambda) create((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(unit);
            default:
                ((StartupLambda) create((Continuation) p1, (Unit) p0)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * The incoming value is ignored; every kind yields a new instance with arity 2 and the same
     * kind.
     */
    @Override
    public final Continuation create(Continuation z, Object obj) {
        switch (this.callbackKind) {
            case 0:
                return new StartupLambda(2, z, 0);
            case 1:
                return new StartupLambda(2, z, 1);
            case 2:
                return new StartupLambda(2, z, 2);
            case 3:
                return new StartupLambda(2, z, 3);
            case 4:
                return new StartupLambda(2, z, 4);
            case 5:
                return new StartupLambda(2, z, 5);
            default:
                return new StartupLambda(2, z, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.callbackKind;
        boolean shouldShowRationale = true;
        Object outcome = null;
        switch (kind) {
            case 0:
                ErrorLogger.throwOnFailure(obj);
                return Choreographer.getInstance();
            case 1:
                {
                    ErrorLogger.throwOnFailure(obj);
                    // The activity is read through a Reference held in CallbackRegistry. A missing
                    // reference or a cleared one both mean no activity, and the result is then
                    // null.
                    Reference reference = CallbackRegistry.currentActivityRef;
                    Activity activity;
                    if (reference != null) {
                        activity = (Activity) reference.get();
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        // True as soon as one of the permissions needs a rationale.
                        String[] permissions = Objects2.permissions;
                        // Only the first two permission entries are checked. The loop returns true
                        // at the first entry that needs a rationale and false once both pass; for
                        // example, "no" then "yes" returns true at index 1.
                        int index = 0;
                        while (true) {
                            if (index < 2) {
                                if (!activity.shouldShowRequestPermissionRationale(permissions[index])) {
                                    index++;
                                    continue;
                                }
                            } else {
                                shouldShowRationale = false;
                            }
                            return shouldShowRationale;
                        }
                    }
                    return outcome;
                }
            case 2:
                {
                    ErrorLogger.throwOnFailure(obj);
                    Reference reference = CallbackRegistry.currentActivityRef;
                    if (reference != null) {
                        Activity activity = (Activity) reference.get();
                        // A request is made only when an activity is present, no request was made
                        // earlier, and checkSelfPermission returns non-zero, meaning the
                        // permission is not granted.
                        if (activity != null && !CallbackRegistry.notificationPermissionRequested
                                && activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                            // The flag is set before requesting, so later calls skip the request.
                            // The pending result is both returned and stored in CallbackRegistry.
                            CallbackRegistry.notificationPermissionRequested = true;
                            PendingPermissionResult pendingResult = new PendingPermissionResult();
                            outcome = pendingResult;
                            CallbackRegistry.notificationPermissionResult = pendingResult;
                            activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 7201);
                        }
                    }
                    // Returns null when no request was made: there was no activity, a request was
                    // already made, or the permission is already granted.
                    return outcome;
                }
            case 3:
                ErrorLogger.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                ErrorLogger.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 5:
                {
                    ErrorLogger.throwOnFailure(obj);
                    // Caps the configured maximum at 4096: a maxSize of 8192 yields 4096, while
                    // 1024 stays 1024.
                    int min = Math.min(4096, ((Number) MemoryLimits.maxSize.getValue()).intValue());
                    return new Integer(min);
                }
            default:
                ErrorLogger.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
