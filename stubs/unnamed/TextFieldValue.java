// Stands in for Compose text input's TextFieldValue: a field's text, its selection and its composing region (TextRanges packed in longs).
package unnamed;

import java.util.Objects;

public final class TextFieldValue {
    public final AnnotatedText text;
    public final long selection;
    /** The composing region, or null when there is none. */
    public final Long composition;

    public TextFieldValue(AnnotatedText text, long selection, Long composition) {
        int length = text.length();
        this.text = text;
        this.selection = StateFactory.pack(Math.max(0, Math.min(Millis.start(selection), length)), Math.max(0, Math.min(Millis.end(selection), length)));
        this.composition = composition == null ? null
                : StateFactory.pack(Math.max(0, Math.min(Millis.start(composition), length)), Math.max(0, Math.min(Millis.end(composition), length)));
    }

    /** Kotlin's default-argument form: mask bit 4 leaves the composition unset. */
    public TextFieldValue(int mask, long selection, String text) {
        this(new AnnotatedText(text), selection, null);
    }

    public String getText() {
        return text.text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue o = (TextFieldValue) other;
        return selection == o.selection && Objects.equals(composition, o.composition) && Objects.equals(text.text, o.text.text);
    }

    @Override
    public int hashCode() {
        return (text.text.hashCode() * 31 + Long.hashCode(selection)) * 31 + Objects.hashCode(composition);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text.text + "', selection=" + Millis.start(selection) + ".." + Millis.end(selection) + ", composition=" + composition + ")";
    }
}
