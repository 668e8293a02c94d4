// Stand-in for androidx.collection's shared empty int array.
package unnamed;

public final class nl1 {
    public static final int[] a = new int[0];

    private nl1() {
    }
}
