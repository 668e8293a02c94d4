// Stands in for the shared empty arrays and sorted-array search of the runtime's collections; the build merged the
// app's own package-info lookup (appInfo) under this name too.
package unnamed;

public final class EmptyInts {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private EmptyInts() {
    }

    /** The index of key among the first size sorted keys, or -(insertion point) - 1. */
    public static int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long v = keys[mid];
            if (v < key) {
                low = mid + 1;
            } else if (v > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** The context a coroutine started in the scope with the extra context gets. */
    public static CoroutineContext newContext(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return CoroutineContext.of(kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context));
    }

    /** The app's package information, from the context the composition provides. */
    public static android.content.pm.PackageInfo appInfo(ComposerBase composer) {
        android.content.Context context = (android.content.Context) composer.k(AndroidLocals.context);
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Material 3 switch tokens (dp): handle sizes, track size and outline, the pressed state layer, and shapes. */
    public static final float handleSize = 24.0F;
    public static final float unselectedHandleSize = 16.0F;
    public static final float trackWidth = 52.0F;
    public static final float trackHeight = 32.0F;
    public static final float trackOutlineWidth = 2.0F;
    public static final float stateLayerSize = 40.0F;
    public static final ShapeKey handleShape = ShapeKey.CornerFull;
    public static final ShapeKey trackShape = ShapeKey.CornerFull;

    /** The composable of ActionInvoker2 kind 0 (flag, callback), which nothing builds: its body is not in the first commit, so it is an empty node. */
    public static void Q(boolean flag, SuspendFunction1 callback, ComposerBase composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }

    /** The text ActionInvoker3 kind 1 restarts, which nothing builds: its body is not in the first commit, so it is a text node of the string. */
    public static void renderText(String text, int style, ComposerBase composer, int changed) {
        TextPresenter.emitText(text, null, composer);
    }

    /** The progress indicator ComposeLambda3 case 1 shows while a code is being sent: it only paints, so it is an empty node. */
    public static void LoadingIndicator(ComposerBase composer, int changed) {
        NodeUpdaters.spacer(composer, null);
    }
}
