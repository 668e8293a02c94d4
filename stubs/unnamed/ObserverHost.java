// Stands in for what runs a block while recording the state it reads for a scope, so a change calls the target.
package unnamed;

public interface ObserverHost {
    void observe(ValueProvider block, ObserveScope scope, ObserveTarget target);
}
