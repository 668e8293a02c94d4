// Stands in for Compose foundation's TextAnnotatedStringNode as ConfigurableNode makes and updates it: a text's values, its
// layout settings and its callbacks, each update telling whether anything changed. The stand-in lays out no text in nodes,
// so applyChanges has no layout cache to drop.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TextLayoutNode extends ModifierNode2 {
    public AnnotatedText2 text;
    public TextAppearance style;
    public FontResolver fontResolver;
    public SuspendFunction1 onTextLayout;
    public int overflow;
    public boolean softWrap;
    public int minLines;
    public int maxLines;
    public List placeholders;
    public SuspendFunction1 onPlaceholderLayout;
    public Object selectionController;
    public SuspendFunction1 onShowTranslation;

    public TextLayoutNode(AnnotatedText2 text, TextAppearance style, FontResolver fontResolver, SuspendFunction1 onTextLayout,
            int overflow, boolean softWrap, int minLines, int maxLines, List placeholders, SuspendFunction1 onPlaceholderLayout,
            Object selectionController, SuspendFunction1 onShowTranslation) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.placeholders = placeholders;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionController = selectionController;
        this.onShowTranslation = onShowTranslation;
    }

    public boolean updateText(AnnotatedText2 text) {
        boolean changed = !Objects.equals(this.text, text);
        this.text = text;
        return changed;
    }

    /** The values the text's layout depends on; the style counts only where it lays text out differently. */
    public boolean updateLayout(TextAppearance style, List placeholders, int maxLines, int minLines, boolean softWrap,
            FontResolver fontResolver, int overflow) {
        boolean changed = !this.style.sameLayoutAs(style) || !Objects.equals(this.placeholders, placeholders)
                || this.maxLines != maxLines || this.minLines != minLines || this.softWrap != softWrap
                || !Objects.equals(this.fontResolver, fontResolver) || this.overflow != overflow;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        return changed;
    }

    /** Callbacks count as changed when another instance is given. */
    public boolean updateCallbacks(SuspendFunction1 onTextLayout, SuspendFunction1 onPlaceholderLayout, Object selectionController,
            SuspendFunction1 onShowTranslation) {
        boolean changed = this.onTextLayout != onTextLayout || this.onPlaceholderLayout != onPlaceholderLayout
                || this.selectionController != selectionController || this.onShowTranslation != onShowTranslation;
        this.onTextLayout = onTextLayout;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionController = selectionController;
        this.onShowTranslation = onShowTranslation;
        return changed;
    }

    public void applyChanges(boolean drawChanged, boolean textChanged, boolean layoutChanged, boolean callbacksChanged) {
    }
}
