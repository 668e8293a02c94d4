// Stands in for Compose UI's view-backed host of a text input session: the view and the controller made for it on first use.
package unnamed;

public class ViewHost {
    public android.view.View view;
    public ViewController controller;
}
