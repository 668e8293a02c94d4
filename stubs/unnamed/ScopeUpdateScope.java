// Stands in for the Compose runtime's recompose scope under another name; e23 holds it.
package unnamed;

public class ScopeUpdateScope extends RestartScope {
    public ScopeUpdateScope(Composer composer) {
        super(composer);
    }
}
