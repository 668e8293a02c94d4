package unnamed;

/**
 * Static helpers for building paired forward/backward flows and for wrapping modifiers.
 */
public abstract class FlowHelpers {

    public static final TextStyleKey SHARED_CACHE = new TextStyleKey(0, new KeyFactory(22));

    public static final FlowPair buildFlows(BuildParams params, TaskHandle connection) {
        Param paramA = params.endSource;
        Param paramB = params.startSource;
        int sizeA = params.startIndex;
        int sizeB = params.endIndex;
        // The reversed branch uses startIndex for both channels and attaches no sources.
        if (params.reversed) {
            ForwardFlow forwardFlow = FlowBuilders.forward(ChannelFactory.create(sizeA, 0, null, 6), 2);
            BackwardFlow backwardFlow = FlowBuilders.backward(ChannelFactory.create(sizeA, 0, null, 6), 2);
            return new FlowPair(forwardFlow, backwardFlow);
        } else {
            // The non-reversed branch sizes both directions by endIndex. The forward side reads
            // startSource and the backward side reads endSource.
            RangeSource forwardRange = ChannelFactory.create(sizeB, 0, paramB, 2);

            Distributor forwardDistributor = new Distributor(6);
            EventCarrier carrier = FlowBuilders.defaultCarrier;
            ValueSource forwardSource = new ValueSource(0, forwardDistributor);
            FlowConfig forwardConfig = new FlowConfig(null, new SlideData(forwardSource, forwardRange), null, null, null, 125);
            // A second channel is created for the applied flow, separate from the one held in
            // forwardRange. The backward side does the same.
            ForwardFlow forwardFlow = (new ForwardFlow(forwardConfig)).apply(FlowBuilders.forward(ChannelFactory.create(sizeB, 0, paramB, 2), 2));

            RangeSource backwardRange = ChannelFactory.create(sizeB, 0, paramA, 2);

            Distributor backwardDistributor = new Distributor(7);
            ValueSource backwardSource = new ValueSource(2, backwardDistributor);
            FlowConfig backwardConfig = new FlowConfig(null, new SlideData(backwardSource, backwardRange), null, null, null, 125);
            BackwardFlow backwardFlow = (new BackwardFlow(backwardConfig)).apply(FlowBuilders.backward(ChannelFactory.create(sizeB, 0, paramA, 2), 2));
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
