package unnamed;

/** The shared page's access-code field: what is typed becomes the code. */
public final class TextChangeLambda implements Callback1 {
    public final MutableState2 code;
    public final int kind;

    public TextChangeLambda(MutableState2 code, int kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        code.setValue(text);
        return Unit.INSTANCE;
    }
}
