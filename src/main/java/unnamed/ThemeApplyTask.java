/*
 * Runnable that applies a light and a dark bar style to the activity's window. When run, it
 * evaluates each style's predicate against the view's resources. It then passes both styles, the
 * window, the view and both results to the updater.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import wiki.zyue.timeline.MainActivity;

public final class ThemeApplyTask implements Runnable
{
    public final MainActivity activity;
    public final BarStyle darkTheme;
    public final ThemeUpdater updater;
    public final View view;
    public final BarStyle lightTheme;
    
    public ThemeApplyTask(final ThemeUpdater updater, final BarStyle lightTheme, final BarStyle darkTheme, final MainActivity activity, final View view) {
        this.updater = updater;
        this.lightTheme = lightTheme;
        this.darkTheme = darkTheme;
        this.activity = activity;
        this.view = view;
    }
    
    @Override
    public final void run() {
        final Window window = this.activity.getWindow();
        // getClass() forces a null check, so a missing window throws NullPointerException before
        // either predicate runs.
        window.getClass();
        final BarStyle lightTheme = this.lightTheme;
        // Both predicates are evaluated against the view's current resources on every run; a
        // result that is not a Boolean throws ClassCastException.
        final boolean booleanValue = (Boolean)lightTheme.predicate.invoke(this.view.getResources());
        final BarStyle darkTheme = this.darkTheme;
        this.updater.applyTheme(lightTheme, darkTheme, window, this.view, booleanValue, (Boolean)darkTheme.predicate.invoke(this.view.getResources()));
    }
}
