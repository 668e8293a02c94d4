// Stands in for Compose animation-core's TwoWayConverter: turns a value into an AnimationVector and back.
package unnamed;

import kotlin.jvm.functions.Function1;

public class TwoWayFunctions {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public TwoWayFunctions(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
