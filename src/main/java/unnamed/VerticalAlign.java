package unnamed;

/**
 * Alignment.Vertical under a second name.
 */
public interface VerticalAlign extends VerticalAlignment {
}
