// Stands in for Compose text's savers (Savers.kt): how a span style and a list of spans are saved to plain values and restored.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Savers {
    /** A saver: forward saves a value, backward restores it from what forward gave. */
    public static final class Saver {
        public final SuspendFunction1 forward;
        public final SuspendFunction1 backward;

        Saver(SuspendFunction1 forward, SuspendFunction1 backward) {
            this.forward = forward;
            this.backward = backward;
        }
    }

    /** A style as the list of the values SpanStyle carries, in constructor order. */
    public static final Saver spanStyleSaver = new Saver(
        style -> {
            SpanStyle s = (SpanStyle) style;
            return Arrays.asList(s.color, s.fontSize, s.fontWeight, s.fontFamily, s.letterSpacing, s.lineHeight, s.textAlign);
        },
        saved -> {
            List v = (List) saved;
            return new TypeStyle((Long) v.get(0), (Long) v.get(1), v.get(2), v.get(3), (Long) v.get(4), (Long) v.get(5), v.get(6));
        });

    /** autoSaver: a value that is saved as it is. */
    public static final Saver auto = new Saver(value -> value, saved -> saved);

    /** The spans of a text, kept as a list of their own. */
    public static final Saver spanListSaver = new Saver(
        spans -> new ArrayList((List) spans),
        saved -> new ArrayList((List) saved));

    private Savers() {
    }
}
