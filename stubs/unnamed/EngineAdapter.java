// Stands in for Compose foundation's SelectionContainer effect results: kind 9 releases the selection manager's selection and focus when the container leaves.
package unnamed;

public final class EngineAdapter implements Disposable {
    public final int kind;
    public final Engine engine;

    public EngineAdapter(int kind, Engine engine) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public void dispose() {
        engine.clearSelection();
        engine.enabled.setValue(Boolean.FALSE);
    }
}
