// Stands in for Compose foundation's SelectionAdjustment (AdjustmentMode under a second name); members come as callers need them.
package unnamed;

public interface SeekCallback extends AdjustmentMode {
}
