package unnamed;

/** The hero text's placement callback (its layout coordinates): keeps the text's height for the cover's shade. */
public final class OrderLambda implements Action1 {
    public final FloatSlot height;
    public final int kind;

    public OrderLambda(FloatSlot height, int kind) {
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        height.setValue((float) (int) (((EditorState) coordinates).getSize() & 0xffffffffL));
        return Unit.INSTANCE;
    }
}
