// Stands in for kotlinx.serialization's list-like descriptor: one element kind, LIST, named by index.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Unlike kotlinx.serialization, which throws on a negative index, the element descriptor and
 * optional checks here ignore the index, and equals compares classes rather than serial names.
 */
public abstract class DescriptorBase implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public DescriptorBase(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public Object getKind() {
        return SerialKind.LIST;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DescriptorBase && getClass() == other.getClass()
                && elementDescriptor.equals(((DescriptorBase) other).elementDescriptor);
    }

    @Override
    public int hashCode() {
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }
}
