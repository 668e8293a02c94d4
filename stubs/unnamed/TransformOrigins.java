// Stand-in for Compose UI's TransformOrigin: pivot fractions of width and height packed in a long.
package unnamed;

public final class TransformOrigins {
    public static final long DEFAULT = PointerOrigin.pack(0.5f, 0.5f);

    private TransformOrigins() {
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
