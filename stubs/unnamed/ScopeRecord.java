// Stands in for the Compose runtime's recompose scope under another name; e23 holds it.
package unnamed;

public class ScopeRecord extends ScopeUpdate {
    public ScopeRecord(Composer composer) {
        super(composer);
    }
}
