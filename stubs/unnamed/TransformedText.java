// Stands in for Compose text input's TransformedText: the text a field shows and how its offsets map to the field's own.
package unnamed;

public final class TransformedText {
    public final AnnotatedText text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransformedText && ((TransformedText) other).text.text.equals(text.text)
                && ((TransformedText) other).offsetMapping.equals(offsetMapping);
    }

    @Override
    public int hashCode() {
        return text.text.hashCode() * 31 + offsetMapping.hashCode();
    }
}
