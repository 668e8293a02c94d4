package unnamed;

import java.util.List;

/**
 * The list block ListBlockContent restarts, which nothing composes: its body is not in the first commit, so it
 * shows its title and its items as text.
 */
public final class ListBlockKt {
    private ListBlockKt() {
    }

    public static void ListBlock(List items, int index, String text, SingleArgLambda content, ComposerBase composer, int changed, int defaults) {
        ComposeUtils2.texts(composer, text);
        for (Object item : items) {
            ComposeUtils2.texts(composer, String.valueOf(item));
        }
    }
}
