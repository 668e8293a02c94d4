// Stands in for Compose UI's RulerScope: where a node's rulers get their values, with the node's captured position and size.
package unnamed;

public abstract class RulerScope {
    public boolean active;
    public CoordinatesHolder holder;
    /** Packed position; this value means none captured yet. */
    public long position = 9223372034707292159L;
    public long size;

    public abstract void provide(EdgeRuler ruler, float value);
}
