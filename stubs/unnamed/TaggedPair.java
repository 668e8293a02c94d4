// Stands in for ktor's ChannelJob and ChannelScope: a byte channel paired with the coroutine that feeds it.
// kind 22 is the job launched for a writer (channel, job); kind 23 the scope its block runs in (channel, coroutine scope).
package unnamed;

public final class TaggedPair {
    public final int kind;
    public final Object channel;
    public final Object job;

    public TaggedPair(int kind, Object channel, Object job) {
        this.kind = kind;
        this.channel = channel;
        this.job = job;
    }
}
