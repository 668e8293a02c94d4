// Stands in for Compose text's AnnotatedString under a second name; AnnotatedText carries it.
package unnamed;

import java.util.List;

public final class AnnotatedText2 extends AnnotatedText {
    public AnnotatedText2(String text) {
        super(text);
    }

    public AnnotatedText2(List spans, String text) {
        super(text, spans);
    }
}
