/*
 * Holds DEFAULT_INDEX, which the static initializer sets to 0.
 */
package unnamed;

public abstract class SizeConstants {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ArrayUtil.asList(new Integer[]{0, 1, 3, 7});
    }
}
