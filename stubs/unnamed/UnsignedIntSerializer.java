// Stands in for kotlinx.serialization's UIntSerializer as its callers use it: the inline descriptor of kotlin.UInt.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnsignedIntSerializer {
    public static final SerialDescriptor descriptor = new InlineSerialDescriptor("kotlin.UInt", IntSerializer.descriptor);

    private UnsignedIntSerializer() {
    }
}
