/*
 * Descriptor for an array of the wrapped element descriptor, named after the element plus "Array",
 * e.g. element name "Int" gives "IntArray".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerialDescriptor extends DescriptorBase implements PrimitiveArrayDescriptorBase {
    public final String serialName;

    public ArraySerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        this.serialName = serialDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }
}
