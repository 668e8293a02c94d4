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

    /** Animatable.value as Kotlin callers read it. */
    public Object getValue() {
        return get();
    }

    public void snapTo(Object target) {
        valueState.setValue(target);
    }

    /** Nothing runs over time under the stand-in, so there is no running animation to stop. */
    public void stop() {
    }

    /** Nothing is timed under the stand-in: the value goes straight to target, and block sees it once. */
    public void animateTo(Object target, Object spec, kotlin.jvm.functions.Function1 block) {
        snapTo(target);
        if (block != null) {
            block.invoke(this);
        }
    }
}
