/*
 * Holds a mutable string and writes it under the translation key whenever a value writer asks for
 * it.
 */
package unnamed;

public final class StringProperty extends ModifierNode2 implements Writable {
    public String value;

    @Override
    public final void writeValue(ValueWriter valueWriter) {
        String str = this.value;
        KPropertyLike[] kPropertyLikeArr = PropertyTable.properties;
        TranslationKey translationKey = TranslationKeyConstants.KEY;
        KPropertyLike property = PropertyTable.properties[15];
        // Only the translation key and the current string reach the writer, and a null value is
        // passed on as it is.
        valueWriter.write(translationKey, str);
    }
}
