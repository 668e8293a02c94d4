/*
 * Pointer input handler whose behaviour is fixed by mode: 0 and 1 build an f52 from block, tagged
 * 24 or 25, and run it through an l7 runner, while any other mode passes a TapOffsetCallback to
 * c44.e. Each path hands back the suspended marker unchanged when the call suspends and Unit.a
 * otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int mode;
    public final LicenseState block;

    public PointerGestureHandler(LicenseState block, int mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke(PointerInputScopeRef scope, AppContinuation continuation) {
        // block is the only state used, and nothing is kept between invocations.
        LicenseState block = this.block;
        Object unit = Unit.a;
        Object coroutineState = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;

        switch (this.mode) {
            case 0: {
                f52 lambda = new f52(block, 24);

                l7 coroutineRunner = new l7(lambda, null, 1);
                Object obj2 = s01.m(scope, coroutineRunner, continuation);
                // Any result that is not the suspended marker becomes Unit.a. The marker itself is
                // returned so the caller suspends.
                if (obj2 != coroutineState) {
                    obj2 = unit;
                }

                return obj2 == coroutineState ? obj2 : unit;
            }
            case 1: {
                f52 lambda = new f52(block, 25);

                l7 coroutineRunner = new l7(lambda, null, 2);
                // Mode 1 requires scope to be a c24; any other scope type fails the cast.
                Object obj1 = ((c24) scope).Z0(coroutineRunner, continuation);
                if (obj1 != coroutineState) {
                    obj1 = unit;
                }

                return obj1 == coroutineState ? obj1 : unit;
            }
            default: {
                TapOffsetCallback function = new TapOffsetCallback(block, 3);

                Object obj0 = c44.e(scope, null, function, continuation, 7);
                return obj0 == coroutineState ? obj0 : unit;
            }
        }
    }
}
