// Stands in for Compose text's shared per-thread scratch state of the android TextLayout.
package unnamed;

public final class TextLayoutStatics {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
