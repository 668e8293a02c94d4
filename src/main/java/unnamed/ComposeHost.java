/*
 * Node that hands each bind call's draw scope to its content function, which must be set before
 * bind runs.
 */
package unnamed;

public final class ComposeHost extends ModifierNode2  implements ViewCallbacks {
    public SuspendFunction1 content;

    @Override
    public final void bind(NodeDrawScope viewModel) {
        this.content.invoke(viewModel);
    }
}
