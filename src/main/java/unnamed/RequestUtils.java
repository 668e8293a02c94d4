package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RequestUtils {

    public static final AtomicInteger counter = new AtomicInteger(0);

    public static ChainableModifier withFlag(ChainableModifier modifier, SuspendFunction1 function) {
        // Appends the new element after the existing modifier chain, with the flag set to false.
        // The element takes a Callback1: the function is handed on as one.
        return modifier.then(new ModifierElement2(false, function instanceof Callback1 ? (Callback1) function : function::invoke));
    }
}
