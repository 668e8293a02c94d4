// Stands in for the Compose runtime's recompose scope under another name; e23 holds it.
package unnamed;

public class RestartScope extends RecomposeScope {
    public RestartScope(Composer composer) {
        super(composer);
    }
}
