/*
 * Callback bound to a ClickableNodeBase, where kind selects the action. Kind 0 reads the current
 * LocalIndication value, requires it to be an IndicationNodeFactory, stores it on the node and
 * rebuilds the indication when the factory changed; it returns Unit. Any other kind invokes the
 * node's click and returns true.
 */
package unnamed;

public final class IndicationUpdater implements ValueProvider {
    public final int kind;
    public final ClickableNodeBase node;

    public IndicationUpdater(ClickableNodeBase node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object provideValue() {
        switch (kind) {
            case 0: {
                Object provided = PaintFactory.currentValueOf(this.node, IndicationLocals.localIndication);
                // A value that is not an IndicationNodeFactory goes to Check.fail with a message naming the provided value.
                if (!(provided instanceof IndicationNodeFactory)) {
                    Check.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                            + provided);
                }
                IndicationNodeFactory factory = (IndicationNodeFactory) provided;
                ClickableNodeBase clickable = this.node;
                IndicationNodeFactory previous = clickable.indicationFactory;
                clickable.indicationFactory = factory;
                // A rebuild happens only when a previous non-null factory differs from the new
                // one; the first assignment from null just stores the factory. The old indication
                // node is undelegated and cleared, then recreated. When no node exists yet and
                // lazyIndication is set, nothing is built, so creation stays deferred.
                if (previous != null && !Objects2.areEqual(factory, previous)) {
                    IndicationNode indicationNode = clickable.indicationNode;
                    if (indicationNode != null || !clickable.lazyIndication) {
                        if (indicationNode != null) {
                            clickable.undelegate(indicationNode);
                        }
                        clickable.indicationNode = null;
                        clickable.initIndicationIfNeeded();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                this.node.invokeOnClick();
                return Boolean.TRUE;
            }
        }
    }
}
