package unnamed;

/** Reads the hero text's kept height (NaN before it is placed). */
public final class TaskLambda implements Factory {
    public final int kind;
    public final FloatSlot height;

    public TaskLambda(int kind, FloatSlot height) {
        this.kind = kind;
        this.height = height;
    }

    @Override
    public Object provideValue() {
        return height.getValue();
    }
}
