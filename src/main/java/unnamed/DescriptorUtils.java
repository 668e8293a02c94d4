/*
 * Recognizes the four unsigned-number serial descriptors listed in PRIMITIVE_DESCRIPTORS.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class DescriptorUtils {
    public static final Set PRIMITIVE_DESCRIPTORS = ArrayUtil.toSet(new SerialDescriptor[]{
            UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UnsignedByteSerializer.descriptor, UShortSerializer.descriptor
    });

    public static final boolean isBuiltinPrimitive(SerialDescriptor descriptor) {
        // getClass forces a NullPointerException on a null descriptor. The result is true only
        // when f() holds and the descriptor is one of the four in the set.
        descriptor.getClass();
        return descriptor.f() && PRIMITIVE_DESCRIPTORS.contains(descriptor);
    }
}
