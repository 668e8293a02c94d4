// Stands in for Compose foundation's text-field classification session: the text and selection waiting to be classified.
package unnamed;

public final class Session2 {
    /** The text classifier (a TextClassificationHelper), or null. */
    public Object resolver;
    /** The (text, packed selection) pair waiting to be classified, or null. */
    public Pair pending;
    public boolean closed;
    /** What the menu for the classified text shows: whether it is enabled, the text, its selection and where the selection's ends are written. */
    public boolean enabled;
    public AnnotatedText2 label;
    public Millis selection;
    public IntSink offsets;
    public Object config;

    public boolean isEnabled() {
        return enabled;
    }

    public AnnotatedText2 getLabel() {
        return label;
    }

    /** Opens the session for one classification. */
    public void prepare() {
        closed = false;
    }

    /** Takes the waiting pair, leaving none. */
    public Pair pendingPair() {
        Pair pair = pending;
        pending = null;
        return pair;
    }
}
