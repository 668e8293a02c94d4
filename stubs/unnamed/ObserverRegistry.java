// Stands in for the registry an observer event is recorded in.
package unnamed;

public interface ObserverRegistry {
    void register(ObserverEvent event);
}
