// Stands in for coil's painter state flow: f holds the current state; j(expect, update) sets it when it holds expect.
package unnamed;

public final class PainterStateFlow {
    public final MutableState2 f;

    public PainterStateFlow(Object initial) {
        f = new MutableState2(initial);
    }

    public Object getValue() {
        return f.getValue();
    }

    public synchronized boolean j(Object expect, Object update) {
        if (expect != null && f.getValue() != expect) {
            return false;
        }
        f.setValue(update);
        return true;
    }
}
