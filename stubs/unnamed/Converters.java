// Stands in for Compose animation-core's VectorConverters (Float.VectorConverter ...) under the app's name.
package unnamed;

public final class Converters {
    public static final TwoWayFunctions FLOAT = new TwoWayFunctions(
        value -> new AnimationVector1D(((Float) value).floatValue()),
        vector -> Float.valueOf(((AnimationVector1D) vector).value));

    private Converters() {
    }
}
