// Stands in for Compose's selection-update callback that SelectionManager (Engine) gives its registrar (MediaLoader.sink).
package unnamed;

public final class SeekSink {
    public final Engine engine;

    public SeekSink(Engine engine) {
        this.engine = engine;
    }
}
