// Stands in for coil's cache policy under its short name: n is the policy a built request takes for each of its caches.
package unnamed;

public final class u9 {
    public static final u9 n = new u9();

    private u9() {
    }
}
