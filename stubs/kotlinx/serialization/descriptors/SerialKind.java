// Stands in for kotlinx.serialization's SerialKind: what sort of value a descriptor describes.
package kotlinx.serialization.descriptors;

/**
 * Every kind is a constant of this one class, while kotlinx spreads them over subclasses such as
 * PrimitiveKind, StructureKind and PolymorphicKind.
 */
public final class SerialKind {
    public static final SerialKind ENUM = new SerialKind("ENUM");
    public static final SerialKind CONTEXTUAL = new SerialKind("CONTEXTUAL");
    public static final SerialKind CLASS = new SerialKind("CLASS");
    public static final SerialKind OBJECT = new SerialKind("OBJECT");
    public static final SerialKind LIST = new SerialKind("LIST");
    public static final SerialKind MAP = new SerialKind("MAP");
    public static final SerialKind POLYMORPHIC = new SerialKind("POLYMORPHIC");
    public static final SerialKind SEALED = new SerialKind("SEALED");
    public static final SerialKind BOOLEAN = new SerialKind("BOOLEAN");
    public static final SerialKind BYTE = new SerialKind("BYTE");
    public static final SerialKind CHAR = new SerialKind("CHAR");
    public static final SerialKind SHORT = new SerialKind("SHORT");
    public static final SerialKind INT = new SerialKind("INT");
    public static final SerialKind LONG = new SerialKind("LONG");
    public static final SerialKind FLOAT = new SerialKind("FLOAT");
    public static final SerialKind DOUBLE = new SerialKind("DOUBLE");
    public static final SerialKind STRING = new SerialKind("STRING");

    public final String name;

    private SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
