// Stands in for Compose foundation's SelectionAdjustment under a second name; SeekCallback extends it.
package unnamed;

public interface AdjustmentMode {
}
