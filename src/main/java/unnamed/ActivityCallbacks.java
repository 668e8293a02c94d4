package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks extends ActivityCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Reading the field forces LifecycleReportFragment's class initialization before ensureReportFragment runs.
        int initTrigger = LifecycleReportFragment.$r8$clinit;
        LifecycleDispatcher.ensureReportFragment(activity);
    }
}
