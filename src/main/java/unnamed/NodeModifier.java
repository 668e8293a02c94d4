/*
 * Modifier element that creates and updates a CarrierNode bound to an EventCarrier and three
 * lambdas. g builds a new node from the current values. h re-points an existing node at this
 * element's carrier, unlinks the old carrier from it and copies the lambdas across. Equality
 * compares all four references by identity, so new lambda instances make two elements unequal.
 */
package unnamed;

final class NodeModifier extends ModifierNodeElementBase {
    public final EventCarrier node;
    public final SingleArgLambda factory;
    public final SingleArgLambda updateBlock;
    public final SingleArgLambda measureBlock;

    public NodeModifier(EventCarrier eventCarrier, SingleArgLambda factory, SingleArgLambda updateBlock, SingleArgLambda measureBlock) {
        this.node = eventCarrier;
        this.factory = factory;
        this.updateBlock = updateBlock;
        this.measureBlock = measureBlock;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof NodeModifier)) {
            return false;
        }
        NodeModifier node = (NodeModifier) that;
        EventCarrier self = this.node;
        return self == node.node && this.factory == node.factory && this.updateBlock == node.updateBlock && this.measureBlock == node.measureBlock;
    }

    @Override
    public final int hashCode() {
        // updateBlock contributes 0 when null; node, factory and measureBlock are hashed directly.
        int iHashCode = this.node.hashCode() * 31;
        SingleArgLambda factory = this.factory;
        int iHashCode2 = (iHashCode + factory.hashCode()) * 31;
        SingleArgLambda updateBlock = this.updateBlock;
        return this.measureBlock.hashCode() + ((iHashCode2 + (updateBlock != null ? updateBlock.hashCode() : 0)) * 31);
    }

    @Override
    public final ModifierNodeBase g() {
        SingleArgLambda updateBlock = this.updateBlock;
        SingleArgLambda measureBlock = this.measureBlock;
        EventCarrier eventCarrier = this.node;
        SingleArgLambda factory = this.factory;
        return new CarrierNode(eventCarrier, factory, updateBlock, measureBlock);
    }

    @Override
    public final void h(ModifierNodeBase obj) {
        CarrierNode carrierNode = (CarrierNode) obj;
        EventCarrier eventCarrier = carrierNode.carrier;
        // The old carrier's node link is cleared before the new carrier is linked, so it no longer
        // points at this node.
        eventCarrier.node = null;
        EventCarrier current = this.node;
        carrierNode.carrier = current;
        current.node = carrierNode;
        // The new carrier's state follows carrierNode.s: Attached when true, Detached otherwise.
        current.state = carrierNode.s ? AttachState.Attached : AttachState.Detached;
        carrierNode.factory = this.factory;
        carrierNode.updateBlock = this.updateBlock;
        carrierNode.measureBlock = this.measureBlock;
    }
}
