package unnamed;

public interface ValueProducer extends fg0 {
    /**
     * Takes an ah0 density and an input, and may return any Object.
     */
    Object produce(ah0 density, Object input);
}
