// Stands in for androidx.lifecycle's viewModelScope accessor under the app's name.
package unnamed;

public final class ListUtils {
    private ListUtils() {
    }

    /** A node walk's step down: pushes the first modifier node of each child of node's layout node. */
    public static void push(Listeners stack, ModifierNode2 node) {
        Counter2 layoutNode = NodeUtils.coordinatorOf(node);
        if (layoutNode == null) {
            return;
        }
        for (Counter2 child : layoutNode.children) {
            if (child.nodes.head != null) {
                stack.add(child.nodes.head);
            }
        }
    }

    /** The last node of stack, removed; null when there is none. */
    public static ModifierNode2 pop(Listeners stack) {
        return NodeLists.removeLast(stack);
    }

    /** CoroutineScope(context): a scope over the context, with a job of its own when it has none. */
    public static kw d(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /** coroutineScope(block) for a block of the app's two-argument function type. */
    public static Object runInScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** coroutineScope(block): runs block in a child scope and returns when it and its children end. */
    public static Object runWithScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** This device's name as a moment version records it: the model, or "小米 14" as TimelineSeeder.currentDevice falls back. */
    public static String currentDeviceName() {
        String model = android.os.Build.MODEL;
        return model == null || model.equals("浏览器") ? "小米 14" : model;
    }

    public static ViewModelScope viewModelScope(MapBase model) {
        return ViewModelScope.of(model);
    }

    public static ViewModelScope scopeOf(MapBase model) {
        return ViewModelScope.of(model);
    }

    /** Compose graphics' TileMode as Android's: 0 clamp, 1 repeat, 2 mirror, 3 decal (API 31 on, clamp before). */
    public static android.graphics.Shader.TileMode toTileMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return android.graphics.Shader.TileMode.REPEAT;
            case 2:
                return android.graphics.Shader.TileMode.MIRROR;
            case 3:
                return android.os.Build.VERSION.SDK_INT >= 31 ? android.graphics.Shader.TileMode.DECAL : android.graphics.Shader.TileMode.CLAMP;
            default:
                return android.graphics.Shader.TileMode.CLAMP;
        }
    }

    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    /** Appends value with at least two digits, zero-padded: 7 gives "07". */
    public static void appendTwoDigits(StringBuilder sb, StringBuilder unused, int value) {
        if (value < 10) sb.append('0');
        sb.append(value);
    }

    // The smaller of the width and height ratios of dst to src, so src fits inside dst on both axes.
    public static float minScale(long srcSize, long dstSize) {
        return Math.min(PointerOrigin.x(dstSize) / PointerOrigin.x(srcSize), PointerOrigin.y(dstSize) / PointerOrigin.y(srcSize));
    }

    /** Kotlin's mutableListOf(): a new empty mutable list. */
    public static java.util.List create() {
        return new java.util.ArrayList();
    }

    /** Kotlin's List.first(): the first element; an empty list throws. */
    public static Object first(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** A list container: its content. */
    public static void ListContainer(ListConfig config, ListStyle style, Object content, ComposerBase composer, int changed) {
        ComposeUtils2.container(null, content, composer, changed, 0);
    }

    /** The state description a semantics node gives (what accessibility reads for it), or null. */
    public static String resolve(TranslationItem node, android.content.res.Resources resources) {
        Object value = node.config instanceof TranslationStore ? ((TranslationStore) node.config).properties.get(TranslationKeyConstants.stateKey) : null;
        return value != null ? value.toString() : null;
    }
}
