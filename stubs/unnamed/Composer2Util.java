// Stands in for Material 3's LocalContentColor.current (the colour content draws in here) and, as the timeline page calls it, LazyColumn.
package unnamed;

public final class Composer2Util {
    private Composer2Util() {
    }

    /** LazyColumn as the timeline page calls it: LazyColumnLayout's column, over the page's list content. */
    public static void lazyColumn(int changed, int defaults, Object reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            Action1 content, Composer2 composer, IndexedStore state, Object modifier, Object contentPadding, boolean userScrollEnabled) {
        LazyColumnLayout.b(changed, defaults, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, content::invoke, composer, null, modifier, contentPadding, userScrollEnabled);
    }

    public static long contentColor(UiComposer composer) {
        return ((ColorValue) composer.consume(ContentLocals.CONTENT_COLOR)).value;
    }
}
