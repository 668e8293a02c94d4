package unnamed;

/**
 * slideInVertically / slideOutVertically's offset (variants 1 and 3): from the content's packed
 * size, the packed offset (0, offsetY(height)).
 */
public final class SlideVerticalOffset implements Callback1 {
    public final int variant;
    public final SingleArgLambda offsetY;

    public SlideVerticalOffset(int variant, SingleArgLambda offsetY) {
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
