// Stands in for the coroutine body of a semantics scroll action: scrolls its holder by (x, y).
package unnamed;

public final class LaunchBody implements kotlin.jvm.functions.Function2 {
    public final ScopeHolder holder;
    public final float x;
    public final float y;

    public LaunchBody(ScopeHolder holder, float x, float y, Object completion) {
        this.holder = holder;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        holder.animateScrollBy(x, y);
        return kotlin.Unit.INSTANCE;
    }
}
