package unnamed;

/**
 * A Row's measure policy under the name wb3; RowMeasurePolicy is it.
 */
public interface wb3 {
}
