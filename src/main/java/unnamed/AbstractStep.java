/*
 * Abstract base whose apply takes an error channel and a continuation and returns an Object.
 */
package unnamed;

public abstract class AbstractStep extends PlatformHolder {
    public abstract Object apply(ErrorChannel errorChannel, Continuation continuation);
}
