// Stands in for Compose animation's ScaleToBounds resize mode: a content scale and an alignment.
package unnamed;

public final class ScaleToBounds {
    public final StoreKey contentScale;
    public final HorizontalKey alignment;

    public ScaleToBounds(StoreKey contentScale, HorizontalKey alignment) {
        this.contentScale = contentScale;
        this.alignment = alignment;
    }
}
