package unnamed;

/**
 * The combine step of the overview's timeline groups: the latest timeline summaries, user and
 * settings, kept together for the collector that builds the groups.
 */
public final class CombineBlock implements kotlin.jvm.functions.Function4 {
    public final int arity;

    public CombineBlock(int arity, Continuation continuation) {
        this.arity = arity;
    }

    @Override
    public Object invoke(Object summaries, Object user, Object settings, Object continuation) {
        return new kotlin.Triple(summaries, user, settings);
    }
}
