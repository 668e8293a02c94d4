// Stands in for a library's marker interface under its short name: the super type of a one-method value producer.
package unnamed;

public interface ValueProducerMarker {
}
