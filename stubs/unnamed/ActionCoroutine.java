// Stands in for Compose's pointer-input gesture coroutines (the two children a gesture detector starts); the stand-in runtime delivers no pointer events, so each body ends at once.
package unnamed;

public final class ActionCoroutine implements kotlin.jvm.functions.Function2 {
    public final Object scope;
    public final Object actions;
    public final int variant;

    public ActionCoroutine(Object scope, Object actions, Object continuation, int variant) {
        this.scope = scope;
        this.actions = actions;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
