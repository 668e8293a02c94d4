// Stands in for androidx.activity's hidden edge-to-edge view: it re-styles the bars when the configuration (night mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ThemeTagView extends View {
    public final Runnable task;

    public ThemeTagView(Runnable task, Context context) {
        super(context);
        this.task = task;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        task.run();
    }
}
