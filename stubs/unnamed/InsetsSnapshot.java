// Stands in for Compose foundation's WindowInsets as an insets node's resolver picks it from a view's holder.
package unnamed;

public interface InsetsSnapshot extends WindowInsetsValues {
}
