// Stands in for Compose foundation's LazyColumn under its short name: every item is composed, in order, in one column
// node (the stand-in draws no frames, so nothing is left out for being off screen).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyColumnLayout {
    private LazyColumnLayout() {
    }

    /** The LazyListScope that content fills: items(count) { index -> ... } adds one composable per index. */
    public static final class Scope {
        final List<Object> keys = new ArrayList<>();
        final List<Invokable2> items = new ArrayList<>();

        public void item(Object key, Invokable2 content) {
            // As the library's lazy layout: an item's key may stand once in the list.
            if (keys.contains(key)) {
                throw new IllegalArgumentException("Key \"" + key + "\" was already used. If you are using LazyColumn/Row please make sure you provide a unique key for each item.");
            }
            keys.add(key);
            items.add(content);
        }
    }

    public static void b(int changed, int defaults, Object reverseLayout, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, SingleArgLambda content, ComposerBase composer, FirstVisibleItemState state, Object modifier, Object contentPadding, boolean userScrollEnabled) {
        Scope scope = new Scope();
        content.invoke(scope);
        ComposeUtils2.openControl(composer, modifier, null, true);
        for (int i = 0; i < scope.items.size(); i++) {
            composer.a0(java.util.Objects.hashCode(scope.keys.get(i)));
            scope.items.get(i).g(composer, 0);
            composer.r(false);
        }
        ((Composer) composer).endLayoutNode();
    }
}
