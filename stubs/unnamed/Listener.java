// Stands in for Compose's selection-update-end callback that SelectionManager (Engine) gives its registrar
// (MediaLoader.listener): the drag is over, so no handle is dragged and the toolbar shows again.
package unnamed;

public final class Listener {
    public final Engine engine;

    public Listener(Engine engine) {
        this.engine = engine;
    }

    public void reset() {
        engine.anchorState.setValue(null);
        engine.setRunning(true);
    }
}
