// Stands in for Compose UI's PointerIcon: the marker type of a pointer icon.
package unnamed;

public interface PointerIconBase {
}
