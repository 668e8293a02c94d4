package unnamed;

/**
 * Arrangement.Horizontal under the name the row callers use.
 */
public interface HorizontalArrangement extends HorizontalArranger, HorizontalSpacing {
}
