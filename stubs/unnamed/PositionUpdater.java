// Stands in for a callback told each new packed pointer position.
package unnamed;

public interface PositionUpdater {
    void update(long packedPosition);
}
