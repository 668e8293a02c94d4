/*
 * Styles the system bars, then sets up the Compose UI, all within onCreate. Before super.onCreate
 * it builds light and dark bar styles, chooses a bar styler for the SDK level, attaches a hidden
 * tag view to the decor view, runs the theme task and applies the styler to the window. After
 * super.onCreate it keeps a weak reference to the activity owner in a static holder and builds the
 * Compose content from the application container's value and the debuggable flag. That content
 * either replaces the content of an existing ComposeHostView or goes into a new host that becomes
 * the content view.
 */
package wiki.zyue.timeline;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.WeakReference;

import wiki.zyue.timeline.client.data.update.AndroidUpdater;

import unnamed.ActionDispatcher;
import unnamed.ActionInvoker2;
import unnamed.ActivityRefHolder;
import unnamed.ActivityOwner;
import unnamed.Api28BarStyler;
import unnamed.Api29BarStyler;
import unnamed.Api30BarStyler;
import unnamed.AppComposeUtils;
import unnamed.RootScreenState;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComposableLambda2;
import unnamed.ComposeHostView;
import unnamed.LegacyBarStyler;
import unnamed.PagerMath;
import unnamed.StateFactory;
import unnamed.SystemBarStyler;
import unnamed.ThemeApplyTask;
import unnamed.ThemeHolder;
import unnamed.ThemeTagView;
import unnamed.ViewParams;

public final class MainActivity extends BaseActivity {
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Two BarStyle values go to ThemeApplyTask below: one with both colors zero and one with
        // the light and dark colors held in ThemeHolder.
        ActionDispatcher dispatcher1 = new ActionDispatcher(20);
        BarStyle lightBarStyle = new BarStyle(ZERO, ZERO, dispatcher1);
        int lightColor = ThemeHolder.lightColor;
        int darkColor = ThemeHolder.darkColor;
        ActionDispatcher dispatcher2 = new ActionDispatcher(20);
        BarStyle darkBarStyle = new BarStyle(lightColor, darkColor, dispatcher2);

        // Pick the system bar styler for the running SDK level once and cache it
        View rootView = getWindow().getDecorView();
        // ThemeHolder.styler acts as a process-wide cache, so the SDK checks run only while it is
        // null, and later creates reuse the same instance.
        LegacyBarStyler styler = ThemeHolder.styler;
        if (styler == null) {
            // The checks run from the newest level down and the first match wins; for example, SDK
            // 33 fails the 35 check and gets an Api30BarStyler.
            if (Build.VERSION.SDK_INT >= 35) {
                styler = new SystemBarStyler();
            } else if (Build.VERSION.SDK_INT >= 30) {
                styler = new Api30BarStyler();
            } else if (Build.VERSION.SDK_INT >= 29) {
                styler = new Api29BarStyler();
            } else if (Build.VERSION.SDK_INT >= 28) {
                styler = new Api28BarStyler();
            } else {
                styler = new LegacyBarStyler();
            }
            ThemeHolder.styler = styler;
        }
        ThemeApplyTask themeTask = new ThemeApplyTask(
            styler, lightBarStyle, darkBarStyle, this, rootView
        );
        ViewGroup viewGroup = (ViewGroup) rootView;
        // Add the hidden tag view only if the decor view does not carry one yet
        int index = 0;
        while (true) {
            if (index >= viewGroup.getChildCount()) {
                Context ctx = viewGroup.getContext();
                View tagView = new ThemeTagView(themeTask, ctx);
                tagView.setTag(styler);
                // Being GONE and never drawing keeps the tag view out of layout and painting; it
                // only carries the task and the styler as its tag.
                tagView.setVisibility(View.GONE);
                tagView.setWillNotDraw(true);
                viewGroup.addView(tagView);
                break;
            }
            int next = index + 1;
            View child = viewGroup.getChildAt(index);
            // The loop bound keeps the index inside the child range, so a null child is not
            // expected and is raised as an index error.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof LegacyBarStyler) {
                break;
            }
            index = next;
        }

        // The theme task and the window styling both run before super.onCreate.
        themeTask.run();
        Window window = getWindow();
        styler.applyStyle(window);

        super.onCreate(savedInstanceState);
        // The static holder gets a new weak reference each create, so it does not keep an old
        // owner reachable.
        WeakReference previous = ActivityRefHolder.ref;
        ActivityOwner owner = this.owner;
        ActivityRefHolder.ref = new WeakReference<>(owner);

        int flags = getApplicationInfo().flags;
        // Bit value 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so debugMode is true only for
        // debuggable builds and is handed to the Compose content.
        final boolean debugMode = (flags & 2) != 0;

        Application app = getApplication();
        TimelineApplication tlApp = (TimelineApplication) app;
        AndroidUpdater appState = (AndroidUpdater) tlApp.appContainer.getValue();
        RootScreenState content = new RootScreenState(appState);
        ComposableLambda2 composableLambda2 = new ComposableLambda2(
                1726183264, true, new ActionInvoker2(debugMode, content)
        );

        final ViewGroup.LayoutParams params = ViewParams.WRAP_CONTENT_PARAMS;

        View child = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(ZERO);
        // Reusing an existing host only swaps its content and returns early, which skips the owner
        // tags and setContentView.
        ComposeHostView existing = child instanceof ComposeHostView ? (ComposeHostView) child : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composableLambda2);
            return;
        }
        ComposeHostView host = new ComposeHostView(this);
        host.setParentCompositionContext(null);
        host.setContent(composableLambda2);
        View targetView = getWindow().getDecorView();
        // Each owner tag is set only when the lookup from the decor view finds none, so owners
        // already installed are left in place.
        if (AppComposeUtils.findLifecycleOwner(targetView) == null) {
            targetView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (StateFactory.findViewModelStoreOwner(targetView) == null) {
            targetView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (PagerMath.findSavedStateOwner(targetView) == null) {
            targetView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(host, ViewParams.WRAP_CONTENT_PARAMS);
    }
}
