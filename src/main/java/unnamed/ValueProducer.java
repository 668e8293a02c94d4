package unnamed;

public interface ValueProducer extends ValueProducerMarker {
    /**
     * Takes an DensityConversions density and an input, and may return any Object.
     */
    Object produce(DensityConversions density, Object input);
}
