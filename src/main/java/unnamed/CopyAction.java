package unnamed;

/** 复制 beside the user id: hands the id to the page's copy function, labelled 用户编号. */
public final class CopyAction implements ValueProvider {
    public final Object copy;
    public final String text;
    public final int kind;

    public CopyAction(Object copy, String text, int kind) {
        this.copy = copy;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        ((kotlin.jvm.functions.Function2) copy).invoke(text, "用户编号");
        return Unit.INSTANCE;
    }
}
