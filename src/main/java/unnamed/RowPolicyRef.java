package unnamed;

/**
 * A Row's measure policy under the name RowPolicyRef; RowMeasurePolicy is it.
 */
public interface RowPolicyRef {
}
