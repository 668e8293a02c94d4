// Stands in for a holder of composable content that hands it out on request.
package unnamed;

public interface ContentSource {
    ComposableContent provider();
}
