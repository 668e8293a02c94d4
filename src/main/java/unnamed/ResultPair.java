package unnamed;

public final class ResultPair {
    public final CoroutineJob first;
    public final Object second;

    /**
     * Both fields are fixed once built.
     */
    public ResultPair(CoroutineJob job, Object value) {
        this.first = job;
        this.second = value;
    }
}
