// Stands in for kotlinx.serialization's InlineClassDescriptor under its short name; InlineSerialDescriptor is the one implementation.
package unnamed;

public interface InlineDescriptorRef extends kotlinx.serialization.descriptors.SerialDescriptor {
}
