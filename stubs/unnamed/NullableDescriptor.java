// Stands in for kotlinx.serialization's nullable descriptor: the original's shape, marked nullable.
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Wraps a descriptor and forwards each kind and element query to it, but reports itself nullable
 * and adds "?" to the serial name; equality and hash follow the wrapped descriptor.
 */
public final class NullableDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final String serialName;

    public NullableDescriptor(SerialDescriptor original) {
        this.original = original;
        this.serialName = original.getSerialName() + "?";
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Object getKind() {
        return original.getKind();
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original.getElementIndex(name);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullableDescriptor && original.equals(((NullableDescriptor) other).original);
    }

    @Override
    public int hashCode() {
        return original.hashCode() * 31;
    }
}
