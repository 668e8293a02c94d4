// Stands in for the Compose runtime's mutableStateOf(value, policy): the policy says whether a write leaves the value
// equivalent; NEVER_EQUAL (neverEqualPolicy) makes every write a change, so the state works as a trigger.
package unnamed;

import java.util.Objects;
import java.util.function.BiPredicate;

public class ObservableValue extends MutableState2 {
    public static final BiPredicate<Object, Object> NEVER_EQUAL = (a, b) -> false;

    private final BiPredicate<Object, Object> policy;
    private Object current;

    public ObservableValue(Object value, BiPredicate<Object, Object> policy) {
        super(value);
        this.current = value;
        this.policy = policy;
    }

    @Override
    public void setValue(Object value) {
        Object old = current;
        current = value;
        super.setValue(value);
        // MutableState2 reports only unequal values; an equal one the policy calls a change is reported here.
        if (Objects.equals(old, value) && !policy.test(old, value)) {
            Composer.stateChanged(this);
        }
    }
}
