// Stands in for Compose UI's DelegatingNode: a node that hands part of its work to other nodes it owns.
package unnamed;

import java.util.ArrayList;

public abstract class SearchStateBase extends ModifierNode2 {
    private final ArrayList<ModifierNode2> delegates = new ArrayList<>();

    /** Makes node a delegate of this one: it shares this node's place in the chain and is attached with it. */
    public final ModifierNode2 attachNode(ModifierNode2 delegate) {
        delegate.node = this.node;
        delegate.parent = this;
        delegates.add(delegate);
        if (attached) {
            delegate.attach();
        }
        return delegate;
    }

    @Override
    public void onAttach() {
        for (ModifierNode2 delegate : delegates) {
            delegate.attach();
        }
    }

    @Override
    public void onDetach() {
        for (ModifierNode2 delegate : delegates) {
            delegate.detach();
        }
    }
}
