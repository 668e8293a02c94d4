// Stands in for kotlinx.serialization's PrimitiveSerialDescriptor: a named descriptor of one primitive kind, no elements.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Two descriptors with the same serial name and kind are not equal here, since equals and hashCode
 * are not overridden; kotlinx.serialization's PrimitiveSerialDescriptor compares serialName and
 * kind.
 */
public class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final Object kind;

    public PrimitiveDescriptor(String serialName, Object kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Object getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
