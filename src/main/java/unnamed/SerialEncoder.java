package unnamed;

import kotlinx.serialization.encoding.Encoder;

/**
 * Combines Encoder and CompositeElementEncoder into one interface.
 */
public interface SerialEncoder extends Encoder, CompositeElementEncoder {}
