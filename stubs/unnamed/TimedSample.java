// Stands in for the runtime's timed sample: a sample with its unique id and the mapper that is to take it.
package unnamed;

public final class TimedSample {
    public final long id;
    public final SampleInput sample;
    public final SuspendFunction1 mapper;

    public TimedSample(long id, SampleInput sample, SuspendFunction1 mapper) {
        this.id = id;
        this.sample = sample;
        this.mapper = mapper;
    }
}
