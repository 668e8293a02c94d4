// Stands in for Compose UI's HorizontalAlignmentLine: a line (a text baseline) whose values from children merge by merger.
package unnamed;

public final class ComposableWrapper2 extends ModifierHolder {
    public ComposableWrapper2(TwoArgFunction merger) {
        super(merger);
    }
}
