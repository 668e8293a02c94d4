/*
 * Adapts a ValueProvider to Runnable: run calls provideValue once and drops its result, and every
 * kind takes the same path.
 */
package unnamed;

public final class RunnableAction implements Runnable {
    public final ValueProvider origin;
    public final int kind;
    public RunnableAction(final int kind, ValueProvider origin) { super(); this.kind = kind; this.origin = origin; }

    @Override final public void run() { switch (kind) {

        case 2 -> origin.provideValue();
        default -> origin.provideValue();
        case 0 -> origin.provideValue();
        case 1 -> origin.provideValue();
    } }
}
