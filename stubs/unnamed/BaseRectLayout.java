// Stands in for Compose UI's popup layout helper: what a popup's view gets once its size is known.
package unnamed;

public abstract class BaseRectLayout {
    public final int mode;

    public BaseRectLayout(int mode) {
        this.mode = mode;
    }

    public abstract void applyTo(WindowView windowView, int width, int height);
}
