// Stands in for a channel its callers ask whether messages are still waiting in it.
package unnamed;

public interface MessageChannel {
    boolean hasPending();
}
