// Stands in for a launched coroutine body that runs a (scope, continuation) block in the scope it is launched in.
package unnamed;

public final class LaunchedBlock implements kotlin.jvm.functions.Function2 {
    public final TwoArgFunction block;
    public final int kind;

    public LaunchedBlock(TwoArgFunction block, Object completion, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return block.invoke3(scope, completion);
    }
}
