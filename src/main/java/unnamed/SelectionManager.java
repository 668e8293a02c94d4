package unnamed;

import android.content.ClipData;

/**
 * The selection of a text field: copying, cutting and pasting the selected text, the selection
 * mode with its toolbar, and where the selection handles sit.
 */
public final class SelectionManager {
    public TextFieldValueState state;
    public OffsetMapping offsetMapping = OffsetMapping.IDENTITY;
    public TextFieldValue value = new TextFieldValue(new AnnotatedText(""), 0L, null);
    public ValueCallback onValueChange;
    public ClipboardHelper clipboard;
    /** Told when the selection changes, so the field's semantics are rebuilt. */
    public kotlin.Function onChange;
    public boolean selectionMode;
    public boolean toolbarShown;
    public HandleState handleState = HandleState.None;

    public final TextFieldValue currentValue() {
        return value;
    }

    private void update(TextFieldValue newValue) {
        value = newValue;
        if (onValueChange != null) {
            onValueChange.invoke(newValue);
        }
    }

    /** Starts selecting: the selection handles show, and the toolbar too when showToolbar is set. */
    public final void enterSelection(boolean showToolbar) {
        selectionMode = true;
        handleState = HandleState.Selection;
        toolbarShown = showToolbar;
    }

    public final void setToolbarShown(boolean shown) {
        toolbarShown = shown;
    }

    public final void setHandleState(HandleState state) {
        handleState = state;
    }

    /** Hides the selection toolbar; the selection itself stays. */
    public final void dismiss() {
        toolbarShown = false;
    }

    /** Copies the selected text; with cancelSelection the selection then collapses to its end. */
    public final void copy(boolean cancelSelection) {
        long selection = value.selection;
        if (Millis.isCollapsed(selection)) {
            return;
        }
        int start = Math.min(Millis.start(selection), Millis.end(selection));
        int end = Math.max(Millis.start(selection), Millis.end(selection));
        if (clipboard != null) {
            clipboard.copyAnnotatedText(new AnnotatedText2(value.text.text.substring(start, end)));
        }
        if (cancelSelection) {
            update(new TextFieldValue(value.text, StateFactory.pack(end, end), null));
        }
    }

    /** Copies the selected text and removes it; the cursor is left where it began. */
    public final void cut() {
        long selection = value.selection;
        if (Millis.isCollapsed(selection)) {
            return;
        }
        copy(false);
        int start = Math.min(Millis.start(selection), Millis.end(selection));
        int end = Math.max(Millis.start(selection), Millis.end(selection));
        String text = value.text.text;
        update(new TextFieldValue(new AnnotatedText(text.substring(0, start) + text.substring(end)), StateFactory.pack(start, start), null));
    }

    /** Puts the clipboard's text in place of the selection; the cursor goes after it. */
    public final void paste() {
        if (clipboard == null) {
            return;
        }
        ClipData clip = clipboard.getClipboardManager().getPrimaryClip();
        CharSequence pasted = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        if (pasted == null) {
            return;
        }
        long selection = value.selection;
        int start = Math.min(Millis.start(selection), Millis.end(selection));
        int end = Math.max(Millis.start(selection), Millis.end(selection));
        String text = value.text.text;
        int cursor = start + pasted.length();
        update(new TextFieldValue(new AnnotatedText(text.substring(0, start) + pasted + text.substring(end)), StateFactory.pack(cursor, cursor), null));
    }

    /**
     * Where a selection handle sits in the field, packed x high and y low: at the horizontal
     * position of its offset, on the bottom of that line. Zero while there is no layout.
     */
    public final long handlePosition(boolean isStart) {
        ClampedMapper layout = state != null ? state.layoutResult() : null;
        if (layout == null) {
            return 0L;
        }
        long selection = value.selection;
        int offset = offsetMapping.toTransformed(isStart ? Millis.start(selection) : Millis.end(selection));
        int length = offsetMapping.toTransformed(value.text.length());
        if (length == 0) {
            return 0L;
        }
        // The offset after the last character has no box of its own: it sits at the right of the last one.
        boolean atEnd = offset >= length;
        TextRect box = layout.scale.boundingBox(atEnd ? length - 1 : offset);
        float x = atEnd ? box.right : box.left;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(box.bottom) & 0xFFFFFFFFL);
    }
}
