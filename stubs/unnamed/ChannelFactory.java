// Stands in for kotlinx.coroutines.flow's MutableStateFlow(value) under the app's name.
package unnamed;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static MutableStateFlow create(Object value) {
        return MutableStateFlow.of(value);
    }

    public static MutableStateFlow mutableStateFlowOf(Object value) {
        return MutableStateFlow.of(value);
    }

    public static MutableStateFlow stateOf(Object value) {
        return MutableStateFlow.of(value);
    }

    public static MutableStateFlow createMutableStateFlow(Object value) {
        return MutableStateFlow.of(value);
    }

    public static MutableStateFlow createMutableState(Object value) {
        return MutableStateFlow.of(value);
    }
}
