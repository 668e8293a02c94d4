// Stands in for kotlinx.serialization's ULongSerializer as its callers use it: the descriptor of kotlin.ULong (the one UnsignedDescriptors holds).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnsignedLongSerializer {
    public static final SerialDescriptor descriptor = UnsignedDescriptors.descriptor;

    private UnsignedLongSerializer() {
    }
}
