package unnamed;

/**
 * A Column's measure policy under the name ColumnMeasurePolicyBase; ColumnMeasurePolicy is it.
 */
public interface ColumnMeasurePolicyBase extends ColumnMeasureHelper {
}
