// Stands in for Compose's Android text input service as DispatchRunnable's default kind reads it: the input method, the view and its keyboard controller.
package unnamed;

public final class TextInputHost {
    public final LazyHolder inputMethodRef;
    public final android.view.View view;
    public final TaggedWrapper inputHolder;

    public TextInputHost(android.view.View view) {
        this.view = view;
        this.inputMethodRef = new LazyHolder(() -> view.getContext().getSystemService("input_method"));
        this.inputHolder = new TaggedWrapper(new TaggedWrapper(view));
    }
}
