package unnamed;

/**
 * Arrangement.spacedBy under the name YOffset; SpacedArrangement does the placing.
 */
public final class YOffset extends SpacedArrangement {
    public YOffset(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
