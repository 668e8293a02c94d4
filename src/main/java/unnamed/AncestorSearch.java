package unnamed;

/**
 * Ancestor visitor for PointerSelectionNode: the nearest pressed ancestor goes into holder.pattern
 * and ends the walk (FALSE); any other node lets it go on (TRUE).
 */
public final class AncestorSearch implements Function1 {
    public final RegexPattern holder;
    public final int variant;

    public AncestorSearch(RegexPattern holder, int variant) {
        this.holder = holder;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        PointerSelectionNode node = (PointerSelectionNode) obj;
        if (node.pressed) {
            this.holder.pattern = node;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
