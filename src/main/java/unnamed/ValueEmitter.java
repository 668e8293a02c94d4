/*
 * Flow collector that writes each received value into holder.pattern. Kind 0 then throws a
 * SuspendSignal carrying this emitter, so handle never returns normally; any other kind returns
 * Unit, and each call overwrites the previous value.
 */
package unnamed;

public final class ValueEmitter implements FlowCollector {
    public final int kind;
    public final RegexPattern holder;

    public ValueEmitter(RegexPattern regexPattern, int i) {
        this.kind = i;
        this.holder = regexPattern;
    }

    @Override
    public final Object handle(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                holder.pattern = obj;
                throw new SuspendSignal(this);
            }
            default: {
                holder.pattern = obj;
                return Unit.INSTANCE;
            }
        }
    }
}
