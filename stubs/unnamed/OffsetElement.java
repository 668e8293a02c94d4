// Stands in for Compose's offset modifier element (a vertical offset in dp); the stand-in only records it.
package unnamed;

public final class OffsetElement extends ModifierRecord {
    public OffsetElement(float y) {
        super("offset", 0f, y);
    }
}
