/*
 * Creates and refreshes a SearchState node from three settings: a MediaLoader, an interval and a
 * StorageSupplier. getState builds a fresh node, attaches a PointerInputNode to it, and derives
 * the node's layout and selection helpers from the loader. setState copies the settings into an
 * existing node and rebuilds those helpers only when the loader instance has changed. It always
 * cancels the node's pointer job. equals and hashCode both cover the same three settings.
 */
package unnamed;

public final class NodeElement3 extends AbstractStateHolder {
    public final long interval;
    public final StorageSupplier state;
    public final MediaLoader style;

    public NodeElement3(MediaLoader mediaLoader, long interval, StorageSupplier stateHolder) {
        this.style = mediaLoader;
        this.interval = interval;
        this.state = stateHolder;
    }

    @Override
    public final ModifierNode2 getState() {
        SearchState searchState = new SearchState();
        searchState.controller = this.style;
        searchState.startTime = this.interval;
        searchState.anchor = this.state;

        // The pointer node is created after the settings are copied. It is attached to the node
        // and also kept as scrollState, which setState later uses to cancel its job.
        ScopeHandler scopeHandler = new ScopeHandler(6, searchState);
        PointerConfig pointerConfig = PointerDefaults.DEFAULT;
        PointerInputNode pointerInputNode = new PointerInputNode(null, null, scopeHandler);
        SearchState searchState2 = searchState;
        searchState.attachNode(pointerInputNode);
        searchState.scrollState = pointerInputNode;
        MediaLoader loader = searchState.controller;
        SearchState searchState3 = searchState2;
        // Both helpers reach back to the node through SearchCallback, with ids 2 and 3 here and
        // ids 0 and 1 for the cursor. Both take the loader as read back from the node.
        searchState3.layout = new DragGestureHandler2(
                new SearchCallback(searchState3, 2),
                new SearchCallback(searchState3, 3),
                loader
        );
        SearchState result = searchState2;
        result.selection = new TimelineCursor(
                new SearchCallback(result, 0),
                loader,
                new SearchCallback(result, 1)
        );
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NodeElement3) {
                NodeElement3 nodeElement3 = (NodeElement3) obj;
                // The loader and the supplier are compared by reference, while the interval is
                // compared by value.
                if (this.style != nodeElement3.style) {
                    return false;
                }
                if (this.interval == nodeElement3.interval && this.state == nodeElement3.state) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, an interval of 1 has a Long.hashCode of 1, so the result is the state hash
        // plus (style hash + 31) * 31.
        return this.state.hashCode() + ((this.style.hashCode() + (Long.hashCode(this.interval) * 31)) * 31);
    }

    @Override
    public final void setState(ModifierNode2 node) {
        SearchState searchState = (SearchState) node;
        MediaLoader loader = searchState.controller;
        MediaLoader newController = this.style;

        // The identity check has to run before the field is overwritten. Otherwise the old loader
        // would be lost and the comparison would always succeed.
        boolean sameController = newController == loader;
        searchState.controller = newController;
        searchState.startTime = this.interval;
        searchState.anchor = this.state;

        if (!sameController) {
            searchState.layout = new DragGestureHandler2(
                    new SearchCallback(searchState, 2),
                    new SearchCallback(searchState, 3),
                    newController
            );
            searchState.selection = new TimelineCursor(
                    new SearchCallback(searchState, 0),
                    newController,
                    new SearchCallback(searchState, 1)
            );
        }
        searchState.scrollState.cancelPointerJob();
    }
}
