/*
 * Factory for Dispatcher instances.
 */
package unnamed;

public abstract class DefaultSchedulers {
    static {
        new Dispatcher(0);
    }

    /**
     * Builds a new Dispatcher with argument 6 on every call; nothing is cached.
     */
    public static final Dispatcher createDefault() {
        return new Dispatcher(6);
    }
}
