// Stands in for Compose foundation's SelectionManager menu actions, chosen by kind: 7 copies, 8 tells whether the menu closes after select all (it stays), 9 selects all.
package unnamed;

public final class EngineAction implements ValueProvider {
    public final Engine engine;
    public final int kind;

    public EngineAction(Engine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        switch (kind) {
            case 7:
                engine.copy();
                engine.clearSelection();
                return kotlin.Unit.INSTANCE;
            case 8:
                return Boolean.FALSE;
            default:
                engine.selectAll();
                return kotlin.Unit.INSTANCE;
        }
    }
}
