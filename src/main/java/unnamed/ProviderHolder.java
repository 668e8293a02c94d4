/*
 * ShapeOutline whose y() asks owner.toRect() on every call, so the rectangle follows the owner and
 * nothing is cached here.
 */
package unnamed;

public final class ProviderHolder extends ShapeOutline {
    public final ImageSource owner;

    public ProviderHolder(ImageSource owner) {
        this.owner = owner;
    }

    @Override
    public final FloatRect y() {
        return owner.toRect();
    }
}
