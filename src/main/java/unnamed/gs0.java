package unnamed;

/**
 * slideInVertically / slideOutVertically's offset (variants 1 and 3): from the content's packed
 * size, the packed offset (0, offsetY(height)).
 */
public final class gs0 implements Callback1 {
    public final int variant;
    public final y51 offsetY;

    public gs0(int variant, y51 offsetY) {
        this.variant = variant;
        this.offsetY = offsetY;
    }

    @Override
    public Object invoke(Object size) {
        int height = (int) ((Long) size).longValue();
        int y = ((Number) offsetY.invoke(height)).intValue();
        return y & 0xffffffffL;
    }
}
