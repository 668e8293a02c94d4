package unnamed;

public final class FlushTerminalOp extends ol2 {
    public static final FlushTerminalOp instance = new FlushTerminalOp(0, 0, 3);

    /**
     * One shared instance; running it only calls sink.i() and ignores the other arguments.
     */
    @Override
    public final void a(t61 cursor, ll ctx, xs3 sink, l43 listener, pl2 extra) {
        sink.i();
    }

    public FlushTerminalOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
