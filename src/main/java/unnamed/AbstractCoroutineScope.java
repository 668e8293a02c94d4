/*
 * Abstract base that adds no members of its own to CoroutineScope implementations.
 */
package unnamed;

public abstract class AbstractCoroutineScope implements CoroutineScope {}
