// Stands in for the alignment lambda Compose foundation's Arrangement.spacedBy takes for Alignment.CenterHorizontally:
// the run of children is centred in the space left over.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CenterAlign implements Function2<Integer, Object, Integer> {
    public final int kind;

    public CenterAlign(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer size, Object layoutDirection) {
        return Math.round(size / 2.0f);
    }
}
