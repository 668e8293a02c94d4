/*
 * DisposableHandle carrying an integer variant set at construction; dispose reads that variant and
 * has no other effect.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class ResetTask implements DisposableHandle {

    @Override
    public void dispose() {
        int id = this.variant;
    }

    public ResetTask(int variant) {
        this.variant = variant;
    }

    private final void release() {
    }

    private final void prepare() {
    }

    private final void reset() {
    }

    public final int variant;
}
