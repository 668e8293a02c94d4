// Stands in for kotlinx.serialization's PrimitiveArrayDescriptor under its short name; ArraySerialDescriptor is one.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface bx2 extends SerialDescriptor {
}
