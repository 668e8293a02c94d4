// Stands in for the Compose runtime's recompose scope under another name; ScopeInvalidator holds it.
package unnamed;

public class ScopeUpdate extends ScopeUpdateScope {
    // The pass this scope last ran in, the states it read with their pass, and the derived states it depends on.
    public int generation;
    public ObjectIntTable expected;
    public LifecycleFilter filter;

    public ScopeUpdate(Composer composer) {
        super(composer);
    }

    /** Asks for this scope to be composed again. */
    public void apply() {
        invalidate();
    }
}
