/*
 * Writes a float taken from its argument into a FloatSlot, with the kind deciding how the value is
 * read. Kind 0 reads the low half of a packed pair as an integer, raised to at least 1. Every
 * other kind reads the low half of the element's position within its parent as float bits.
 */
package unnamed;

public final class FloatWidthConsumer implements Function1 {
    public final int kind;
    public final FloatSlot target;

    public FloatWidthConsumer(FloatSlot target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        final Unit i = Unit.INSTANCE;
        final FloatSlot target = this.target;
        switch(this.kind) {
            default: {
                final EditorState editorState = (EditorState)p1;
                editorState.getClass();
                final EditorState parent = editorState.getParentLayoutCoordinates();
                long packedSize = 0L;
                // Without a parent the packed position stays 0, so the slot receives 0.0.
                if (parent != null) {
                    packedSize = parent.localPositionOf(editorState, 0L);
                }
                target.setValue(Float.intBitsToFloat((int)(0xFFFFFFFFL & packedSize)));
                break;
            }

            case 0: {
                // The low 32 bits are read as an integer and then converted, unlike the default
                // branch, which reads float bits. A low half of 0 or any negative value stores
                // 1.0, and a low half of 250 stores 250.0.
                final float n = (float)(int)(0xFFFFFFFFL & ((PackedIntPair2)p1).packedValue);
                float value = n;
                if (n < 1.0f) {
                    value = 1.0f;
                }
                target.setValue(value);
                break;
            }
        }
        return i;
    }
}
