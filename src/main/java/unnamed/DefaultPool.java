package unnamed;

public abstract class DefaultPool {
    /**
     * One shared pool built with 0. createPool returns a new instance on each call.
     */
    public static final ObjectPool EMPTY_POOL = new ObjectPool(0);

    public static final ObjectPool createPool() {
        return new ObjectPool();
    }
}
