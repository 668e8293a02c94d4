// Stands in for the Compose runtime's recompose scope under another name; ScopeInvalidator holds it.
package unnamed;

public class ScopeRecord extends ScopeUpdate {
    public ScopeRecord(Composer composer) {
        super(composer);
    }
}
