package unnamed;

/**
 * A text field's selection manager as the magnifier case of ActionDispatcher2 reads it: the drag
 * start, the visible text, the handle being dragged, the current value, the field's state and who
 * hears the offset under the handle.
 */
public abstract class ContinuationOwner {
    public final MutableState2 handleState = new MutableState2(null);
    public TextFieldValueState fieldState;
    public OffsetListener cursorTracker;

    public abstract PointerOrigin getStartPosition();

    public abstract AnnotatedText getVisibleText();

    public abstract TextFieldValue currentValue();

    public abstract Object resume(Object arg, kotlin.coroutines.Continuation continuation);

    public interface OffsetListener {
        void notifyOffset(int offset);
    }
}
