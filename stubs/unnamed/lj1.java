// Stands in for kotlinx.serialization's InlineClassDescriptor under its short name; InlineSerialDescriptor is the one implementation.
package unnamed;

public interface lj1 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
