// Stands in for Compose foundation's drag scope: what a drag hands its movement to (packed x/y offsets).
package unnamed;

public interface ResultTarget {
    void applyOffset(long offset, InputSource source);

    void applyChange(long delta);
}
