// Stands in for kotlinx.serialization's PrimitiveKind constants under the app's name SerialKinds.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class SerialKinds {
    public static final SerialKind STRING = SerialKind.STRING;

    private SerialKinds() {
    }
}
