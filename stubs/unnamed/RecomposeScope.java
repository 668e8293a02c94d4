// Stands in for the Compose runtime's recompose scope under another name; ScopeInvalidator holds it.
package unnamed;

public class RecomposeScope extends ScopeInvalidator {
    public RecomposeScope(Composer composer) {
        super(composer);
    }
}
