// Stands in for helpers of Compose and androidx under the app's name; here androidx.savedstate's view-tree owner lookup.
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
    public static MutableState2 collectAsState(Object flow, y61 composer) {
        return CollectionUtils.collectState(flow, composer);
    }
}
