// Stands in for kotlinx.coroutines' StateFlowImpl under an obfuscated name: i sets the value, j (from MutableStateFlow) updates it.
package unnamed;

public interface MutableStateFlowImpl<T> extends MutableStateFlow<T> {
    default void i(T value) {
        setValue(value);
    }
}
