// Stands in for kotlin-stdlib's array copyInto and indexOf under the app's name.
package unnamed;

public final class ArrayOps {
    private ArrayOps() {}

    /** The first index of element (by equals), or -1. */
    public static int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], element)) return i;
        }
        return -1;
    }

    /** Copies source[start, end) into destination at destinationOffset; the ranges may overlap. */
    public static Object[] copyRange(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    public static byte[] copyBytes(int destinationOffset, int start, int end, byte[] source, byte[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
