// Stands in for the alignment lambda Compose foundation's Arrangement.spacedBy takes: where the run of children goes
// in the space left over (kind 1: at the start, which is the right end in a right-to-left layout).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedAlignment implements Function2<Integer, Object, Integer> {
    public final int kind;

    public SpacedAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, Object layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? size : 0;
    }
}
