// Stands in for kotlinx.serialization's EnumSerializer under the app's name NamedEnumSerializer.
package unnamed;

public class NamedEnumSerializer extends EnumSerializer {
    public NamedEnumSerializer(String serialName, Enum[] values) {
        super(serialName, values);
    }
}
