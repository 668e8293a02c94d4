// Stands in for navigation3's NavEntry: a back-stack key and the composable content shown for it.
package unnamed;

public class KeyedContent {
    public final Object key;
    /** A composable lambda of the key: (key, composer, changed). */
    public final Object body;

    public KeyedContent(Object key, Object body) {
        this.key = key;
        this.body = body;
    }

    /** Composes the entry's content for its key. */
    public void content(UiComposer composer, int changed) {
        if (body instanceof Invokable3) {
            ((Invokable3) body).e(key, composer, changed);
        } else {
            ((kotlin.jvm.functions.Function3) body).invoke(key, composer, changed);
        }
    }
}
