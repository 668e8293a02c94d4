// Stands in for kotlinx.serialization's PrimitiveKind constants.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveKinds {
    public static final SerialKind BOOLEAN = SerialKind.BOOLEAN;
    public static final SerialKind BYTE = SerialKind.BYTE;
    public static final SerialKind CHAR = SerialKind.CHAR;
    public static final SerialKind SHORT = SerialKind.SHORT;
    public static final SerialKind INT = SerialKind.INT;
    public static final SerialKind LONG = SerialKind.LONG;
    public static final SerialKind FLOAT = SerialKind.FLOAT;
    public static final SerialKind DOUBLE = SerialKind.DOUBLE;
    public static final SerialKind STRING = SerialKind.STRING;

    private PrimitiveKinds() {
    }
}
