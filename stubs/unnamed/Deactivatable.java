// Stands in for the Compose runtime's node lifecycle callback: a node told when it is deactivated.
package unnamed;

public interface Deactivatable {
    void deactivate();
}
