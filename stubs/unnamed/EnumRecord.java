// Stands in for kotlinx.serialization's EnumDescriptor: one element per constant, kind ENUM.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public class EnumRecord extends RecordDescriptor {
    public EnumRecord(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }

    @Override
    public Object getKind() {
        return SerialKind.ENUM;
    }

    /** Constants have no elements of their own. */
    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this;
    }
}
