// Stands in for Compose foundation's TextLinkScope: the text, and the annotators that restyle it in order.
package unnamed;

public final class TextChain {
    /** The annotators (each a SingleArgLambda run on the text's builder). */
    public final MediaList list = new MediaList();
    public AnnotatedText text;

    public TextChain(AnnotatedText text) {
        this.text = text;
    }
}
