// Stands in for Compose UI's ThrottledCallbacks under its short name: the rect-change callbacks of an owner, chained per layout node id in a.
package unnamed;

public final class RectChangeCallbacks {
    public final IntObjectMap a = new IntObjectMap();
}
