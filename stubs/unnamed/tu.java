// Stands in for a Material library constant under its short name; the one caller reads it and does not use it.
package unnamed;

public final class tu {
    public static final int a = 0;

    private tu() {
    }
}
