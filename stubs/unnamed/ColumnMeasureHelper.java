// Stands in for Compose foundation's Column measure policy under a second name; ColumnMeasurePolicy (through ColumnMeasurePolicyBase) is one.
package unnamed;

public interface ColumnMeasureHelper {
}
