// Stands in for kotlinx.serialization's PrimitiveArrayDescriptor under its short name; ArraySerialDescriptor is one.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface PrimitiveArrayDescriptorBase extends SerialDescriptor {
}
