package unnamed;

public final class TypedValue implements Holder {
    public final Object value;
    public final ResultHandler type;

    public TypedValue(Object value, ResultHandler type) {
        this.value = value;
        this.type = type;
    }
}
