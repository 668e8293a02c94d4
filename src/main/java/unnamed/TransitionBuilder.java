package unnamed;

/**
 * Builds a forward and backward FlowPair from spec. The constructor's kind picks the variant, and
 * any kind other than 0 to 3 uses the default branch.
 */
public final class TransitionBuilder implements Function1 {
    public final int switchingField;
    public final FlowSpec spec;

    public TransitionBuilder(FlowSpec spec, int kind) {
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
                Bounds endBounds = this.spec.endBounds;
                Bounds startBounds = this.spec.startBounds;
                int count = this.spec.count;
                int size = this.spec.size;
                // In compact mode both directions are plain slices sized by spec.size, and the
                // start and end bounds are ignored.
                if (this.spec.compact) {
                    ForwardFlow createDerived = FlowOps.forward(ChannelFactory.slice(size, 0, null, 6), 2);
                    BackwardFlow from = FlowOps.backward(ChannelFactory.slice(size, 0, null, 6), 2);
                    connect = new FlowPair(createDerived, from);
                } else {
                    // Not compact: a gated slide over count items from startBounds is chained into
                    // a second count slice with the same bounds.
                    SourceFlow slice = ChannelFactory.slice(count, 0, startBounds, 2);
                    IntBox predicate = new IntBox(4);
                    LongDescriptor heap = FlowOps.DESCRIPTOR;
                    GateSpec state = new GateSpec(0, predicate);
                    FlowConfig config = new FlowConfig(null, new SlideData(state, slice), null, null, null, 125);
                    ForwardFlow transform = new ForwardFlow(config);
                    ForwardFlow destination = FlowOps.forward(ChannelFactory.slice(count, 0, startBounds, 2), 2);
                    ForwardFlow forward = transform.chain(destination);
                    // The backward side slides from endBounds and is chained into a slice sized by
                    // spec.size.
                    SourceFlow endSlice = ChannelFactory.slice(count, 0, endBounds, 2);
                    IntBox endPredicate = new IntBox(5);
                    GateSpec endState = new GateSpec(2, endPredicate);
                    FlowConfig endConfig = new FlowConfig(null, new SlideData(endState, endSlice), null, null, null, 125);
                    BackwardFlow endTransform = new BackwardFlow(endConfig);
                    BackwardFlow endDestination = FlowOps.backward(ChannelFactory.slice(size, 0, endBounds, 2), 2);
                    BackwardFlow backward = endTransform.chain(endDestination);
                    connect = new FlowPair(forward, backward);
                }
                return connect;
            case 1:
                TaskHandle taskHandle2 = (TaskHandle) obj;
                // This case passes the whole spec to FlowHelpers.buildFlows and ignores the local
                // flow setup.
                return FlowHelpers.buildFlows(this.spec, taskHandle2);
            case 2:
                TaskHandle dispatch = (TaskHandle) obj;
                boolean compact2 = this.spec.compact;
                int count2 = this.spec.count;
                int size2 = this.spec.size;
                ForwardFlow upstream;
                if (compact2) {
                    upstream = FlowOps.forward(ChannelFactory.slice(size2, 0, null, 6), 2);
                } else {
                    SourceFlow source = ChannelFactory.slice(count2, 0, this.spec.startBounds, 2);
                    // Gates with DispatchFunction4 case 11, which divides its Integer input by 4.
                    Function1 generator = new DispatchFunction4(11);
                    LongDescriptor heap2 = FlowOps.DESCRIPTOR;
                    SlideData state2 = new SlideData(new GateSpec(0, generator), source);
                    FlowConfig config2 = new FlowConfig(null, state2, null, null, null, 125);
                    ForwardFlow transform2 = new ForwardFlow(config2);
                    ForwardFlow destination3 = FlowOps.forward(ChannelFactory.slice(count2, 0, null, 6), 2);
                    upstream = transform2.chain(destination3);
                }
                // In this case the backward side is always the plain size slice, whatever compact
                // is.
                BackwardFlow from2 = FlowOps.backward(ChannelFactory.slice(size2, 0, null, 6), 2);
                return new FlowPair(upstream, from2);
            case 3:
                TaskHandle taskHandle3 = (TaskHandle) obj;
                boolean compact3 = this.spec.compact;
                int count3 = this.spec.count;
                int size3 = this.spec.size;
                ForwardFlow upstream3;
                if (compact3) {
                    upstream3 = FlowOps.forward(ChannelFactory.slice(size3, 0, null, 6), 2);
                } else {
                    // The second slice argument is size / 3, truncated: a size of 10 gives 3.
                    ForwardFlow from3 = FlowOps.forward(ChannelFactory.slice(count3, size3 / 3, null, 4), 2);
                    SourceFlow source2 = ChannelFactory.slice(count3, 0, this.spec.startBounds, 2);
                    Function1 generator2 = new Transformer(28);
                    SlideData state3 = new SlideData(new GateSpec(1, generator2), source2);
                    FlowConfig config3 = new FlowConfig(null, state3, null, null, null, 125);
                    // Here the plain slice comes first and the gated slide follows it, the reverse
                    // of the chaining order in cases 0 and 2 and in the default branch.
                    upstream3 = from3.chain(new ForwardFlow(config3));
                }
                BackwardFlow from4 = FlowOps.backward(ChannelFactory.slice(size3, 0, null, 6), 2);
                return new FlowPair(upstream3, from4);
            default:
                TaskHandle taskHandle4 = (TaskHandle) obj;
                boolean compact4 = this.spec.compact;
                int count4 = this.spec.count;
                int size4 = this.spec.size;
                ForwardFlow upstream2;
                if (compact4) {
                    upstream2 = FlowOps.forward(ChannelFactory.slice(size4, 0, null, 6), 2);
                } else {
                    SourceFlow source3 = ChannelFactory.slice(count4, 0, this.spec.startBounds, 2);
                    Function1 generator3 = new DescriptorIndex(25);
                    LongDescriptor heap4 = FlowOps.DESCRIPTOR;
                    SlideData state4 = new SlideData(new GateSpec(1, generator3), source3);
                    FlowConfig config4 = new FlowConfig(null, state4, null, null, null, 125);
                    ForwardFlow transform4 = new ForwardFlow(config4);
                    ForwardFlow destination6 = FlowOps.forward(ChannelFactory.slice(count4, 0, null, 6), 2);
                    upstream2 = transform4.chain(destination6);
                }
                BackwardFlow from7;
                // compact is tested again so that compact mode keeps both directions plain.
                if (compact4) {
                    from7 = FlowOps.backward(ChannelFactory.slice(size4, 0, null, 6), 2);
                } else {
                    // Not compact: the backward side slides size items from endBounds before the
                    // plain size slice.
                    SourceFlow source4 = ChannelFactory.slice(size4, 0, this.spec.endBounds, 2);
                    Function1 generator4 = new DescriptorIndex(26);
                    SlideData state5 = new SlideData(new GateSpec(3, generator4), source4);
                    FlowConfig config5 = new FlowConfig(null, state5, null, null, null, 125);
                    BackwardFlow attach = new BackwardFlow(config5);
                    BackwardFlow destination7 = FlowOps.backward(ChannelFactory.slice(size4, 0, null, 6), 2);
                    from7 = attach.chain(destination7);
                }
                FlowPair flowPair = new FlowPair(upstream2, from7);
                return flowPair;
        }
    }
}
