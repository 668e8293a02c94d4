// Stands in for kotlinx.serialization's EnumSerializer as ShortEnumSerializer.
package unnamed;

public class ShortEnumSerializer extends EnumSerializer {
    public ShortEnumSerializer(String serialName, Enum[] values) {
        super(serialName, values);
    }
}
