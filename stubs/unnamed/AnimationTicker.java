// Stands in for a library animation ticker under a short name: its start time (h), its host's running flag (a.f),
// whether it already runs (h()), and its frame steps (o, i).
package unnamed;

public abstract class AnimationTicker {
    public MutableLongStateRef h;
    public Host a;

    public abstract boolean h();

    public abstract void o(long playTimeNanos);

    public abstract void i(long playTimeNanos, boolean finished);

    public abstract static class Host {
        public MutableStateHandle f;
    }
}
