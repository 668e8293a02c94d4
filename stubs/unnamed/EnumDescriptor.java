// Stands in for kotlinx.serialization's EnumSerializer under the app's name EnumDescriptor.
package unnamed;

public class EnumDescriptor extends EnumSerializer {
    public EnumDescriptor(String serialName, Enum[] values) {
        super(serialName, values);
    }
}
