// Stands in for Compose foundation's magnifier draw loop (the library's own code, under the app's names).
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The magnifier node's draw loop (kind 11, launched on attach): after each draw signal on the
 * node's channel, the shown magnifier's content is refreshed, until the node's scope ends.
 */
public final class SuspendLambdaBlock extends SuspendLambda {
    public final AnimatedSizeNode node;
    public final int kind;
    public int label;

    public SuspendLambdaBlock(AnimatedSizeNode node, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        return new SuspendLambdaBlock(this.node, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        SizeFactory.throwOnFailure(result);
        if (this.label == 1) {
            refresh();
        }
        while (true) {
            this.label = 1;
            if (this.node.drawChannel.channel.receive(this) == suspended) {
                return suspended;
            }
            refresh();
        }
    }

    private void refresh() {
        MagnifierControl magnifier = this.node.magnifier;
        if (magnifier != null) {
            ((MagnifierWrapper) magnifier).update();
        }
    }
}
