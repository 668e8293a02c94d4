package unnamed;

/**
 * Arrangement.Vertical, as Arranger gives it.
 */
public interface VerticalArranger extends Arranger {
}
