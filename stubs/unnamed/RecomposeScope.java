// Stands in for the Compose runtime's recompose scope under another name; e23 holds it.
package unnamed;

public class RecomposeScope extends e23 {
    public RecomposeScope(Composer composer) {
        super(composer);
    }
}
