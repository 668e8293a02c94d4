/*
 * Node whose produce ignores both arguments and returns the node itself.
 */
package unnamed;

public final class SelfReturningNode extends ElementNode implements ParentDataProducer {

    public FrameContent content;
    public boolean active;

    @Override
    public final Object produce(DensityScope densityScope, Object obj) {
        return this;
    }
}
