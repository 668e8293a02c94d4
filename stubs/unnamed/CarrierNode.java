// Stands in for a library modifier node bound to a holder (an EventCarrier): it keeps the holder and the element's
// three blocks; s is whether it is attached.
package unnamed;

public final class CarrierNode extends o92 {
    public EventCarrier carrier;
    public y51 factory;
    public y51 updateBlock;
    public y51 measureBlock;
    public boolean s;

    public CarrierNode(EventCarrier carrier, y51 factory, y51 updateBlock, y51 measureBlock) {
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
