// Stands in for the Compose runtime's recompose scope under another name; ScopeInvalidator holds it.
package unnamed;

public class RestartScope extends RecomposeScope {
    public RestartScope(Composer composer) {
        super(composer);
    }
}
