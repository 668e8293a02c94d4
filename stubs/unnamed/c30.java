// Stands in for Compose foundation's ColumnScope of a sheet's content under its short name.
package unnamed;

public interface c30 {
    /** ColumnScopeInstance */
    c30 a = new c30() {
    };

    default Modifier a(ChainableModifier modifier, boolean fill) {
        return ModifierRecord.then(modifier, "fill", fill);
    }
}
