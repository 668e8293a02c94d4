// Stands in for the Compose runtime's recompose scope under another name; e23 holds it.
package unnamed;

public class ScopeUpdate extends ScopeUpdateScope {
    public ScopeUpdate(Composer composer) {
        super(composer);
    }
}
