// Stands in for a composable content lambda as (composer, changed).
package unnamed;

public interface ComposableContent {
    Object invoke3(ComposerBase composer, int changed);
}
