// Stands in for kotlinx.serialization's InlineClassDescriptor (InlineDescriptorRef is its short name): the descriptor of a value class, whose one element "value" is the wrapped type.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class InlineSerialDescriptor implements SerialDescriptor, InlineDescriptorRef {
    public final String serialName;
    public final SerialDescriptor valueDescriptor;

    public InlineSerialDescriptor(String serialName, SerialDescriptor valueDescriptor) {
        this.serialName = serialName;
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Object getKind() {
        return SerialKind.CLASS;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        checkIndex(index);
        return "value";
    }

    @Override
    public int getElementIndex(String name) {
        return "value".equals(name) ? 0 : -3;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return valueDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    @Override
    public boolean f() {
        return true;
    }

    private void checkIndex(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Illegal index " + index + ", " + serialName + " expects only 1 element");
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InlineSerialDescriptor && serialName.equals(((InlineSerialDescriptor) other).serialName)
                && valueDescriptor.equals(((InlineSerialDescriptor) other).valueDescriptor);
    }

    @Override
    public int hashCode() {
        return serialName.hashCode() * 31 + valueDescriptor.hashCode();
    }

    @Override
    public String toString() {
        return serialName + "(value: " + valueDescriptor.getSerialName() + ")";
    }
}
