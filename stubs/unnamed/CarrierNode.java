// Stands in for a library modifier node bound to a holder (an EventCarrier): it keeps the holder and the element's
// three blocks; s is whether it is attached.
package unnamed;

public final class CarrierNode extends ModifierNodeBase {
    public EventCarrier carrier;
    public SingleArgLambda factory;
    public SingleArgLambda updateBlock;
    public SingleArgLambda measureBlock;
    public boolean s;

    public CarrierNode(EventCarrier carrier, SingleArgLambda factory, SingleArgLambda updateBlock, SingleArgLambda measureBlock) {
        this.carrier = carrier;
        this.factory = factory;
        this.updateBlock = updateBlock;
        this.measureBlock = measureBlock;
    }

    @Override
    public void R0() {
        s = true;
        carrier.state = AttachState.Attached;
    }

    @Override
    public void S0() {
        s = false;
        carrier.state = AttachState.Detached;
    }
}
