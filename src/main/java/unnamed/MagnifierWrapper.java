package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierControl {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    @Override
    public void show(long sourceCenter, long magnifierCenter, float zoom) {
        // x and y are packed as float bits in the high and low halves
        this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    public final long packedSize() {
        int width = this.magnifier.getWidth();
        int height = this.magnifier.getHeight();
        // Width goes in the high 32 bits and height in the low 32. The mask stops a negative
        // height from sign-extending over the width half.
        return ((long) width << 32) | (height & 4294967295L);
    }

    /** packedSize under the name the magnifier node reads. */
    public final long getSize() {
        return packedSize();
    }

    public final void update() {
        this.magnifier.update();
    }
}
