// Stands in for androidx.navigationevent's back-animation callback of the OnBackInvoked input: a finished back gesture
// is dispatched to the input. The stand-in has no predictive-back animation, so started/progressed/cancelled do nothing.
package unnamed;

import android.window.OnBackAnimationCallback;

public final class DefaultBackCallback implements OnBackAnimationCallback {
    public final BackCallbackBase input;

    public DefaultBackCallback(BackCallbackBase input) {
        this.input = input;
    }

    @Override
    public void onBackInvoked() {
        input.dispatchOnCompleted();
    }
}
