package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks extends ActivityCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Reading the field forces FragmentC's class initialization before c63.b runs.
        int initTrigger = FragmentC.$r8$clinit;
        c63.b(activity);
    }
}
