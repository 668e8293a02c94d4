package unnamed;

/**
 * The writer block of a body with progress: copies source into the writer's sink (the scope's
 * channel) as its bytes arrive, telling the listener the bytes copied so far after each chunk.
 * length is the body's declared length, null when unknown.
 */
public final class CountingCopy implements kotlin.jvm.functions.Function2 {
    public final Channel source;
    public final TickListener listener;
    public final Long length;

    public CountingCopy(Channel source, TickListener listener, Long length, Object completion) {
        this.source = source;
        this.listener = listener;
        this.length = length;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        okio.BufferedSink sink = (okio.BufferedSink) ((TaggedPair) scope).channel;
        long total = 0;
        try {
            while (!source.isEmpty()) {
                okio.Buffer chunk = source.receive();
                long n = chunk.size();
                sink.write(chunk, n);
                sink.flush();
                total += n;
                if (listener != null) {
                    listener.onTick(total);
                }
            }
        } catch (java.io.IOException e) {
            source.cancel(e);
            throw new RuntimeException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
