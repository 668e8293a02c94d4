// Stands in for Compose UI's MeasurePolicy under its short name: what a layout node measures its children with.
package unnamed;

public interface NodeMeasurePolicy {
}
