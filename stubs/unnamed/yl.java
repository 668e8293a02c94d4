// Stands in for Compose foundation's Arrangement.spacedBy (SpacedAligned) under its short name; SpacedArrangement does
// the placing.
package unnamed;

public final class yl extends SpacedArrangement {
    public yl(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
