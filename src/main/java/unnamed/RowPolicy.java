package unnamed;

/**
 * A Row's measure policy under the name RowPolicy; RowMeasurePolicy is it.
 */
public interface RowPolicy {
}
