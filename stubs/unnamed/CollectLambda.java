// Stands in for the recomposer's change walk: a read object that changed puts the continuation waiting on it into the holder's list.
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class CollectLambda implements kotlin.jvm.functions.Function1 {
    public final Set changed;
    public final SetCollector collector;
    public final kotlin.jvm.internal.Ref.ObjectRef holder;
    public final int kind;

    public CollectLambda(Set changed, SetCollector collector, kotlin.jvm.internal.Ref.ObjectRef holder, int kind) {
        this.changed = changed;
        this.collector = collector;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (changed.contains(element) && element instanceof kotlin.coroutines.Continuation) {
            if (holder.element == null) {
                holder.element = new ArrayList();
            }
            ((ArrayList) holder.element).add(element);
        }
        return kotlin.Unit.INSTANCE;
    }
}
