// Stands in for Material 3's switch thumb element: the thumb's size and offset follow checked and presses, animated by
// the motion spec; recorded on the chain, since nothing is measured or drawn.
package unnamed;

public final class ThumbNodeElement extends ModifierRecord {
    public ThumbNodeElement(MutableInteractionSource interactionSource, boolean checked, Object motionSpec) {
        super("switchThumb", interactionSource, checked, motionSpec);
    }
}
