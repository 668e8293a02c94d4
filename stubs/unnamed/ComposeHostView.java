// Stands in for Compose UI's ComposeView: the Android View that hosts a composition. It keeps the composed node tree,
// recomposes on the main thread when a state it read changes, prints the tree as text and takes clicks and typing.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.HashMap;

public class ComposeHostView extends FrameLayout implements NodeOwner {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DropManager dragAndDropManager = new DropManager();
    private final Runnable recomposeTask = this::recompose;
    private Invokable2 content;
    private Composer composer;
    private final RectManager rectManager = new RectManager();
    private final HashMap<Integer, Counter2> layoutNodes = new HashMap<>();
    private final AutofillController autofillManager = new AutofillController(this);
    // The view models of this host's screens live as long as the host (its activity's store).
    private final ObservableStateHolder viewModelStoreOwner = new ObservableStateHolder();

    // The app's DI graph when this host was made: once the app ends (its graph is let go), the host composes no more,
    // as a Recomposer ends with its process.
    private final Object graph = NodeKeys.koin;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    /** Sets what the view shows; it is composed now if the view is in a window, else when it is attached. */
    public void setContent(Invokable2 content) {
        this.content = content;
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow() && composer == null) {
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }

    // A configuration the activity takes itself (the system's night mode, say) changes what the screens read from
    // LocalConfiguration and LocalResources, so they compose again, as AndroidComposeView's configuration state makes them.
    @Override
    protected void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (composer != null) {
            recompose();
        }
    }

    /** Runs a composition pass now (the first one, or after a change). */
    public void recompose() {
        handler.removeCallbacks(recomposeTask);
        if (graph != NodeKeys.koin || content == null && !getShouldCreateCompositionOnAttachedToWindow()) {
            return;
        }
        if (composer == null) {
            HashMap<Object, Object> locals = new HashMap<>();
            locals.put(AndroidLocals.context, getContext());
            locals.put(AndroidLocals.view, this);
            locals.put(ViewModelResolver.LOCAL_OWNER, viewModelStoreOwner);
            // The platform's clipboard, as the Android host provides it to LocalClipboardManager.
            locals.put(CompositionErrors.CLIPBOARD, new ClipboardHelper(getContext()));
            // LocalUriHandler: a web address opens in whatever the system has for it (a browser).
            locals.put(CompositionErrors.localLinkOpener, (UriOpener) uri -> getContext().startActivity(
                    new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)));
            composer = new Composer(new ComposeOwner(locals), () -> handler.post(recomposeTask));
        }
        Invokable2 body = content;
        composer.compose(c -> {
            if (body != null) {
                body.g(c, 0);
            } else {
                Content(c, 0);
            }
        });
    }

    /** AbstractComposeView's hook: what a subclass composes when no content was set. */
    public void Content(UiComposer composer, int changed) {
    }

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return content != null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutContent(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureContent(widthSpec, heightSpec);
    }

    /** AbstractComposeView's internalOnLayout: a subclass may place its child itself. */
    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void measureContent(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    public RectManager getRectManager() {
        return rectManager;
    }

    /** The layout nodes attached to this owner, by id. */
    public HashMap<Integer, Counter2> getLayoutNodes() {
        return layoutNodes;
    }

    public AutofillController getAutofillManager() {
        return autofillManager;
    }

    /** The root of the composed tree (empty before the first pass). */
    public UiNode getRoot() {
        return composer == null ? new UiNode() : composer.root;
    }

    /** The composed tree as indented text, one node a line. */
    public String printTree() {
        StringBuilder out = new StringBuilder();
        getRoot().print(out, 0);
        return out.toString();
    }

    /**
     * Clicks the first clickable node whose label (or one of its texts) is label, then recomposes. "PART > LABEL" clicks
     * LABEL inside the innermost part that shows the text PART (the minute wheel's 10 under its heading 分, say).
     */
    public boolean click(String label) {
        int split = label.indexOf(" > ");
        String part = split < 0 ? null : label.substring(0, split);
        String wanted = split < 0 ? label : label.substring(split + 3);
        UiNode dialog = getRoot().openDialog();
        UiNode node = dialog != null ? dialog.findClickable(part, wanted) : null;
        node = node != null ? node : getRoot().findClickable(part, wanted);
        if (node == null) {
            return false;
        }
        node.onClick.run();
        recomposeIfChanged();
        return true;
    }

    /** Types text into the first input labelled label (replacing its value), then recomposes. */
    public boolean type(String label, String text) {
        UiNode node = getRoot().findInput(label);
        if (node == null) {
            return false;
        }
        node.onValueChange.accept(text);
        recomposeIfChanged();
        return true;
    }

    private void recomposeIfChanged() {
        if (composer != null && composer.dirty) {
            recompose();
        }
    }

    @Override
    public void onChangesApplied() {
    }

    /** The first ComposeHostView in a view tree (an activity's decor view, say), or null. */
    public static ComposeHostView find(View view) {
        if (view instanceof ComposeHostView) {
            return (ComposeHostView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeHostView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The host's drag-and-drop manager: the drop targets of the drag now running (none: no drag reaches the stand-in). */
    public final DropManager getDragAndDropManager_2() {
        return dragAndDropManager;
    }
}
