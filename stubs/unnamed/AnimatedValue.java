// Stands in for Compose animation-core's Animatable: a value held in snapshot state, with its type converter.
package unnamed;

public class AnimatedValue implements FloatSource {
    public final TwoWayFunctions typeConverter;
    public final Object visibilityThreshold;
    private final MutableState2 valueState;

    /** mask is the Kotlin defaults mask of the label argument, which is not kept. */
    public AnimatedValue(Object initialValue, TwoWayFunctions typeConverter, Object visibilityThreshold, int mask) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.valueState = StateFactory.mutableStateOf(initialValue);
    }

    @Override
    public Object get() {
        return valueState.getValue();
    }
}
