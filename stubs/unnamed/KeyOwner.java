// Stands in for Compose foundation's OffsetProvider: the packed position a handle is drawn at.
package unnamed;

public interface KeyOwner {
    long offset();
}
