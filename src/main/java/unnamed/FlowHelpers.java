package unnamed;

/**
 * Static helpers for building paired forward/backward flows and for wrapping modifiers.
 */
public abstract class FlowHelpers {

    public static final TextStyleKey SHARED_CACHE = new TextStyleKey(0, new KeyFactory(22));

    public static final FlowPair buildFlows(FlowSpec params, TaskHandle connection) {
        Bounds paramA = params.endBounds;
        Bounds paramB = params.startBounds;
        int sizeA = params.size;
        int sizeB = params.count;
        // The compact branch uses size for both channels and attaches no sources.
        if (params.compact) {
            ForwardFlow forwardFlow = FlowOps.forward(ChannelFactory.slice(sizeA, 0, null, 6), 2);
            BackwardFlow backwardFlow = FlowOps.backward(ChannelFactory.slice(sizeA, 0, null, 6), 2);
            return new FlowPair(forwardFlow, backwardFlow);
        } else {
            // The other branch sizes both directions by count. The forward side reads
            // startBounds and the backward side reads endBounds.
            SourceFlow forwardRange = ChannelFactory.slice(sizeB, 0, paramB, 2);

            Distributor forwardDistributor = new Distributor(6);
            LongDescriptor carrier = FlowOps.DESCRIPTOR;
            GateSpec forwardSource = new GateSpec(0, forwardDistributor);
            FlowConfig forwardConfig = new FlowConfig(null, new SlideData(forwardSource, forwardRange), null, null, null, 125);
            // A second channel is created for the applied flow, separate from the one held in
            // forwardRange. The backward side does the same.
            ForwardFlow forwardFlow = (new ForwardFlow(forwardConfig)).chain(FlowOps.forward(ChannelFactory.slice(sizeB, 0, paramB, 2), 2));

            SourceFlow backwardRange = ChannelFactory.slice(sizeB, 0, paramA, 2);

            Distributor backwardDistributor = new Distributor(7);
            GateSpec backwardSource = new GateSpec(2, backwardDistributor);
            FlowConfig backwardConfig = new FlowConfig(null, new SlideData(backwardSource, backwardRange), null, null, null, 125);
            BackwardFlow backwardFlow = (new BackwardFlow(backwardConfig)).chain(FlowOps.backward(ChannelFactory.slice(sizeB, 0, paramA, 2), 2));
            return new FlowPair(forwardFlow, backwardFlow);
        }
    }

    public static final ChainableModifier applyCallback(ChainableModifier modifier, boolean enabled, ValueProvider callback) {
        ComposableFactory factoryValue = new ComposableFactory(enabled, callback, 2);

        return EffectRunner.applyModifier(modifier, factoryValue);
    }

    public static final Modifier clickable(ChainableModifier modifier, boolean enabled, Object onClick) {
        return ClickModifiers.clickable(modifier, enabled, onClick);
    }

    public static final ChainableModifier applyValue(ChainableModifier modifier, Object value, boolean enabled) {
        ComposeLambda5 factoryValue = new ComposeLambda5(value, enabled, 1);

        return EffectRunner.applyModifier(modifier, factoryValue);
    }
}
