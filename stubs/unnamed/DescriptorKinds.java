// Stands in for kotlinx.serialization's PolymorphicKind.SEALED, the kind of the JSON element descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorKinds {
    public static final SerialKind elementKind = SerialKind.SEALED;

    private DescriptorKinds() {
    }
}
