/*
 * Builds enter and exit transition pairs from a MotionSettings spec, and the kind passed to the
 * constructor chooses one of five shapes. Kind 1 delegates entirely to FlowHelpers.buildFlows, and
 * any kind outside 0 to 3 takes the default shape. Each shape built here becomes plain fades over
 * shortDuration when reduceMotion is set. Otherwise each enter side combines a slide and a fade
 * timed by mediumDuration, and each exit side is a fade-out, preceded by a slide in kind 0 and the
 * default. Every branch casts its argument to TaskHandle, but only kind 1 passes it on.
 */
package unnamed;

public final class TransitionBuilder implements Function1 {
    public final int switchingField;
    public final MotionSettings spec;

    public TransitionBuilder(MotionSettings spec, int kind) {
        this.switchingField = kind;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj) {
        FlowPair connect;
        switch (this.switchingField) {
            case 0:
                TaskHandle taskHandle = (TaskHandle) obj;
                ScopeKey SHARED_CACHE = FlowHelpers.SHARED_CACHE;
                Object endBounds = this.spec.exitEasing;
                Object startBounds = this.spec.enterEasing;
                int count = this.spec.mediumDuration;
                int size = this.spec.shortDuration;
                // In compact mode both directions are plain slices sized by spec.shortDuration, and the
                // start and end bounds are ignored.
                if (this.spec.reduceMotion) {
                    EnterSpec createDerived = Transitions.fadeIn(ChannelFactory.slice(size, 0, null, 6), 2);
                    ExitSpec from = Transitions.fadeOut(ChannelFactory.slice(size, 0, null, 6), 2);
                    connect = new FlowPair(createDerived, from);
                } else {
                    // The forward slide uses GateSpec kind 0 with a Distributor(6) generator,
                    // timed by mediumDuration with enterEasing, and plus then adds a fade-in with
                    // the same timing.
                    TweenSpec slice = ChannelFactory.slice(count, 0, startBounds, 2);
                    Distributor predicate = new Distributor(6);
                    LongDescriptor heap = LongDescriptor.INT_OFFSET;
                    GateSpec state = new GateSpec(0, predicate);
                    TransitionData config = new TransitionData(null, new SlideData(state, slice), null, null, null, 125);
                    EnterSpec transform = new EnterSpec(config);
                    EnterSpec destination = Transitions.fadeIn(ChannelFactory.slice(count, 0, startBounds, 2), 2);
                    EnterSpec forward = transform.plus(destination);
                    // The backward side slides from endBounds and is chained into a slice sized by
                    // spec.shortDuration.
                    TweenSpec endSlice = ChannelFactory.slice(count, 0, endBounds, 2);
                    // The backward slide uses GateSpec kind 2 and Distributor(7) and is timed by
                    // mediumDuration, although its trailing fade-out is shorter; both use
                    // exitEasing.
                    Distributor endPredicate = new Distributor(7);
                    GateSpec endState = new GateSpec(2, endPredicate);
                    TransitionData endConfig = new TransitionData(null, new SlideData(endState, endSlice), null, null, null, 125);
                    ExitSpec endTransform = new ExitSpec(endConfig);
                    ExitSpec endDestination = Transitions.fadeOut(ChannelFactory.slice(size, 0, endBounds, 2), 2);
                    ExitSpec backward = endTransform.plus(endDestination);
                    connect = new FlowPair(forward, backward);
                }
                return connect;
            case 1:
                TaskHandle taskHandle2 = (TaskHandle) obj;
                // Builds nothing itself; the result is whatever FlowHelpers.buildFlows returns for
                // this spec and handle.
                return FlowHelpers.buildFlows(this.spec, taskHandle2);
            case 2:
                TaskHandle dispatch = (TaskHandle) obj;
                boolean compact2 = this.spec.reduceMotion;
                int count2 = this.spec.mediumDuration;
                int size2 = this.spec.shortDuration;
                EnterSpec upstream;
                if (compact2) {
                    upstream = Transitions.fadeIn(ChannelFactory.slice(size2, 0, null, 6), 2);
                } else {
                    // When motion is allowed, the enter slide uses DispatchFunction4(11) as its
                    // generator, which quarters its Integer input (400 becomes 100); the fade-in
                    // that follows lasts mediumDuration and has no easing.
                    TweenSpec source = ChannelFactory.slice(count2, 0, this.spec.enterEasing, 2);
                    Function1 generator = new DispatchFunction4(11);
                    LongDescriptor heap2 = LongDescriptor.INT_OFFSET;
                    SlideData state2 = new SlideData(new GateSpec(0, generator), source);
                    TransitionData config2 = new TransitionData(null, state2, null, null, null, 125);
                    EnterSpec transform2 = new EnterSpec(config2);
                    EnterSpec destination3 = Transitions.fadeIn(ChannelFactory.slice(count2, 0, null, 6), 2);
                    upstream = transform2.plus(destination3);
                }
                // The exit is a fade-out over shortDuration whether or not motion is reduced.
                ExitSpec from2 = Transitions.fadeOut(ChannelFactory.slice(size2, 0, null, 6), 2);
                return new FlowPair(upstream, from2);
            case 3:
                TaskHandle taskHandle3 = (TaskHandle) obj;
                boolean compact3 = this.spec.reduceMotion;
                int count3 = this.spec.mediumDuration;
                int size3 = this.spec.shortDuration;
                EnterSpec upstream3;
                if (compact3) {
                    upstream3 = Transitions.fadeIn(ChannelFactory.slice(size3, 0, null, 6), 2);
                } else {
                    // Here the fade-in comes first and the slide is added after it. The fade's
                    // second slice argument is shortDuration / 3, where the other calls pass 0;
                    // for example, 150 gives 50 and 100 gives 33.
                    EnterSpec from3 = Transitions.fadeIn(ChannelFactory.slice(count3, size3 / 3, null, 4), 2);
                    TweenSpec source2 = ChannelFactory.slice(count3, 0, this.spec.enterEasing, 2);
                    Function1 generator2 = new Distributor(6);
                    // The slide uses GateSpec kind 1 with Distributor(6), timed by mediumDuration
                    // with enterEasing.
                    SlideData state3 = new SlideData(new GateSpec(1, generator2), source2);
                    TransitionData config3 = new TransitionData(null, state3, null, null, null, 125);
                    upstream3 = from3.plus(new EnterSpec(config3));
                }
                ExitSpec from4 = Transitions.fadeOut(ChannelFactory.slice(size3, 0, null, 6), 2);
                return new FlowPair(upstream3, from4);
            default:
                // The default branch covers every kind other than 0 to 3, including negatives;
                // when motion is allowed, both sides slide.
                TaskHandle taskHandle4 = (TaskHandle) obj;
                boolean compact4 = this.spec.reduceMotion;
                int count4 = this.spec.mediumDuration;
                int size4 = this.spec.shortDuration;
                EnterSpec upstream2;
                if (compact4) {
                    upstream2 = Transitions.fadeIn(ChannelFactory.slice(size4, 0, null, 6), 2);
                } else {
                    TweenSpec source3 = ChannelFactory.slice(count4, 0, this.spec.enterEasing, 2);
                    // The enter generator is DescriptorIndex(25) under GateSpec kind 1; the exit
                    // below uses DescriptorIndex(26) under GateSpec kind 3.
                    Function1 generator3 = new DescriptorIndex(25);
                    LongDescriptor heap4 = LongDescriptor.INT_OFFSET;
                    SlideData state4 = new SlideData(new GateSpec(1, generator3), source3);
                    TransitionData config4 = new TransitionData(null, state4, null, null, null, 125);
                    EnterSpec transform4 = new EnterSpec(config4);
                    EnterSpec destination6 = Transitions.fadeIn(ChannelFactory.slice(count4, 0, null, 6), 2);
                    upstream2 = transform4.plus(destination6);
                }
                ExitSpec from7;
                // reduceMotion was read once into compact4, so the enter and exit sides always use
                // the same value.
                if (compact4) {
                    from7 = Transitions.fadeOut(ChannelFactory.slice(size4, 0, null, 6), 2);
                } else {
                    // The exit slide is timed by shortDuration with exitEasing, whereas the
                    // backward slide in kind 0 uses mediumDuration.
                    TweenSpec source4 = ChannelFactory.slice(size4, 0, this.spec.exitEasing, 2);
                    Function1 generator4 = new DescriptorIndex(26);
                    SlideData state5 = new SlideData(new GateSpec(3, generator4), source4);
                    TransitionData config5 = new TransitionData(null, state5, null, null, null, 125);
                    ExitSpec attach = new ExitSpec(config5);
                    ExitSpec destination7 = Transitions.fadeOut(ChannelFactory.slice(size4, 0, null, 6), 2);
                    from7 = attach.plus(destination7);
                }
                FlowPair flowPair = new FlowPair(upstream2, from7);
                return flowPair;
        }
    }
}
