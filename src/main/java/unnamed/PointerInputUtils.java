/*
 * Holds a shared default TouchEventState with an empty list, and a helper that appends to a
 * modifier chain a pointer-input element keyed on obj with the given handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputUtils {
    public static final TouchEventState defaultInput;

    static {
        defaultInput = new TouchEventState(EmptyList.INSTANCE, null);
    }

    public static final ChainableModifier pointerInput(ChainableModifier p, Object obj, PointerInputEventHandler handler) {
        PointerInputHandlerElement element = new PointerInputHandlerElement(obj, null, handler, 6);
        return p.then(element);
    }
}
