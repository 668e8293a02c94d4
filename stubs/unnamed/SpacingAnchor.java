// Stands in for the alignment lambda Arrangement.spacedBy takes (Alignment.Top/Start as (space, layoutDirection) -> offset):
// kind 1 places the children at the start, with no offset.
package unnamed;

public final class SpacingAnchor implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public SpacingAnchor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object space, Object layoutDirection) {
        return 0;
    }
}
