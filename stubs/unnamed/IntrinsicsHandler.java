// Stands in for Compose UI's MeasurePolicy as a layout node's intrinsics policy hands it out.
package unnamed;

public interface IntrinsicsHandler extends ModifierState {
}
