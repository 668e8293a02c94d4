// Stands in for Compose foundation's magnifier modifier element: recorded with its arguments, since the stand-in shows no magnifier.
package unnamed;

public final class MagnifierElement extends ModifierRecord {
    public MagnifierElement(Function1 sourceCenter, Function1 anchor, MagnifierPlatform properties) {
        super("magnifier", sourceCenter, anchor, properties);
    }
}
