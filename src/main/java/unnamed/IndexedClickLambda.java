package unnamed;

/** A media grid cell's click: hands the cell's index to the open callback (kind 0). */
public final class IndexedClickLambda implements ValueProvider, Function0 {
    public final int index;
    public final int kind;
    public final Function1 onOpen;

    public IndexedClickLambda(int index, int kind, Function1 onOpen) {
        this.index = index;
        this.kind = kind;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(index);
        return Unit.INSTANCE;
    }

    @Override
    public Object provideValue() {
        return invoke();
    }
}
