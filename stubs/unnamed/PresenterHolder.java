// Stands in for the holder of a screen's current presenter.
package unnamed;

public class PresenterHolder {
    public Object presenter;
}
