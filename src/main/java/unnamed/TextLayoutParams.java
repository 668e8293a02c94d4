package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutParams {
    public final String label;
    public final float paddingLeft;
    public final float paddingTop;
    public final float paddingRight;
    public final float paddingBottom;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final List items;
    public final ArrayList children;

    /**
     * Each defaultsMask bit replaces one argument. 1 sets label to "". 2, 4 and 8 set left, top
     * and right padding to 0. 16 sets paddingBottom to 1, 32 sets scaleX to 1, 64 sets scaleY to 0
     * and 128 sets rotation to 0. 256 sets items to the empty list. Mask 48 sets
     * paddingBottom and scaleX to 1.
     */
    public TextLayoutParams(
            String label,
            float paddingLeft,
            float paddingTop,
            float paddingRight,
            float paddingBottom,
            float scaleX,
            float scaleY,
            float rotation,
            List items,
            int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            label = "";
        }
        if ((defaultsMask & 2) != 0) {
            paddingLeft = 0F;
        }
        if ((defaultsMask & 4) != 0) {
            paddingTop = 0F;
        }
        if ((defaultsMask & 8) != 0) {
            paddingRight = 0F;
        }
        if ((defaultsMask & 16) != 0) {
            paddingBottom = 1F;
        }
        if ((defaultsMask & 32) != 0) {
            scaleX = 1F;
        }
        if ((defaultsMask & 64) != 0) {
            scaleY = 0F;
        }
        if ((defaultsMask & 128) != 0) {
            rotation = 0F;
        }
        if ((defaultsMask & 256) != 0) {
            items = EmptyLists.EMPTY;
        }
        // children always starts as a new empty list.
        ArrayList children2 = new ArrayList<>();
        this.label = label;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.items = items;
        this.children = children2;
    }
}
