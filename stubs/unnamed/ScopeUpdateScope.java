// Stands in for the Compose runtime's recompose scope under another name; ScopeInvalidator holds it.
package unnamed;

public class ScopeUpdateScope extends RestartScope {
    public ScopeUpdateScope(Composer composer) {
        super(composer);
    }
}
