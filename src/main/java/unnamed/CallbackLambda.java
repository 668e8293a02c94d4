package unnamed;

/** A click that hands the item it was made for to a callback; kind 28 is an API key's 吊销. */
public final class CallbackLambda implements ValueProvider, Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object item;

    public CallbackLambda(int kind, Function1 callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }

    @Override
    public Object provideValue() {
        return invoke();
    }
}
