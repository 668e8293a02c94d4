// Stands in for coil's AsyncImagePreviewHandler (inspection mode only).
package unnamed;

public interface ln {
}
