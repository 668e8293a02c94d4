package unnamed;

/**
 * Arrangement.spacedBy under the name SpacedAlignedArrangement; SpacedArrangement does the placing.
 */
public final class SpacedAlignedArrangement extends SpacedArrangement {
    public SpacedAlignedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
