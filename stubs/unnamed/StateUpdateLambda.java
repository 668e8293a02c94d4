// Stands in for a tap detector's onTap block (kind 20): it calls the callback the state holds at the time of the tap.
package unnamed;

public final class StateUpdateLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MutableState2 callback;
    public final int kind;

    public StateUpdateLambda(MutableState2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        Object current = callback.getValue();
        if (current != null) {
            ClickElement.call0(current);
        }
        return kotlin.Unit.INSTANCE;
    }
}
