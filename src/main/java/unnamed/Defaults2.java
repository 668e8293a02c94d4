/*
 * Sets NONE to 0; the two float-bit conversions in the static block discard their results.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int NONE;

    static {
        NONE = 0;
        Float.floatToRawIntBits(3.0F);
        Float.floatToRawIntBits(3.0F);
    }
}
