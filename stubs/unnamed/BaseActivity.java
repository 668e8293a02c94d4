// Stands in for androidx.activity's ComponentActivity: the Activity base that owns its lifecycle, view models and saved state.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity implements ActivityOwner, LifecycleOwner {
    // The activity in its owner role.
    public final ActivityOwner owner = this;
    public final JobHolder lifecycleRegistry = new JobHolder(this, true);

    @Override
    public JobHolder getLifecycle() {
        return lifecycleRegistry;
    }

    // The report fragment (or, from API 29, the activity callbacks) moves the lifecycle with the activity.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleDispatcher.ensureReportFragment(this);
    }

    // A composed BackHandler that is enabled takes the back press first.
    @Override
    public void onBackPressed() {
        if (!sp.handleBack(this)) {
            super.onBackPressed();
        }
    }
}
