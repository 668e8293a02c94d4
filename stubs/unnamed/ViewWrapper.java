// Stands in for Compose UI's text-input service seen from its input-connection factory: the view that takes the input.
package unnamed;

public final class ViewWrapper {
    public final android.view.View view;

    public ViewWrapper(android.view.View view) {
        this.view = view;
    }
}
