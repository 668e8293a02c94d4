// Stands in for kotlinx.coroutines.flow's combine of an array of flows under the name ArrayCombineFlow; CombinedFlow is it.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class ArrayCombineFlow extends CombinedFlow {
    public ArrayCombineFlow(int count, Flow[] flows, Object transform) {
        super(count, flows, transform);
    }
}
