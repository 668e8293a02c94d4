// Stands in for helpers of Compose and androidx under the app's name; here androidx.savedstate's view-tree owner lookup and Compose's rememberSaveable.
package unnamed;

import android.view.View;

import wiki.zyue.timeline.R;

public final class PagerMath {
    private PagerMath() {
    }

    /** The HTTP client's header(name, value) on a request builder: appends the value unless it is null. */
    public static void header(ScopedBuilder request, String name, Object value) {
        if (value != null) {
            request.getScope().append(name, value.toString());
        }
    }

    /** Compose's pager page size plus the spacing after it. */
    public static int pageSizeWithSpacing(PagerLayoutState layout) {
        return layout.pageSize + layout.pageSpacing;
    }

    /** Compose's GridItemSpan(span): the span as the packed value a GridItemSpan holds. */
    public static long pack(int span) {
        return span;
    }

    /** Compose's TouchBoundsExpansion(start, top, end, bottom): four pixel sizes of 16 bits each in one long. */
    public static long pack(int start, int top, int end, int bottom) {
        return (start & 0xFFFFL) | (top & 0xFFFFL) << 16 | (end & 0xFFFFL) << 32 | (bottom & 0xFFFFL) << 48;
    }

    /** Compose's RoundRect.isSimple: every corner has the same radius, equal in x and y. */
    public static boolean isSimple(RoundedRect rect) {
        long r = rect.topLeftRadius;
        return PointerOrigin.x(r) == PointerOrigin.y(r) && r == rect.topRightRadius && r == rect.bottomRightRadius && r == rect.bottomLeftRadius;
    }

    /** The saved-state owner tagged on view or on its nearest parent that has one, or null. */
    public static Object findSavedStateOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    /** kotlin's String.toULongOrNull(radix): the unsigned 64-bit value of s, or null when s is not one. */
    public static Uint64 toULongOrNull(int radix, String s) {
        try {
            return new Uint64(Long.parseUnsignedLong(s, radix));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Compose's collectAsState under the name some screens call it by; CollectionUtils.collectState does it. */
    /** rememberSaveable: the value init gives, remembered at this call site; no instance state is saved, so the saver is unused. */
    public static Object remember(Object[] inputs, Object saver, ValueProvider init, ComposerBase y, int changed) {
        UiComposer composer = (UiComposer) y;
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = init.provideValue();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static MutableState2 collectAsState(Object flow, ComposerBase composer) {
        return CollectionUtils.collectState(flow, composer);
    }

    public static ObservedState observeAsState(Object flow, ComposerBase composer) {
        return CollectionUtils.collectState(flow, composer);
    }

    /** rememberUpdatedState under its short name. */
    public static MutableState2 M(Object value, ComposerBase composer) {
        return StateFactory.rememberUpdatedState(value, (UiComposer) composer);
    }

    /**
     * navigation3's NavDisplay: shows the entry of the back stack's last key, as the entry provider
     * makes it. The stand-in draws no transitions and keeps no scenes, so the decorators, scene
     * strategies and transition specs are not used; an entry the stand-in can compose is a
     * KeyedContent.
     */
    public static void PagedScreen(java.util.List backStack, Object modifier, Object alignment, Object onBack, java.util.List entryDecorators,
            java.util.List sceneStrategies, Object sizeTransform, Object callbacks, Object transitionSpec, Object popTransitionSpec,
            Object predictivePopTransitionSpec, Object entryProvider, ComposerBase composer, int changed) {
        if (backStack.isEmpty()) {
            return;
        }
        Object entry = ((kotlin.jvm.functions.Function1) entryProvider).invoke(backStack.get(backStack.size() - 1));
        if (entry instanceof KeyedContent) {
            ((KeyedContent) entry).content((UiComposer) composer, 0);
        }
    }

    /**
     * NavDisplay under its other name (the restart lambda ChainStepFunction calls it so): the same
     * twelve arguments as PagedScreen, the back stack first, onBack fourth, the two-argument
     * predictive-pop spec eleventh and the entry provider last; the seventh is a list here.
     */
    public static void ChainContent(java.util.List backStack, ChainableModifier modifier, ContentAnchor alignment, ValueProvider onBack,
            java.util.List entryDecorators, java.util.List sceneStrategies, java.util.List decoratorStrategies, ChainSpec callbacks,
            UnaryFunction transitionSpec, UnaryFunction popTransitionSpec, TwoArgFunction predictivePopTransitionSpec,
            UnaryFunction entryProvider, UiComposer composer, int changed) {
        PagedScreen(backStack, modifier, alignment, onBack, entryDecorators, sceneStrategies, decoratorStrategies, callbacks,
                transitionSpec, popTransitionSpec, predictivePopTransitionSpec, entryProvider, composer, changed);
    }

    /** kotlinx.serialization's InlinePrimitiveDescriptor: the descriptor of a value class wrapping the primitive serializer's type. */
    public static InlineDescriptorRef primitiveDescriptor(String serialName, kotlinx.serialization.KSerializer primitiveSerializer) {
        return new InlineSerialDescriptor(serialName, primitiveSerializer.getDescriptor());
    }

    /** The HTTP client's Headers.name(index): the name of the index-th header. */
    public static String nameAt(Headers2 headers, int index) {
        return headers.namesAndValues[index * 2];
    }

    /** The HTTP client's Headers.value(index): the value of the index-th header. */
    public static String valueAt(Headers2 headers, int index) {
        return headers.namesAndValues[index * 2 + 1];
    }
}
