// Stands in for kotlinx.serialization's ULongSerializer descriptor: the inline descriptor of kotlin.ULong.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class UnsignedDescriptors {
    public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.ULong", SerialKind.LONG);

    private UnsignedDescriptors() {
    }
}
