/*
 * Helpers for Compose animation and modifiers. buildFlows turns the motion settings into a matched
 * enter and exit transition. With reduceMotion set they are plain fades; otherwise each direction
 * is a slide combined with a fade. The other helpers wrap a flag and a callback or value into a
 * modifier element, or delegate to clickable. SHARED_CACHE is one static key created when the
 * class loads.
 */
package unnamed;

public abstract class FlowHelpers {

    public static final TextStyleKey SHARED_CACHE = new TextStyleKey(0, new KeyFactory(22));

    public static final FlowPair buildFlows(MotionSettings params, TaskHandle connection) {
        Object paramA = params.exitEasing;
        Object paramB = params.enterEasing;
        int sizeA = params.shortDuration;
        int sizeB = params.mediumDuration;
        // The compact branch uses size for both channels and attaches no sources.
        if (params.reduceMotion) {
            EnterSpec forwardFlow = Transitions.fadeIn(ChannelFactory.slice(sizeA, 0, null, 6), 2);
            ExitSpec backwardFlow = Transitions.fadeOut(ChannelFactory.slice(sizeA, 0, null, 6), 2);
            return new FlowPair(forwardFlow, backwardFlow);
        } else {
            // The other branch sizes both directions by mediumDuration. The forward side reads
            // enterEasing and the backward side reads exitEasing.
            TweenSpec forwardRange = ChannelFactory.slice(sizeB, 0, paramB, 2);

            Distributor forwardDistributor = new Distributor(6);
            LongDescriptor carrier = LongDescriptor.INT_OFFSET;
            GateSpec forwardSource = new GateSpec(0, forwardDistributor);
            // The slide and a separate fade below are built from the same duration and easing, so
            // both run in step.
            TransitionData forwardConfig = new TransitionData(null, new SlideData(forwardSource, forwardRange), null, null, null, 125);
            // plus joins the slide enter with the fade-in, so both run together as one transition.
            EnterSpec forwardFlow = (new EnterSpec(forwardConfig)).plus(Transitions.fadeIn(ChannelFactory.slice(sizeB, 0, paramB, 2), 2));

            TweenSpec backwardRange = ChannelFactory.slice(sizeB, 0, paramA, 2);

            Distributor backwardDistributor = new Distributor(7);
            GateSpec backwardSource = new GateSpec(2, backwardDistributor);
            TransitionData backwardConfig = new TransitionData(null, new SlideData(backwardSource, backwardRange), null, null, null, 125);
            // Mirrors the forward side with the exit easing and a different gate and distributor
            // setting.
            ExitSpec backwardFlow = (new ExitSpec(backwardConfig)).plus(Transitions.fadeOut(ChannelFactory.slice(sizeB, 0, paramA, 2), 2));
            return new FlowPair(forwardFlow, backwardFlow);
        }
    }

    public static final ChainableModifier applyCallback(ChainableModifier modifier, boolean enabled, ValueProvider callback) {
        // The enabled flag and the callback are captured in the element, so a change to either
        // yields a new element.
        ComposableFactory factoryValue = new ComposableFactory(enabled, callback, 2);

        return EffectRunner.applyModifier(modifier, factoryValue);
    }

    public static final Modifier clickable(ChainableModifier modifier, boolean enabled, Object onClick) {
        // Passes through to ClickModifiers.clickable without changing any argument.
        return ClickModifiers.clickable(modifier, enabled, onClick);
    }

    public static final ChainableModifier applyValue(ChainableModifier modifier, Object value, boolean enabled) {
        ComposeLambda5 factoryValue = new ComposeLambda5(value, enabled, 1);

        return EffectRunner.applyModifier(modifier, factoryValue);
    }
}
