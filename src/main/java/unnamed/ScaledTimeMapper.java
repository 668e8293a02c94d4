/*
 * Wraps a mapper function in one of two ways chosen by kind. Kind 0 tags each input sample with a
 * fresh id, and any other kind divides a number by one million before mapping it.
 */
package unnamed;

public final class ScaledTimeMapper implements SuspendFunction1 {
    public final int kind;
    public final SuspendFunction1 mapper;

    public ScaledTimeMapper(int kind, SuspendFunction1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SampleInput sample = (SampleInput) obj;
                long ids;
                // The lock makes the read and increment atomic, so concurrent calls never receive
                // the same id.
                synchronized (SampleIds.lock) {
                    ids = SampleIds.nextId++;
                }
                SuspendFunction1 mapper = this.mapper;
                return new TimedSample(ids, sample, mapper);
            }
            default: {
                long value = ((Number) obj).longValue();
                // Integer division truncates toward zero: 2,500,000 becomes 2 and -1,500,000
                // becomes -1.
                return this.mapper.invoke(value / 1000000L);
            }
        }
    }
}
